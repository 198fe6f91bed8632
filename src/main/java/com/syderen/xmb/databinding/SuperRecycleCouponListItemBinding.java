/*
 * Gives typed, final references to the CheckBox, CustomCouponView and LinearLayout inside the
 * super_recycle_coupon_list_item layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by ID and constructs the holder only when all three exist.
 * Otherwise it throws a NullPointerException that names the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.coupon.CustomCouponView;

public final class SuperRecycleCouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomCouponView couponView;

  @NonNull
  public final LinearLayout linearRoot;

  private SuperRecycleCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CustomCouponView couponView,
      @NonNull LinearLayout linearRoot) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.couponView = couponView;
    this.linearRoot = linearRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, while the parent
    // is still used for layout parameters. The view is then attached by hand only if asked.
    View root = inflater.inflate(R.layout.super_recycle_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleCouponListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.check_box;
      missingName = "checkBox";
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      missingName = "couponView";
      CustomCouponView couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.linear_root;
      missingName = "linearRoot";
      LinearLayout linearRoot = rootView.findViewById(id);
      if (linearRoot == null) {
        break missingId;
      }

      return new SuperRecycleCouponListItemBinding((LinearLayout) rootView, checkBox, couponView,
          linearRoot);
    }
    // Example: with no coupon_view, the check box is found, the message ends in couponView, and
    // linear_root is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
