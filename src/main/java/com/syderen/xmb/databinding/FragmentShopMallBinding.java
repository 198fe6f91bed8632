/*
 * Wraps the fragment_shop_mall layout in a ViewBinding: six public final fields give typed access
 * to child views, and getRoot returns the LinearLayout root. bind does the id lookups once, in
 * field order, and constructs the binding only when every view is found. Inflating and binding
 * directly therefore both yield fully populated instances.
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
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class FragmentShopMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a SuperRefreshRecyclerView or a subclass at id goods_recycle. It is the first lookup,
   * so a missing list is reported before anything else.
   */
  @NonNull
  public final SuperRefreshRecyclerView goodsRecycle;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCity;

  private FragmentShopMallBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView goodsRecycle, @NonNull ImageView ivCart,
      @NonNull ImageView ivLocation, @NonNull LinearLayout relativeSearch,
      @NonNull TextView tvCartNum, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.goodsRecycle = goodsRecycle;
    this.ivCart = ivCart;
    this.ivLocation = ivLocation;
    this.relativeSearch = relativeSearch;
    this.tvCartNum = tvCartNum;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, is used only for layout params. The root is
    // added below when attachToParent is true, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMallBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Example: if iv_location is absent, goods_recycle and iv_cart are found, missingId is
    // "ivLocation" at the break, and the last three ids are not searched.
    missingId: {
      missingId = "goodsRecycle";
      SuperRefreshRecyclerView goodsRecycle =
          (SuperRefreshRecyclerView) rootView.findViewById(R.id.goods_recycle);
      if (goodsRecycle == null) {
        break missingId;
      }

      missingId = "ivCart";
      ImageView ivCart = (ImageView) rootView.findViewById(R.id.iv_cart);
      if (ivCart == null) {
        break missingId;
      }

      missingId = "ivLocation";
      ImageView ivLocation = (ImageView) rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      missingId = "relativeSearch";
      LinearLayout relativeSearch = (LinearLayout) rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missingId;
      }

      missingId = "tvCartNum";
      TextView tvCartNum = (TextView) rootView.findViewById(R.id.tv_cartNum);
      if (tvCartNum == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed.
      return new FragmentShopMallBinding((LinearLayout) rootView, goodsRecycle, ivCart, ivLocation,
          relativeSearch, tvCartNum, tvCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
