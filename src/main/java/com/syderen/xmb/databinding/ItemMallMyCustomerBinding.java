/*
 * Gives typed access to the six child views of item_mall_my_customer: a ShapeableImageView, a
 * nested LinearLayout, three TextViews and a plain View. Inflation always ends in bind, which
 * looks up each id in field order and reaches the private constructor only after all six are
 * non-null. The first absent view ends the process with a NullPointerException carrying its field
 * name.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMallMyCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCustomerHead;

  /**
   * Located by the ll_rootView id, separately from rootView, the view handed to bind. They
   * coincide only when that root itself has this id, because findViewById includes the view it is
   * called on.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvCustomDemand;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvLatelyTime;

  @NonNull
  public final View vLine;

  private ItemMallMyCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCustomerHead, @NonNull LinearLayout llRootView,
      @NonNull TextView tvCustomDemand, @NonNull TextView tvCustomName,
      @NonNull TextView tvLatelyTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCustomerHead = ivCustomerHead;
    this.llRootView = llRootView;
    this.tvCustomDemand = tvCustomDemand;
    this.tvCustomName = tvCustomName;
    this.tvLatelyTime = tvLatelyTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_my_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMyCustomerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    missingId: {
      missingId = "ivCustomerHead";
      // The cast throws ClassCastException if the view with this id is not a ShapeableImageView.
      // Only a missing view produces the NullPointerException below.
      ShapeableImageView ivCustomerHead =
          (ShapeableImageView) rootView.findViewById(R.id.iv_customerHead);
      if (ivCustomerHead == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = (LinearLayout) rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "tvCustomDemand";
      TextView tvCustomDemand = (TextView) rootView.findViewById(R.id.tv_customDemand);
      if (tvCustomDemand == null) {
        break missingId;
      }

      missingId = "tvCustomName";
      TextView tvCustomName = (TextView) rootView.findViewById(R.id.tv_customName);
      if (tvCustomName == null) {
        break missingId;
      }

      missingId = "tvLatelyTime";
      TextView tvLatelyTime = (TextView) rootView.findViewById(R.id.tv_lately_time);
      if (tvLatelyTime == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      return new ItemMallMyCustomerBinding((LinearLayout) rootView, ivCustomerHead, llRootView,
          tvCustomDemand, tvCustomName, tvLatelyTime, vLine);
    }
    // Reached only through a break. For example, a layout lacking tv_lately_time yields "Missing
    // required view with ID: tvLatelyTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
