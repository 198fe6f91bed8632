/*
 * Binds the super_recycle_un_order_list_item layout, a LinearLayout root, to ten final fields: two
 * Buttons, a nested LinearLayout, a RecyclerView and six TextViews. inflate inflates the layout
 * detached, attaches it to parent only when asked, then calls bind. bind looks up each child by id
 * in field order, and the private constructor stores them once all ten are present. The fields are
 * final and public, so callers reach each child directly and the set of views never changes after
 * binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleUnOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two Buttons are exposed as fields; the binding attaches no click listeners to either.
   */
  @NonNull
  public final Button btConnect;

  @NonNull
  public final Button btSure;

  @NonNull
  public final LinearLayout linear;

  /**
   * A list nested in each item; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleCart;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private SuperRecycleUnOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConnect, @NonNull Button btSure, @NonNull LinearLayout linear,
      @NonNull RecyclerView recycleCart, @NonNull TextView tv, @NonNull TextView tvCompany,
      @NonNull TextView tvCoupon, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.btSure = btSure;
    this.linear = linear;
    this.recycleCart = recycleCart;
    this.tv = tv;
    this.tvCompany = tvCompany;
    this.tvCoupon = tvCoupon;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleUnOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleUnOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout's own root; parent, if non-null,
    // supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.super_recycle_un_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleUnOrderListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // If tv_coupon were missing, the six lookups before it succeed, the break leaves the block,
    // the message names tvCoupon, and tv_num, tv_price and tv_status are never searched.
    missingId: {
      id = R.id.bt_connect;
      missingName = "btConnect";
      Button btConnect = rootView.findViewById(id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      missingName = "btSure";
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      // The root is a LinearLayout too, but findViewById checks the root before its children, so
      // if the root carried this id the field would refer to the root.
      id = R.id.linear;
      missingName = "linear";
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycle_cart;
      missingName = "recycleCart";
      RecyclerView recycleCart = rootView.findViewById(id);
      if (recycleCart == null) {
        break missingId;
      }

      id = R.id.tv;
      missingName = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_company;
      missingName = "tvCompany";
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingName = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout fails only after all
      // ten children were found.
      return new SuperRecycleUnOrderListItemBinding((LinearLayout) rootView, btConnect, btSure,
          linear, recycleCart, tv, tvCompany, tvCoupon, tvNum, tvPrice, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
