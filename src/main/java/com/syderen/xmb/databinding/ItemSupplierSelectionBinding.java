/*
 * Holds typed references to the twelve views of the item_supplier_selection layout, which has a
 * RelativeLayout root. A caller either inflates the layout through inflate, which ends in bind, or
 * calls bind on an existing view. bind searches the tree for each ID in declaration order and
 * stops at the first absent view by jumping out of a labelled block to a NullPointerException.
 * When all twelve are found, the private constructor stores them in final fields, so the instance
 * stays tied to that one view tree.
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

public final class ItemSupplierSelectionBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout there. A layout whose root is another type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHookStatus;

  @NonNull
  public final ImageView ivNoClickStatus;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlMakePhone;

  /**
   * findViewById includes the view it is called on, so this can be the root itself if the root has
   * the rl_rootView ID.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, after every argument has been checked for null. That is why all twelve
   * fields can be declared NonNull.
   */
  private ItemSupplierSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHookStatus, @NonNull ImageView ivNoClickStatus,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout rlMakePhone, @NonNull RelativeLayout rlRootView,
      @NonNull ShapeableImageView sivUserImage, @NonNull TextView tvAddress,
      @NonNull TextView tvAuth, @NonNull TextView tvBindCard, @NonNull TextView tvUserDes,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHookStatus = ivHookStatus;
    this.ivNoClickStatus = ivNoClickStatus;
    this.ivVipTag = ivVipTag;
    this.llUser = llUser;
    this.rlMakePhone = rlMakePhone;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvAddress = tvAddress;
    this.tvAuth = tvAuth;
    this.tvBindCard = tvBindCard;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params generated for that parent
    // without adding it. The add happens on the next lines if requested.
    View root = inflater.inflate(R.layout.item_supplier_selection, parent, false);
    // Calling addView needs a real parent, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "ivHookStatus";
      ImageView ivHookStatus = rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missingId = "ivNoClickStatus";
      // The resource ID's casing differs from the field name. The error string set above uses the
      // field name.
      ImageView ivNoClickStatus = rootView.findViewById(R.id.iv_NoClickStatus);
      if (ivNoClickStatus == null) {
        break missingId;
      }

      missingId = "ivVipTag";
      ImageView ivVipTag = rootView.findViewById(R.id.iv_vipTag);
      if (ivVipTag == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "rlMakePhone";
      RelativeLayout rlMakePhone = rootView.findViewById(R.id.rl_makePhone);
      if (rlMakePhone == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAuth";
      TextView tvAuth = rootView.findViewById(R.id.tv_auth);
      if (tvAuth == null) {
        break missingId;
      }

      missingId = "tvBindCard";
      TextView tvBindCard = rootView.findViewById(R.id.tv_bindCard);
      if (tvBindCard == null) {
        break missingId;
      }

      missingId = "tvUserDes";
      TextView tvUserDes = rootView.findViewById(R.id.tv_userDes);
      if (tvUserDes == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      // All twelve lookups succeeded if control gets here. The return skips the throw below.
      return new ItemSupplierSelectionBinding((RelativeLayout) rootView, ivHookStatus,
          ivNoClickStatus, ivVipTag, llUser, rlMakePhone, rlRootView, sivUserImage, tvAddress,
          tvAuth, tvBindCard, tvUserDes, tvUserName);
    }
    // For example, if tv_auth is absent, the views after it are not searched and the message reads
    // "Missing required view with ID: tvAuth".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
