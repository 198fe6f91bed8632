/*
 * Binds item_mall_more_customer_list and exposes its two TextViews, found by the tv_hotMarket and
 * tv_marketName ids. Both inflate overloads end in bind, which checks the two ids in that order
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing field.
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

public final class ItemMallMoreCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotMarket;

  @NonNull
  public final TextView tvMarketName;

  private ItemMallMoreCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHotMarket, @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.tvHotMarket = tvHotMarket;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMoreCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMoreCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added
    // afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_mall_more_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMoreCustomerListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    missingId: {
      missingId = "tvHotMarket";
      TextView tvHotMarket = (TextView) rootView.findViewById(R.id.tv_hotMarket);
      if (tvHotMarket == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = (TextView) rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A root of a different type fails
      // with ClassCastException even after both lookups have passed.
      return new ItemMallMoreCustomerListBinding((LinearLayout) rootView, tvHotMarket, tvMarketName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
