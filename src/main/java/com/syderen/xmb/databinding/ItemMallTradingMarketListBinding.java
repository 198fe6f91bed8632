/*
 * Binds the item_mall_trading_market_list row, the largest layout here, with twelve child views
 * under a LinearLayout root. Both inflate overloads create the tree and then call bind. bind
 * resolves every view by ID in a fixed order and passes them all to the private constructor. The
 * object exposes the views as final fields for the row's whole life. One absent ID makes bind
 * throw, so callers never get an object with unset views.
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

public final class ItemMallTradingMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivMarketPic;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final TextView tvAgentNum;

  @NonNull
  public final TextView tvBigMarket;

  @NonNull
  public final TextView tvHotMarket;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMainBusiness;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvViceBusiness;

  @NonNull
  public final TextView tvViews;

  /**
   * vLine is typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View vLine;

  /**
   * The parameter order must match the call in bind. Both pass twelve views after the root, and
   * swapping two TextView arguments would still compile.
   */
  private ItemMallTradingMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivMarketPic, @NonNull LinearLayout llMarketRoot,
      @NonNull TextView tvAgentNum, @NonNull TextView tvBigMarket, @NonNull TextView tvHotMarket,
      @NonNull TextView tvLocation, @NonNull TextView tvMainBusiness,
      @NonNull TextView tvMarketName, @NonNull TextView tvTurnover,
      @NonNull TextView tvViceBusiness, @NonNull TextView tvViews, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivMarketPic = ivMarketPic;
    this.llMarketRoot = llMarketRoot;
    this.tvAgentNum = tvAgentNum;
    this.tvBigMarket = tvBigMarket;
    this.tvHotMarket = tvHotMarket;
    this.tvLocation = tvLocation;
    this.tvMainBusiness = tvMainBusiness;
    this.tvMarketName = tvMarketName;
    this.tvTurnover = tvTurnover;
    this.tvViceBusiness = tvViceBusiness;
    this.tvViews = tvViews;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTradingMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTradingMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only supplies layout params, and the view
    // is attached at most once, below.
    View root = inflater.inflate(R.layout.item_mall_trading_market_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTradingMarketListBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Each lookup runs only if every earlier one succeeded. Example: if tv_location is missing,
    // the first five views are found, the last six are never searched, and the message ends in
    // tvLocation.
    missingId: {
      missingId = "ivMarketPic";
      ShapeableImageView ivMarketPic = rootView.findViewById(R.id.iv_marketPic);
      if (ivMarketPic == null) {
        break missingId;
      }

      missingId = "llMarketRoot";
      // Because findViewById matches the root itself too, llMarketRoot is the same object as
      // rootView if the root carries ll_marketRoot.
      LinearLayout llMarketRoot = rootView.findViewById(R.id.ll_marketRoot);
      if (llMarketRoot == null) {
        break missingId;
      }

      missingId = "tvAgentNum";
      TextView tvAgentNum = rootView.findViewById(R.id.tv_agentNum);
      if (tvAgentNum == null) {
        break missingId;
      }

      missingId = "tvBigMarket";
      TextView tvBigMarket = rootView.findViewById(R.id.tv_bigMarket);
      if (tvBigMarket == null) {
        break missingId;
      }

      missingId = "tvHotMarket";
      TextView tvHotMarket = rootView.findViewById(R.id.tv_hotMarket);
      if (tvHotMarket == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMainBusiness";
      TextView tvMainBusiness = rootView.findViewById(R.id.tv_mainBusiness);
      if (tvMainBusiness == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvTurnover";
      TextView tvTurnover = rootView.findViewById(R.id.tv_turnover);
      if (tvTurnover == null) {
        break missingId;
      }

      missingId = "tvViceBusiness";
      TextView tvViceBusiness = rootView.findViewById(R.id.tv_viceBusiness);
      if (tvViceBusiness == null) {
        break missingId;
      }

      missingId = "tvViews";
      TextView tvViews = rootView.findViewById(R.id.tv_views);
      if (tvViews == null) {
        break missingId;
      }

      missingId = "vLine";
      // This layout uses the ID v_line, while the other rows here use vLine. The field name stays
      // vLine in both cases, so only the resource ID differs.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMallTradingMarketListBinding((LinearLayout) rootView, ivMarketPic, llMarketRoot,
          tvAgentNum, tvBigMarket, tvHotMarket, tvLocation, tvMainBusiness, tvMarketName,
          tvTurnover, tvViceBusiness, tvViews, vLine);
    }
    // The message gives the Java field name, such as tvViews, not the resource name tv_views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
