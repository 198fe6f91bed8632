/*
 * Wraps one item_pasture_add_live row, exposing a remove icon, a root container and four text
 * views for type, scale, cost and productivity. inflate builds the views and passes the root to
 * bind. bind checks the six IDs in a fixed order and only then calls the private constructor, so
 * no partly filled holder can exist.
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

public final class ItemPastureAddLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final TextView tvCultureCost;

  @NonNull
  public final TextView tvCultureScale;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvProductivity;

  private ItemPastureAddLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llMarketRoot, @NonNull TextView tvCultureCost,
      @NonNull TextView tvCultureScale, @NonNull TextView tvLiveType,
      @NonNull TextView tvProductivity) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.llMarketRoot = llMarketRoot;
    this.tvCultureCost = tvCultureCost;
    this.tvCultureScale = tvCultureScale;
    this.tvLiveType = tvLiveType;
    this.tvProductivity = tvProductivity;
  }

  /**
   * Returns the view given to bind, not llMarketRoot. The two differ unless ll_marketRoot is the
   * ID of the root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastureAddLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastureAddLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the row rather than parent. Any
    // requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pasture_add_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastureAddLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // If iv_remove is absent, the very first check fails, no other lookup runs, and the message
    // ends with "ivRemove".
    missingId: {
      missingId = "ivRemove";
      ImageView ivRemove = rootView.findViewById(R.id.iv_remove);
      if (ivRemove == null) {
        break missingId;
      }

      missingId = "llMarketRoot";
      LinearLayout llMarketRoot = rootView.findViewById(R.id.ll_marketRoot);
      if (llMarketRoot == null) {
        break missingId;
      }

      missingId = "tvCultureCost";
      TextView tvCultureCost = rootView.findViewById(R.id.tv_cultureCost);
      if (tvCultureCost == null) {
        break missingId;
      }

      missingId = "tvCultureScale";
      TextView tvCultureScale = rootView.findViewById(R.id.tv_cultureScale);
      if (tvCultureScale == null) {
        break missingId;
      }

      missingId = "tvLiveType";
      TextView tvLiveType = rootView.findViewById(R.id.tv_liveType);
      if (tvLiveType == null) {
        break missingId;
      }

      missingId = "tvProductivity";
      TextView tvProductivity = rootView.findViewById(R.id.tv_productivity);
      if (tvProductivity == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemPastureAddLiveBinding((LinearLayout) rootView, ivRemove, llMarketRoot,
          tvCultureCost, tvCultureScale, tvLiveType, tvProductivity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
