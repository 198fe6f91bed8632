/*
 * Maps the item_live_market_list layout onto eleven typed, non-null view fields. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view to bind.
 * Both paths end in bind, which resolves every child by id and builds the object only when all of
 * them are found. Otherwise it throws, naming the first missing view. The result is immutable and
 * holds references into the view tree it was bound to.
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

public final class ItemLiveMarketListBinding implements ViewBinding {
  /**
   * The view bind was called on, returned unchanged by getRoot. Only the child fields are checked
   * for presence.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type of each field and of its matching local in bind sets the cast applied to
   * findViewById's generic result. A view with that id but an incompatible type fails with
   * ClassCastException, not the missing-view exception.
   */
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

  private ItemLiveMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivMarketPic, @NonNull LinearLayout llMarketRoot,
      @NonNull TextView tvAgentNum, @NonNull TextView tvBigMarket, @NonNull TextView tvHotMarket,
      @NonNull TextView tvLocation, @NonNull TextView tvMainBusiness,
      @NonNull TextView tvMarketName, @NonNull TextView tvTurnover,
      @NonNull TextView tvViceBusiness, @NonNull TextView tvViews) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment. The root's
    // layout_* attributes then have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to generate matching
    // layout params. Adding the view is left to the check that follows, so that bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_live_market_list, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMarketListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labelled block to the throw below. Reaching the
    // return inside it means all eleven views were found.
    missingId: {
      id = R.id.iv_marketPic;
      missingId = "ivMarketPic";
      ShapeableImageView ivMarketPic = rootView.findViewById(id);
      if (ivMarketPic == null) {
        break missingId;
      }

      id = R.id.ll_marketRoot;
      missingId = "llMarketRoot";
      // findViewById also checks the view it is called on. If the layout's root itself carries
      // ll_marketRoot, this field and rootView refer to the same object.
      LinearLayout llMarketRoot = rootView.findViewById(id);
      if (llMarketRoot == null) {
        break missingId;
      }

      id = R.id.tv_agentNum;
      missingId = "tvAgentNum";
      TextView tvAgentNum = rootView.findViewById(id);
      if (tvAgentNum == null) {
        break missingId;
      }

      id = R.id.tv_bigMarket;
      missingId = "tvBigMarket";
      TextView tvBigMarket = rootView.findViewById(id);
      if (tvBigMarket == null) {
        break missingId;
      }

      id = R.id.tv_hotMarket;
      missingId = "tvHotMarket";
      TextView tvHotMarket = rootView.findViewById(id);
      if (tvHotMarket == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mainBusiness;
      missingId = "tvMainBusiness";
      TextView tvMainBusiness = rootView.findViewById(id);
      if (tvMainBusiness == null) {
        break missingId;
      }

      id = R.id.tv_marketName;
      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      missingId = "tvTurnover";
      TextView tvTurnover = rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_viceBusiness;
      missingId = "tvViceBusiness";
      TextView tvViceBusiness = rootView.findViewById(id);
      if (tvViceBusiness == null) {
        break missingId;
      }

      id = R.id.tv_views;
      missingId = "tvViews";
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A binding called on a
      // root of any other type throws ClassCastException here.
      return new ItemLiveMarketListBinding((LinearLayout) rootView, ivMarketPic, llMarketRoot,
          tvAgentNum, tvBigMarket, tvHotMarket, tvLocation, tvMainBusiness, tvMarketName,
          tvTurnover, tvViceBusiness, tvViews);
    }
    // Only the first missing view is reported. For example, if both tv_location and tv_views are
    // absent, the sixth lookup stops the search and the message ends in tvLocation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
