/*
 * Binds item_mall_my_market_list and exposes its eleven child views as typed final fields: one
 * ShapeableImageView, one nested LinearLayout and nine TextViews. The inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and hand the root to bind. bind resolves
 * each id in field order and calls the private constructor only when every lookup succeeds, so a
 * returned instance never has a null field. The first missing id aborts with a
 * NullPointerException naming that field.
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

public final class ItemMallMyMarketListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivMarketPic;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final TextView tvAgentNum;

  @NonNull
  public final TextView tvHotMarket;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMainBusiness;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketType;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvViceBusiness;

  @NonNull
  public final TextView tvViews;

  /**
   * Reachable only from bind, after each of the eleven child views has been found and checked for
   * null.
   */
  private ItemMallMyMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivMarketPic, @NonNull LinearLayout llMarketRoot,
      @NonNull TextView tvAgentNum, @NonNull TextView tvHotMarket, @NonNull TextView tvLocation,
      @NonNull TextView tvMainBusiness, @NonNull TextView tvMarketName,
      @NonNull TextView tvMarketType, @NonNull TextView tvTurnover,
      @NonNull TextView tvViceBusiness, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivMarketPic = ivMarketPic;
    this.llMarketRoot = llMarketRoot;
    this.tvAgentNum = tvAgentNum;
    this.tvHotMarket = tvHotMarket;
    this.tvLocation = tvLocation;
    this.tvMainBusiness = tvMainBusiness;
    this.tvMarketName = tvMarketName;
    this.tvMarketType = tvMarketType;
    this.tvTurnover = tvTurnover;
    this.tvViceBusiness = tvViceBusiness;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMyMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are ignored and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMyMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root rather than parent. parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_mall_my_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMyMarketListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    // Each lookup sets missingId before searching, so a break always reports the view that failed.
    // Example: if iv_marketPic, llMarketRoot, tv_agentNum and tv_hotMarket are found but
    // tv_location is not, the message names tvLocation and the six lookups after it never run.
    missingId: {
      missingId = "ivMarketPic";
      ShapeableImageView ivMarketPic =
          (ShapeableImageView) rootView.findViewById(R.id.iv_marketPic);
      if (ivMarketPic == null) {
        break missingId;
      }

      missingId = "llMarketRoot";
      LinearLayout llMarketRoot = (LinearLayout) rootView.findViewById(R.id.llMarketRoot);
      if (llMarketRoot == null) {
        break missingId;
      }

      missingId = "tvAgentNum";
      TextView tvAgentNum = (TextView) rootView.findViewById(R.id.tv_agentNum);
      if (tvAgentNum == null) {
        break missingId;
      }

      missingId = "tvHotMarket";
      TextView tvHotMarket = (TextView) rootView.findViewById(R.id.tv_hotMarket);
      if (tvHotMarket == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMainBusiness";
      TextView tvMainBusiness = (TextView) rootView.findViewById(R.id.tv_mainBusiness);
      if (tvMainBusiness == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = (TextView) rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvMarketType";
      TextView tvMarketType = (TextView) rootView.findViewById(R.id.tv_marketType);
      if (tvMarketType == null) {
        break missingId;
      }

      missingId = "tvTurnover";
      TextView tvTurnover = (TextView) rootView.findViewById(R.id.tv_turnover);
      if (tvTurnover == null) {
        break missingId;
      }

      missingId = "tvViceBusiness";
      TextView tvViceBusiness = (TextView) rootView.findViewById(R.id.tv_viceBusiness);
      if (tvViceBusiness == null) {
        break missingId;
      }

      missingId = "tvViews";
      TextView tvViews = (TextView) rootView.findViewById(R.id.tv_views);
      if (tvViews == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root cast still needs the layout's
      // top view to be a LinearLayout.
      return new ItemMallMyMarketListBinding((LinearLayout) rootView, ivMarketPic, llMarketRoot,
          tvAgentNum, tvHotMarket, tvLocation, tvMainBusiness, tvMarketName, tvMarketType,
          tvTurnover, tvViceBusiness, tvViews);
    }
    // Reached only through a break. The message names the Java field, such as tvViceBusiness, not
    // the resource id tv_viceBusiness.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
