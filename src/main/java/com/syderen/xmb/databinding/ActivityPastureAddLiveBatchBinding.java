/*
 * Binds the activity_pasture_add_live_batch layout, a LinearLayout root with ten child views
 * including two EditText fields, three custom selector inputs, one single-line input and a return
 * row, to final typed fields. Callers go through inflate, which creates the tree and delegates to
 * bind, or call bind directly on an existing tree. bind resolves the ten IDs in declaration order
 * and stops at the first absent one, so at most one missing ID is reported per call.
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

public final class ActivityPastureAddLiveBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue1;

  @NonNull
  public final EditText etValue2;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final SelectorInputView sivAnimalType;

  @NonNull
  public final SelectorInputView sivClassifyType;

  @NonNull
  public final SelectorInputView sivVarieties;

  @NonNull
  public final SingleLineInputView slivLiveNum;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvTitle;

  private ActivityPastureAddLiveBatchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValue1, @NonNull EditText etValue2, @NonNull ImageView ivReturnIcon,
      @NonNull RelativeLayout rlReturn, @NonNull SelectorInputView sivAnimalType,
      @NonNull SelectorInputView sivClassifyType, @NonNull SelectorInputView sivVarieties,
      @NonNull SingleLineInputView slivLiveNum, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.ivReturnIcon = ivReturnIcon;
    this.rlReturn = rlReturn;
    this.sivAnimalType = sivAnimalType;
    this.sivClassifyType = sivClassifyType;
    this.sivVarieties = sivVarieties;
    this.slivLiveNum = slivLiveNum;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastureAddLiveBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastureAddLiveBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-appropriate layout parameters
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_pasture_add_live_batch, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastureAddLiveBatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "etValue1";
      // findViewById searches the root and its descendants. The cast to EditText on assignment
      // turns a wrong widget type into a ClassCastException rather than the missing-view error.
      EditText etValue1 = rootView.findViewById(R.id.et_value1);
      if (etValue1 == null) {
        break missingId;
      }

      missingId = "etValue2";
      EditText etValue2 = rootView.findViewById(R.id.et_value2);
      if (etValue2 == null) {
        break missingId;
      }

      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(R.id.iv_returnIcon);
      if (ivReturnIcon == null) {
        break missingId;
      }

      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(R.id.rl_return);
      if (rlReturn == null) {
        break missingId;
      }

      missingId = "sivAnimalType";
      SelectorInputView sivAnimalType = rootView.findViewById(R.id.siv_animalType);
      if (sivAnimalType == null) {
        break missingId;
      }

      missingId = "sivClassifyType";
      SelectorInputView sivClassifyType = rootView.findViewById(R.id.siv_classifyType);
      if (sivClassifyType == null) {
        break missingId;
      }

      missingId = "sivVarieties";
      SelectorInputView sivVarieties = rootView.findViewById(R.id.siv_varieties);
      if (sivVarieties == null) {
        break missingId;
      }

      missingId = "slivLiveNum";
      // Unlike the three selector lookups above, this one expects a SingleLineInputView, so
      // swapping the widget types in the layout would make the cast fail.
      SingleLineInputView slivLiveNum = rootView.findViewById(R.id.sliv_liveNum);
      if (slivLiveNum == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must also be a LinearLayout, or this
      // cast throws even though every child was found.
      return new ActivityPastureAddLiveBatchBinding((LinearLayout) rootView, etValue1, etValue2,
          ivReturnIcon, rlReturn, sivAnimalType, sivClassifyType, sivVarieties, slivLiveNum,
          tvConfirmRelease, tvTitle);
    }
    // For example, if only tv_title is missing, the nine earlier lookups pass and the message ends
    // with "tvTitle", the field name and not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
