/*
 * Keeps direct references to the views in the item_stay_delivery layout, so callers can fill them
 * in without looking each one up again. The inflate methods build the layout and pass its root to
 * bind. Code that already has the view can call bind directly. bind looks up all eight child views
 * by resource ID in a fixed order and builds an instance through the private constructor only if
 * every one is found. Otherwise it throws. Every field is final, so one instance stays tied to the
 * same views for its whole life.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStayDeliveryBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts the given view to
   * RelativeLayout, so the layout's root must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHookStatus;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * findViewById also matches the view it is called on. If the root itself carries rl_rootView,
   * this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvLiveMoney;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemStayDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHookStatus, @NonNull ImageView ivVipTag,
      @NonNull RelativeLayout rlRootView, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvLiveMoney, @NonNull TextView tvLiveNum, @NonNull TextView tvName,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivHookStatus = ivHookStatus;
    this.ivVipTag = ivVipTag;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvLiveMoney = tvLiveMoney;
    this.tvLiveNum = tvLiveNum;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStayDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStayDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params for that parent
    // without adding the view yet. The add is done separately below.
    View root = inflater.inflate(R.layout.item_stay_delivery, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStayDeliveryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "ivHookStatus";
      ImageView ivHookStatus = rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missingId = "ivVipTag";
      ImageView ivVipTag = rootView.findViewById(R.id.iv_vipTag);
      if (ivVipTag == null) {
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

      missingId = "tvLiveMoney";
      TextView tvLiveMoney = rootView.findViewById(R.id.tv_liveMoney);
      if (tvLiveMoney == null) {
        break missingId;
      }

      missingId = "tvLiveNum";
      TextView tvLiveNum = rootView.findViewById(R.id.tv_liveNum);
      if (tvLiveNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRealName";
      TextView tvRealName = rootView.findViewById(R.id.tv_realName);
      if (tvRealName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Returning here skips the throw after the
      // block.
      return new ItemStayDeliveryBinding((RelativeLayout) rootView, ivHookStatus, ivVipTag,
          rlRootView, sivUserImage, tvLiveMoney, tvLiveNum, tvName, tvRealName);
    }
    // For example, if tv_liveNum is absent, the message ends in "tvLiveNum", the field name, not
    // the resource name. Views after the first missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
