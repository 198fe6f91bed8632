/*
 * Binds the super_recycle_around_discount_item layout, a RelativeLayout root with a nested
 * RelativeLayout and seven TextViews. bind walks eight lookups in a fixed order; the first null
 * breaks out with its name, and only a full pass reaches the constructor. The root and relative
 * are resolved separately, the root by cast and relative by id.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleAroundDiscountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.relative through findViewById, which matches the root too, so this can be
   * the root object if the root carries that id.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind, with its arguments already null-checked.
   */
  private SuperRecycleAroundDiscountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvDivide, @NonNull TextView tvMajor, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvDivide = tvDivide;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleAroundDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleAroundDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached only through the addView below, and only when attachToParent
    // is true with a non-null parent.
    View root = inflater.inflate(R.layout.super_recycle_around_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleAroundDiscountItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Worked case: with R.id.tv_num absent, the first six lookups pass, missingId becomes "tvNum",
    // the break skips tvPhone, and the exception message ends in tvNum.
    missingId: {
      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvDivide";
      TextView tvDivide = rootView.findViewById(R.id.tv_divide);
      if (tvDivide == null) {
        break missingId;
      }

      missingId = "tvMajor";
      TextView tvMajor = rootView.findViewById(R.id.tv_major);
      if (tvMajor == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching the return type of getRoot.
      return new SuperRecycleAroundDiscountItemBinding((RelativeLayout) rootView, relative,
          tvAddress, tvDistance, tvDivide, tvMajor, tvName, tvNum, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
