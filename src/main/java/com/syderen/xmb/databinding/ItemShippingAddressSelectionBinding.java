/*
 * Binds the item_shipping_address_selection layout, a LinearLayout root with eight children: three
 * ImageViews, two LinearLayouts and three TextViews. The inflate overloads load the layout
 * unattached and delegate to bind. bind looks up each child in declaration order and throws on the
 * first one it cannot find.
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

public final class ItemShippingAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefAddress;

  @NonNull
  public final ImageView ivHookStatus;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Found by R.id.rl_rootView inside the inflated tree. It is a separate field from the private
   * rootView, which holds whatever view bind was given.
   */
  @NonNull
  public final LinearLayout rlRootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as ImageView despite its prefix, so callers can set an image or a click listener on it
   * but cannot set text.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private ItemShippingAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefAddress, @NonNull ImageView ivHookStatus,
      @NonNull LinearLayout llTopView, @NonNull LinearLayout rlRootView,
      @NonNull TextView tvAddress, @NonNull ImageView tvEdit, @NonNull TextView tvPhone,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDefAddress = ivDefAddress;
    this.ivHookStatus = ivHookStatus;
    this.llTopView = llTopView;
    this.rlRootView = rlRootView;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always gets this item's root, not the parent;
    // attaching follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_shipping_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressSelectionBinding bind(@NonNull View rootView) {
    String missingId;
    // The ids mix naming styles (R.id.ivDefAddress, R.id.iv_hookStatus, R.id.tvEdit), and each
    // must match the layout exactly. For example, if tv_phone is absent, the message is "Missing
    // required view with ID: tvPhone", and tv_userName is not searched.
    missingId: {
      missingId = "ivDefAddress";
      ImageView ivDefAddress = rootView.findViewById(R.id.ivDefAddress);
      if (ivDefAddress == null) {
        break missingId;
      }

      missingId = "ivHookStatus";
      ImageView ivHookStatus = rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missingId = "llTopView";
      LinearLayout llTopView = rootView.findViewById(R.id.ll_topView);
      if (llTopView == null) {
        break missingId;
      }

      missingId = "rlRootView";
      LinearLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvEdit";
      ImageView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child is
      // present.
      return new ItemShippingAddressSelectionBinding((LinearLayout) rootView, ivDefAddress,
          ivHookStatus, llTopView, rlRootView, tvAddress, tvEdit, tvPhone, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
