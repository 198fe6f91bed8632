/*
 * Binds the item_cow_market_search layout to the same seven view IDs and field names that the
 * market item binding uses, under a LinearLayout root. Inflating produces a view tree, and bind
 * resolves each required child by ID in a fixed order. Code that fills a list item can therefore
 * use the same field names for both layouts, but the two binding classes are distinct types.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCowMarketSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketIcon;

  @NonNull
  public final ShapeableImageView ivMarketPic;

  @NonNull
  public final LinearLayout llBreedRoot;

  @NonNull
  public final RecyclerView rvCowMore;

  @NonNull
  public final TextView tvIntoMarket;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvSales;

  /**
   * Reachable only through bind, which calls it only after all seven lookups succeed.
   */
  private ItemCowMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarketIcon, @NonNull ShapeableImageView ivMarketPic,
      @NonNull LinearLayout llBreedRoot, @NonNull RecyclerView rvCowMore,
      @NonNull TextView tvIntoMarket, @NonNull TextView tvMarketName, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivMarketIcon = ivMarketIcon;
    this.ivMarketPic = ivMarketPic;
    this.llBreedRoot = llBreedRoot;
    this.rvCowMore = rvCowMore;
    this.tvIntoMarket = tvIntoMarket;
    this.tvMarketName = tvMarketName;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCowMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCowMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only influences the root's layout
    // parameters, and addView below attaches the root when requested. That step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cow_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCowMarketSearchBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Labeled block used as an early exit. A null lookup breaks to the throw, and missingId
    // identifies the failing view by its field name rather than its XML ID. For example, a missing
    // tv_sales yields "Missing required view with ID: tvSales".
    missingId: {
      missingId = "ivMarketIcon";
      ImageView ivMarketIcon = (ImageView) rootView.findViewById(R.id.iv_marketIcon);
      if (ivMarketIcon == null) {
        break missingId;
      }

      missingId = "ivMarketPic";
      ShapeableImageView ivMarketPic = (ShapeableImageView) rootView.findViewById(R.id.iv_marketPic);
      if (ivMarketPic == null) {
        break missingId;
      }

      missingId = "llBreedRoot";
      LinearLayout llBreedRoot = (LinearLayout) rootView.findViewById(R.id.ll_breedRoot);
      if (llBreedRoot == null) {
        break missingId;
      }

      missingId = "rvCowMore";
      RecyclerView rvCowMore = (RecyclerView) rootView.findViewById(R.id.rv_cowMore);
      if (rvCowMore == null) {
        break missingId;
      }

      missingId = "tvIntoMarket";
      TextView tvIntoMarket = (TextView) rootView.findViewById(R.id.tv_intoMarket);
      if (tvIntoMarket == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = (TextView) rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvSales";
      TextView tvSales = (TextView) rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemCowMarketSearchBinding((LinearLayout) rootView, ivMarketIcon, ivMarketPic,
          llBreedRoot, rvCowMore, tvIntoMarket, tvMarketName, tvSales);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
