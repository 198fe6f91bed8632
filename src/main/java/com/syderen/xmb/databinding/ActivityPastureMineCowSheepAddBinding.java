/*
 * Wraps the activity_pasture_mine_cow_sheep_add layout in an object whose final public fields
 * reference its return controls, picture chooser, seven selector inputs, three single-line inputs
 * and two text views. Either inflate overload inflates the layout unattached, optionally adds it
 * to a parent, then calls bind. bind resolves fifteen IDs in a fixed order and either builds the
 * instance through the private constructor or throws naming the first view it could not find.
 * Callers only read the fields; none of them can be reassigned after construction.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivityPastureMineCowSheepAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the very view bind received, so its type rests on the
   * layout's root being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final RelativeLayout rlReturn;

  /**
   * The SelectorInputView fields get their type from the assignment of findViewById's generic
   * result in bind, so if the layout puts another view class at one of these IDs, bind fails with
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final SelectorInputView sivAnimalType;

  @NonNull
  public final SelectorInputView sivAnimalsAge;

  @NonNull
  public final SelectorInputView sivBirthday;

  @NonNull
  public final SelectorInputView sivClassifyType;

  @NonNull
  public final SelectorInputView sivFartherTagType;

  @NonNull
  public final SelectorInputView sivMotherTagType;

  @NonNull
  public final SelectorInputView sivVarieties;

  @NonNull
  public final SingleLineInputView slivEarTag;

  @NonNull
  public final SingleLineInputView slivFatherTag;

  @NonNull
  public final SingleLineInputView slivMatherTag;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * returned non-null.
   */
  private ActivityPastureMineCowSheepAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReturnIcon, @NonNull PicturesToChooseView picvPicturesChoose,
      @NonNull RelativeLayout rlReturn, @NonNull SelectorInputView sivAnimalType,
      @NonNull SelectorInputView sivAnimalsAge, @NonNull SelectorInputView sivBirthday,
      @NonNull SelectorInputView sivClassifyType, @NonNull SelectorInputView sivFartherTagType,
      @NonNull SelectorInputView sivMotherTagType, @NonNull SelectorInputView sivVarieties,
      @NonNull SingleLineInputView slivEarTag, @NonNull SingleLineInputView slivFatherTag,
      @NonNull SingleLineInputView slivMatherTag, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturnIcon = ivReturnIcon;
    this.picvPicturesChoose = picvPicturesChoose;
    this.rlReturn = rlReturn;
    this.sivAnimalType = sivAnimalType;
    this.sivAnimalsAge = sivAnimalsAge;
    this.sivBirthday = sivBirthday;
    this.sivClassifyType = sivClassifyType;
    this.sivFartherTagType = sivFartherTagType;
    this.sivMotherTagType = sivMotherTagType;
    this.sivVarieties = sivVarieties;
    this.slivEarTag = slivEarTag;
    this.slivFatherTag = slivFatherTag;
    this.slivMatherTag = slivMatherTag;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastureMineCowSheepAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastureMineCowSheepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent;
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_pasture_mine_cow_sheep_add, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastureMineCowSheepAddBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Each step sets the name before its lookup, so a break leaves missingId naming the view that
    // failed and skips all later lookups.
    missingId: {
      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(R.id.iv_returnIcon);
      if (ivReturnIcon == null) {
        break missingId;
      }

      missingId = "picvPicturesChoose";
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(R.id.picv_picturesChoose);
      if (picvPicturesChoose == null) {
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

      missingId = "sivAnimalsAge";
      SelectorInputView sivAnimalsAge = rootView.findViewById(R.id.siv_animalsAge);
      if (sivAnimalsAge == null) {
        break missingId;
      }

      missingId = "sivBirthday";
      SelectorInputView sivBirthday = rootView.findViewById(R.id.siv_birthday);
      if (sivBirthday == null) {
        break missingId;
      }

      missingId = "sivClassifyType";
      SelectorInputView sivClassifyType = rootView.findViewById(R.id.siv_classifyType);
      if (sivClassifyType == null) {
        break missingId;
      }

      // Order decides which name is reported: with both sivFartherTagType and slivEarTag absent,
      // only sivFartherTagType appears in the message.
      missingId = "sivFartherTagType";
      SelectorInputView sivFartherTagType = rootView.findViewById(R.id.siv_fartherTagType);
      if (sivFartherTagType == null) {
        break missingId;
      }

      missingId = "sivMotherTagType";
      SelectorInputView sivMotherTagType = rootView.findViewById(R.id.siv_motherTagType);
      if (sivMotherTagType == null) {
        break missingId;
      }

      missingId = "sivVarieties";
      SelectorInputView sivVarieties = rootView.findViewById(R.id.siv_varieties);
      if (sivVarieties == null) {
        break missingId;
      }

      missingId = "slivEarTag";
      // findViewById searches only under rootView, so the same ID used in another layout does not
      // affect this lookup.
      SingleLineInputView slivEarTag = rootView.findViewById(R.id.sliv_earTag);
      if (slivEarTag == null) {
        break missingId;
      }

      missingId = "slivFatherTag";
      SingleLineInputView slivFatherTag = rootView.findViewById(R.id.sliv_fatherTag);
      if (slivFatherTag == null) {
        break missingId;
      }

      missingId = "slivMatherTag";
      SingleLineInputView slivMatherTag = rootView.findViewById(R.id.sliv_matherTag);
      if (slivMatherTag == null) {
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

      // Throws ClassCastException unless rootView is a LinearLayout, so the caller must pass this
      // layout's root, not a child view.
      return new ActivityPastureMineCowSheepAddBinding((LinearLayout) rootView, ivReturnIcon,
          picvPicturesChoose, rlReturn, sivAnimalType, sivAnimalsAge, sivBirthday, sivClassifyType,
          sivFartherTagType, sivMotherTagType, sivVarieties, slivEarTag, slivFatherTag,
          slivMatherTag, tvConfirmRelease, tvTitle);
    }
    // Only reachable by a break: if ivReturnIcon is found but picv_picturesChoose is not, the
    // message ends in "picvPicturesChoose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
