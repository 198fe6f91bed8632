/*
 * Gives typed access to the views of the ID card authentication screen. inflate builds the tree
 * from R.layout.activity_id_card_authentication and hands the root to bind. bind resolves ten
 * required views, including four ImageViews and the app's SelectorInputView and
 * SingleLineInputView types, and throws on the first one missing. Every field of a constructed
 * instance therefore refers to a view inside the bound root.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityIdCardAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image fields use four separate ids; each one must be in the layout or bind throws
   * before any instance exists.
   */
  @NonNull
  public final ImageView ivIdCardPic1;

  @NonNull
  public final ImageView ivIdCardPic2;

  @NonNull
  public final ImageView ivTakePhoto1;

  @NonNull
  public final ImageView ivTakePhoto2;

  /**
   * Typed as the app's SelectorInputView; a view of another class under this id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SelectorInputView sivIdCardEndTime;

  @NonNull
  public final SelectorInputView sivIdCardType;

  @NonNull
  public final SingleLineInputView slivIdCard;

  @NonNull
  public final SingleLineInputView slivRealName;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only when all ten
   * lookups succeeded.
   */
  private ActivityIdCardAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIdCardPic1, @NonNull ImageView ivIdCardPic2,
      @NonNull ImageView ivTakePhoto1, @NonNull ImageView ivTakePhoto2,
      @NonNull SelectorInputView sivIdCardEndTime, @NonNull SelectorInputView sivIdCardType,
      @NonNull SingleLineInputView slivIdCard, @NonNull SingleLineInputView slivRealName,
      @NonNull TextView tvConfirmRelease, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.ivIdCardPic1 = ivIdCardPic1;
    this.ivIdCardPic2 = ivIdCardPic2;
    this.ivTakePhoto1 = ivTakePhoto1;
    this.ivTakePhoto2 = ivTakePhoto2;
    this.sivIdCardEndTime = sivIdCardEndTime;
    this.sivIdCardType = sivIdCardType;
    this.slivIdCard = slivIdCard;
    this.slivRealName = slivRealName;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it in the
    // next step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_id_card_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The views are checked one at a time in field order, and missingId is updated before each
    // lookup. If only iv_takePhoto2 is absent, the first three image lookups pass and the message
    // reads "Missing required view with ID: ivTakePhoto2".
    missingId: {
      id = R.id.iv_idCardPic1;
      missingId = "ivIdCardPic1";
      ImageView ivIdCardPic1 = rootView.findViewById(id);
      if (ivIdCardPic1 == null) {
        break missingId;
      }

      id = R.id.iv_idCardPic2;
      missingId = "ivIdCardPic2";
      ImageView ivIdCardPic2 = rootView.findViewById(id);
      if (ivIdCardPic2 == null) {
        break missingId;
      }

      id = R.id.iv_takePhoto1;
      missingId = "ivTakePhoto1";
      ImageView ivTakePhoto1 = rootView.findViewById(id);
      if (ivTakePhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_takePhoto2;
      missingId = "ivTakePhoto2";
      ImageView ivTakePhoto2 = rootView.findViewById(id);
      if (ivTakePhoto2 == null) {
        break missingId;
      }

      id = R.id.siv_idCardEndTime;
      missingId = "sivIdCardEndTime";
      SelectorInputView sivIdCardEndTime = rootView.findViewById(id);
      if (sivIdCardEndTime == null) {
        break missingId;
      }

      id = R.id.siv_idCardType;
      missingId = "sivIdCardType";
      SelectorInputView sivIdCardType = rootView.findViewById(id);
      if (sivIdCardType == null) {
        break missingId;
      }

      id = R.id.sliv_idCard;
      missingId = "slivIdCard";
      SingleLineInputView slivIdCard = rootView.findViewById(id);
      if (slivIdCard == null) {
        break missingId;
      }

      id = R.id.sliv_realName;
      missingId = "slivRealName";
      SingleLineInputView slivRealName = rootView.findViewById(id);
      if (slivRealName == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      // tv_titleView is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; a different root class throws ClassCastException even
      // though every child was found.
      return new ActivityIdCardAuthenticationBinding((LinearLayout) rootView, ivIdCardPic1,
          ivIdCardPic2, ivTakePhoto1, ivTakePhoto2, sivIdCardEndTime, sivIdCardType, slivIdCard,
          slivRealName, tvConfirmRelease, tvTitleView);
    }
    // Reached only by a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
