/*
 * Binds the item_customer_selection layout to typed references for ten child views under a
 * RelativeLayout root: two ImageViews, a LinearLayout, two RelativeLayouts, a ShapeableImageView
 * and four TextViews. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves the children one by one and builds the binding only when none is missing. Otherwise it
 * throws a NullPointerException that names the first view it could not find. Unlike the other
 * bindings here, the root type is RelativeLayout, and getRoot returns that type.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCustomerSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlatformAuthStatus;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlMakePhone;

  /**
   * Resolved by its own ID lookup, separate from rootView. findViewById also matches the view it
   * is called on, so this field is the same object as rootView whenever the root itself has the
   * rl_rootView ID.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvRealnameAuthStatus;

  @NonNull
  public final TextView tvTiedCardStatus;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only once all ten lookups have returned non-null views.
   */
  private ItemCustomerSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlatformAuthStatus, @NonNull ImageView ivSelectedTag,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlMakePhone,
      @NonNull RelativeLayout rlRootView, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvRealnameAuthStatus, @NonNull TextView tvTiedCardStatus,
      @NonNull TextView tvUserDes, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPlatformAuthStatus = ivPlatformAuthStatus;
    this.ivSelectedTag = ivSelectedTag;
    this.llUser = llUser;
    this.rlMakePhone = rlMakePhone;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvRealnameAuthStatus = tvRealnameAuthStatus;
    this.tvTiedCardStatus = tvTiedCardStatus;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A supplied parent only provides layout parameters, and
    // addView below performs the attachment when it is requested. attachToParent set to true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelectionBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Each step stores a field name in missingId, then looks that view up. A null result breaks to
    // the throw, and success falls through to the next view. For example, if siv_userImage is
    // absent, the six earlier views are found and the message ends in "sivUserImage". The last
    // three TextViews are then never looked up.
    missingId: {
      missingId = "ivPlatformAuthStatus";
      ImageView ivPlatformAuthStatus = (ImageView) rootView.findViewById(R.id.iv_platformAuthStatus);
      if (ivPlatformAuthStatus == null) {
        break missingId;
      }

      missingId = "ivSelectedTag";
      ImageView ivSelectedTag = (ImageView) rootView.findViewById(R.id.iv_selectedTag);
      if (ivSelectedTag == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = (LinearLayout) rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "rlMakePhone";
      RelativeLayout rlMakePhone = (RelativeLayout) rootView.findViewById(R.id.rl_makePhone);
      if (rlMakePhone == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = (ShapeableImageView) rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvRealnameAuthStatus";
      TextView tvRealnameAuthStatus = (TextView) rootView.findViewById(R.id.tv_realnameAuthStatus);
      if (tvRealnameAuthStatus == null) {
        break missingId;
      }

      missingId = "tvTiedCardStatus";
      TextView tvTiedCardStatus = (TextView) rootView.findViewById(R.id.tv_tiedCardStatus);
      if (tvTiedCardStatus == null) {
        break missingId;
      }

      missingId = "tvUserDes";
      TextView tvUserDes = (TextView) rootView.findViewById(R.id.tv_userDes);
      if (tvUserDes == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemCustomerSelectionBinding((RelativeLayout) rootView, ivPlatformAuthStatus,
          ivSelectedTag, llUser, rlMakePhone, rlRootView, sivUserImage, tvRealnameAuthStatus,
          tvTiedCardStatus, tvUserDes, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
