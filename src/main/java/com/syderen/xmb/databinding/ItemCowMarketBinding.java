/*
 * Binds the item_cow_market layout to typed references for its seven named child views and its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by resource ID in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws, naming the first view it could not find. Callers then read the public final
 * fields and getRoot instead of calling findViewById themselves.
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

public final class ItemCowMarketBinding implements ViewBinding {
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
   * Private, so bind is the only way to create an instance, and bind calls this only after all
   * seven lookups have returned non-null.
   */
  private ItemCowMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarketIcon,
      @NonNull ShapeableImageView ivMarketPic, @NonNull LinearLayout llBreedRoot,
      @NonNull RecyclerView rvCowMore, @NonNull TextView tvIntoMarket,
      @NonNull TextView tvMarketName, @NonNull TextView tvSales) {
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
  public static ItemCowMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCowMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout parameters
    // for the root, and attaching happens separately below. When attachToParent is true, parent is
    // dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.item_cow_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCowMarketBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, with missingId still holding that
    // view's field name. If all lookups succeed, the method returns from inside the block. For
    // example, if iv_marketIcon is found but iv_marketPic is not, the message ends in
    // "ivMarketPic".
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

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemCowMarketBinding((LinearLayout) rootView, ivMarketIcon, ivMarketPic,
          llBreedRoot, rvCowMore, tvIntoMarket, tvMarketName, tvSales);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
