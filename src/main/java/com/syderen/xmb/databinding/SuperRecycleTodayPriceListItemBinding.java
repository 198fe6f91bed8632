/*
 * Binds the super_recycle_today_price_list_item layout, a LinearLayout root holding a RecyclerView
 * and a TextView, to final fields. inflate inflates detached, optionally attaches, and calls bind,
 * which locates recycleCart and tvType by id and constructs the instance only if both are found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleTodayPriceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A list nested inside this item; the binding only locates it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycleCart;

  @NonNull
  public final TextView tvType;

  private SuperRecycleTodayPriceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCart, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recycleCart = recycleCart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleTodayPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleTodayPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives its root, not parent.
    View root = inflater.inflate(R.layout.super_recycle_today_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleTodayPriceListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // If recycle_cart is missing the block breaks at once, the message names recycleCart, and
    // tv_type is not looked up.
    missingId: {
      id = R.id.recycle_cart;
      missingName = "recycleCart";
      RecyclerView recycleCart = rootView.findViewById(id);
      if (recycleCart == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingName = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new SuperRecycleTodayPriceListItemBinding((LinearLayout) rootView, recycleCart,
          tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
