/*
 * Binds the views of the activity_square_released_to_bug layout, under a LinearLayout root, to
 * final non-null fields. Both inflate methods inflate the layout and pass its root to bind, which
 * looks up the 13 ids in field order and builds the object only when all of them are present. A
 * missing id ends in a NullPointerException that names the field, and a root that is not a
 * LinearLayout ends in a ClassCastException.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivitySquareReleasedToBugBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final SelectorInputView sivAddress;

  @NonNull
  public final SelectorInputView sivAnimalType;

  @NonNull
  public final SelectorInputView sivAnimalsAge;

  @NonNull
  public final SelectorInputView sivAnimalsWeight;

  @NonNull
  public final SelectorInputView sivGeneration;

  @NonNull
  public final SelectorInputView sivVarieties;

  @NonNull
  public final SelectorInputView sivVarietiesType;

  @NonNull
  public final SingleLineInputView slivBuyNumber;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been null-checked. The seven
   * SelectorInputView parameters are adjacent and share one type, so their order must stay in step
   * with the call in bind, or fields would silently hold the wrong views.
   */
  private ActivitySquareReleasedToBugBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull ImageView ivReturnIcon,
      @NonNull RelativeLayout rlReturn, @NonNull SelectorInputView sivAddress,
      @NonNull SelectorInputView sivAnimalType, @NonNull SelectorInputView sivAnimalsAge,
      @NonNull SelectorInputView sivAnimalsWeight, @NonNull SelectorInputView sivGeneration,
      @NonNull SelectorInputView sivVarieties, @NonNull SelectorInputView sivVarietiesType,
      @NonNull SingleLineInputView slivBuyNumber, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.ivReturnIcon = ivReturnIcon;
    this.rlReturn = rlReturn;
    this.sivAddress = sivAddress;
    this.sivAnimalType = sivAnimalType;
    this.sivAnimalsAge = sivAnimalsAge;
    this.sivAnimalsWeight = sivAnimalsWeight;
    this.sivGeneration = sivGeneration;
    this.sivVarieties = sivVarieties;
    this.sivVarietiesType = sivVarietiesType;
    this.slivBuyNumber = slivBuyNumber;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareReleasedToBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout parameters, so the returned root is the layout's
   * own LinearLayout. The root is added to parent afterwards, and only on request, which requires
   * a non-null parent.
   */
  @NonNull
  public static ActivitySquareReleasedToBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_square_released_to_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id, in the same order as the fields.
   */
  @NonNull
  public static ActivitySquareReleasedToBugBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    int id;
    String name;
    // On the first null lookup, control breaks out to the throw with name still set. For example,
    // a layout without siv_generation fails after seven successful lookups with a message ending
    // in sivGeneration, and sivVarieties onward are never searched.
    missingId: {
      id = R.id.et_desContent;
      name = "etDesContent";
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        break missingId;
      }

      id = R.id.iv_returnIcon;
      name = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.rl_return;
      name = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.siv_address;
      name = "sivAddress";
      SelectorInputView sivAddress = rootView.findViewById(id);
      if (sivAddress == null) {
        break missingId;
      }

      id = R.id.siv_animalType;
      name = "sivAnimalType";
      SelectorInputView sivAnimalType = rootView.findViewById(id);
      if (sivAnimalType == null) {
        break missingId;
      }

      id = R.id.siv_animalsAge;
      name = "sivAnimalsAge";
      SelectorInputView sivAnimalsAge = rootView.findViewById(id);
      if (sivAnimalsAge == null) {
        break missingId;
      }

      id = R.id.siv_animalsWeight;
      name = "sivAnimalsWeight";
      SelectorInputView sivAnimalsWeight = rootView.findViewById(id);
      if (sivAnimalsWeight == null) {
        break missingId;
      }

      id = R.id.siv_generation;
      name = "sivGeneration";
      SelectorInputView sivGeneration = rootView.findViewById(id);
      if (sivGeneration == null) {
        break missingId;
      }

      id = R.id.siv_varieties;
      name = "sivVarieties";
      SelectorInputView sivVarieties = rootView.findViewById(id);
      if (sivVarieties == null) {
        break missingId;
      }

      id = R.id.siv_varietiesType;
      name = "sivVarietiesType";
      SelectorInputView sivVarietiesType = rootView.findViewById(id);
      if (sivVarietiesType == null) {
        break missingId;
      }

      id = R.id.sliv_buyNumber;
      name = "slivBuyNumber";
      SingleLineInputView slivBuyNumber = rootView.findViewById(id);
      if (slivBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      name = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 13 views are found; the cast to LinearLayout is what lets getRoot
      // return that type.
      return new ActivitySquareReleasedToBugBinding((LinearLayout) rootView, etDesContent,
          ivReturnIcon, rlReturn, sivAddress, sivAnimalType, sivAnimalsAge, sivAnimalsWeight,
          sivGeneration, sivVarieties, sivVarietiesType, slivBuyNumber, tvConfirmRelease, tvTitle);
    }
    // Only reached by a break, so name is the first missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
