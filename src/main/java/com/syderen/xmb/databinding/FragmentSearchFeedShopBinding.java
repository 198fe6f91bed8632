/*
 * Wraps the fragment_search_feed_shop layout in a ViewBinding with six typed child-view fields and
 * a LinearLayout root. Every creation path reaches bind, which looks up each view by id. It builds
 * the binding only when all are present and otherwise throws with the first missing field's name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class FragmentSearchFeedShopBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast to LinearLayout fails if the layout's top element is of
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView nvHotView;

  @NonNull
  public final RecyclerView rvHotShop;

  /**
   * The cast in bind requires the view at id svr_shop to be a SuperRefreshRecyclerView or a
   * subclass.
   */
  @NonNull
  public final SuperRefreshRecyclerView svrShop;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecommendTitle;

  private FragmentSearchFeedShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull NestedScrollView nvHotView, @NonNull RecyclerView rvHotShop,
      @NonNull SuperRefreshRecyclerView svrShop, @NonNull TextView tvEmpty,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nvHotView = nvHotView;
    this.rvHotShop = rvHotShop;
    this.svrShop = svrShop;
    this.tvEmpty = tvEmpty;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFeedShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container layout params; attaching the root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only provides layout params, then
   * attaches by hand. attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentSearchFeedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_feed_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFeedShopBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Example: if only rv_hotShop is missing, iv_empty and nv_hotView are found, missingId is left
    // as "rvHotShop", and the remaining three lookups never run.
    missingId: {
      missingId = "ivEmpty";
      // A view of the wrong type at this id throws ClassCastException rather than reaching the
      // null check.
      ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "nvHotView";
      NestedScrollView nvHotView = (NestedScrollView) rootView.findViewById(R.id.nv_hotView);
      if (nvHotView == null) {
        break missingId;
      }

      missingId = "rvHotShop";
      RecyclerView rvHotShop = (RecyclerView) rootView.findViewById(R.id.rv_hotShop);
      if (rvHotShop == null) {
        break missingId;
      }

      missingId = "svrShop";
      SuperRefreshRecyclerView svrShop =
          (SuperRefreshRecyclerView) rootView.findViewById(R.id.svr_shop);
      if (svrShop == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = (TextView) rootView.findViewById(R.id.tv_recommendTitle);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentSearchFeedShopBinding((LinearLayout) rootView, ivEmpty, nvHotView,
          rvHotShop, svrShop, tvEmpty, tvRecommendTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
