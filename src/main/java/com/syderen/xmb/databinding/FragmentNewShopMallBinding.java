/*
 * Binds the fragment_new_shop_mall layout. The inflate overloads build its tree and pass the root
 * to bind, which looks up six child views by ID and passes them, with the LinearLayout root, to
 * the private constructor. The first absent view stops bind with a NullPointerException naming its
 * field, so a returned binding always has every reference set. goodsRecycle is typed as the app's
 * SuperRefreshRecyclerView, so the view under goods_recycle must be that class or a subclass.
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

/**
 * Class containing named references to all views in fragment_new_shop_mall.xml.
 */
public final class FragmentNewShopMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView goodsRecycle;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Declared as LinearLayout, so the view under relative_search must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCity;

  private FragmentNewShopMallBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNewShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no LayoutParams from a container, and the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_shop_mall, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShopMallBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with its name.
    int id;
    String missingId;
    // Lookups run from goods_recycle to tv_city; if two views are absent, the earlier one is
    // named.
    missingId: {
      id = R.id.goods_recycle;
      missingId = "goodsRecycle";
      SuperRefreshRecyclerView goodsRecycle = rootView.findViewById(id);
      if (goodsRecycle == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      missingId = "ivCart";
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_location;
      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.relative_search;
      missingId = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.tv_cartNum;
      missingId = "tvCartNum";
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentNewShopMallBinding((LinearLayout) rootView, goodsRecycle, ivCart,
          ivLocation, relativeSearch, tvCartNum, tvCity);
    }
    // Only a break reaches here, so missingId names the failed field, e.g. tvCartNum when
    // tv_cartNum is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
