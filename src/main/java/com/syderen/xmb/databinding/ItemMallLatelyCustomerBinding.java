/*
 * Gives typed access to the six child views of item_mall_lately_customer: a ShapeableImageView, a
 * nested LinearLayout, three TextViews and a plain View. The inflate overloads end in bind, which
 * checks each id in order and calls the private constructor only once all six are found, so every
 * public field of a returned instance is non-null. A missing view raises a NullPointerException
 * that names its field.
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

public final class ItemMallLatelyCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCustomerHead;

  /**
   * Found by the ll_rootView id, while rootView is whatever view was passed to bind. The two are
   * the same object only if that root itself carries this id, since findViewById also checks the
   * view it is called on.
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

  private ItemMallLatelyCustomerBinding(@NonNull LinearLayout rootView,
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
  public static ItemMallLatelyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallLatelyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_lately_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallLatelyCustomerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    // Lookups run in field order, and the first null breaks out with missingId already set, so
    // later views are never searched.
    missingId: {
      missingId = "ivCustomerHead";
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
      // No cast here, so a view of any type with the vLine id is accepted.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException rather than the null-check exception.
      return new ItemMallLatelyCustomerBinding((LinearLayout) rootView, ivCustomerHead, llRootView,
          tvCustomDemand, tvCustomName, tvLatelyTime, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
