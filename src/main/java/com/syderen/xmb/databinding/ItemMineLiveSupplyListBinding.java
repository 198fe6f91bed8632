/*
 * Turns one supply-list row layout into an object holding typed references to its thirteen child
 * views, kept alongside a private root. Either inflate overload creates the view and delegates to
 * bind, and bind may also be called on a view inflated elsewhere. bind searches the children in a
 * fixed order and stops at the first one missing. It then throws with that field's name, so every
 * instance it returns has all of its fields set.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMineLiveSupplyListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its LinearLayout type depends on the cast at the end
   * of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCowTip;

  @NonNull
  public final ShapeableImageView ivMarketPic;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeleteShelfBtn;

  @NonNull
  public final TextView tvEditShelfBtn;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShelfBtn;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvSupplyTitle;

  @NonNull
  public final TextView tvSupplyWeight;

  /**
   * Only bind calls this, after checking each view for null, which is what backs the NonNull marks
   * on the public fields.
   */
  private ItemMineLiveSupplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCowTip, @NonNull ShapeableImageView ivMarketPic,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llMarketRoot, @NonNull TextView tvAddress,
      @NonNull TextView tvDeleteShelfBtn, @NonNull TextView tvEditShelfBtn,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSaleNum, @NonNull TextView tvShelfBtn,
      @NonNull TextView tvSupplyPrice, @NonNull TextView tvSupplyTitle,
      @NonNull TextView tvSupplyWeight) {
    this.rootView = rootView;
    this.ivCowTip = ivCowTip;
    this.ivMarketPic = ivMarketPic;
    this.llBtn = llBtn;
    this.llMarketRoot = llMarketRoot;
    this.tvAddress = tvAddress;
    this.tvDeleteShelfBtn = tvDeleteShelfBtn;
    this.tvEditShelfBtn = tvEditShelfBtn;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSaleNum = tvSaleNum;
    this.tvShelfBtn = tvShelfBtn;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvSupplyTitle = tvSupplyTitle;
    this.tvSupplyWeight = tvSupplyWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineLiveSupplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller adds the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineLiveSupplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind expects.
    // The parent is still passed so layout params are generated for it, and addView below attaches
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_live_supply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLiveSupplyListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Lookups run top to bottom, so when several views are absent, only the first in this order is
    // reported.
    missingId: {
      missingId = "ivCowTip";
      ImageView ivCowTip = (ImageView) rootView.findViewById(R.id.iv_cowTip);
      if (ivCowTip == null) {
        break missingId;
      }

      missingId = "ivMarketPic";
      // The cast assumes the view with this ID is a ShapeableImageView; any other class throws
      // ClassCastException rather than the missing-view exception.
      ShapeableImageView ivMarketPic = (ShapeableImageView) rootView.findViewById(R.id.iv_marketPic);
      if (ivMarketPic == null) {
        break missingId;
      }

      missingId = "llBtn";
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "llMarketRoot";
      LinearLayout llMarketRoot = (LinearLayout) rootView.findViewById(R.id.ll_marketRoot);
      if (llMarketRoot == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvDeleteShelfBtn";
      TextView tvDeleteShelfBtn = (TextView) rootView.findViewById(R.id.tv_deleteShelfBtn);
      if (tvDeleteShelfBtn == null) {
        break missingId;
      }

      missingId = "tvEditShelfBtn";
      // The resource ID keeps its capital E while the reported name is the field name. A missing
      // tv_EditShelfBtn is therefore reported as "tvEditShelfBtn", and the same holds for
      // tv_ShelfBtn below.
      TextView tvEditShelfBtn = (TextView) rootView.findViewById(R.id.tv_EditShelfBtn);
      if (tvEditShelfBtn == null) {
        break missingId;
      }

      missingId = "tvPriceUnit";
      TextView tvPriceUnit = (TextView) rootView.findViewById(R.id.tv_priceUnit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      missingId = "tvSaleNum";
      TextView tvSaleNum = (TextView) rootView.findViewById(R.id.tv_saleNum);
      if (tvSaleNum == null) {
        break missingId;
      }

      missingId = "tvShelfBtn";
      TextView tvShelfBtn = (TextView) rootView.findViewById(R.id.tv_ShelfBtn);
      if (tvShelfBtn == null) {
        break missingId;
      }

      missingId = "tvSupplyPrice";
      TextView tvSupplyPrice = (TextView) rootView.findViewById(R.id.tv_supplyPrice);
      if (tvSupplyPrice == null) {
        break missingId;
      }

      missingId = "tvSupplyTitle";
      TextView tvSupplyTitle = (TextView) rootView.findViewById(R.id.tv_supplyTitle);
      if (tvSupplyTitle == null) {
        break missingId;
      }

      missingId = "tvSupplyWeight";
      TextView tvSupplyWeight = (TextView) rootView.findViewById(R.id.tv_supplyWeight);
      if (tvSupplyWeight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no argument is null. The root itself
      // must be a LinearLayout for this cast to pass.
      return new ItemMineLiveSupplyListBinding((LinearLayout) rootView, ivCowTip, ivMarketPic,
          llBtn, llMarketRoot, tvAddress, tvDeleteShelfBtn, tvEditShelfBtn, tvPriceUnit, tvSaleNum,
          tvShelfBtn, tvSupplyPrice, tvSupplyTitle, tvSupplyWeight);
    }
    // The text following "ID:" is the binding field name held in missingId, not the XML resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
