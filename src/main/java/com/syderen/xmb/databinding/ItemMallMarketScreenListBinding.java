/*
 * Binds item_mall_market_screen_list, whose RelativeLayout root holds a single TextView found by
 * the tv_market id. Inflation goes through bind, which returns a binding only if that TextView is
 * present and otherwise throws a NullPointerException naming tvMarket.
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

public final class ItemMallMarketScreenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMarket;

  private ItemMallMarketScreenListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMarketScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMarketScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_market_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMarketScreenListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    missingId: {
      missingId = "tvMarket";
      TextView tvMarket = (TextView) rootView.findViewById(R.id.tv_market);
      if (tvMarket == null) {
        break missingId;
      }

      // The cast to RelativeLayout means the root passed to bind must be that type, as the view
      // returned by inflate is when the layout's top element is a RelativeLayout.
      return new ItemMallMarketScreenListBinding((RelativeLayout) rootView, tvMarket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
