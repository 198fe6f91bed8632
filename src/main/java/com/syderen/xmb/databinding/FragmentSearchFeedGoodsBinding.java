/*
 * Wraps the fragment_search_feed_goods layout in a ViewBinding: eleven public final fields give
 * typed access to child views, and getRoot returns the LinearLayout root. Inflating through either
 * overload or passing an existing view both lead to bind. bind resolves the views in declaration
 * order and constructs the binding only when none is missing, so no field is ever null.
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

public final class FragmentSearchFeedGoodsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout only at construction time, after every child
   * lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFeedHeader;

  @NonNull
  public final NestedScrollView nvHotView;

  @NonNull
  public final RecyclerView rvHotGoods;

  @NonNull
  public final LinearLayout subLiner;

  /**
   * Must be the app's SuperRefreshRecyclerView or a subclass at id svr_goods; any other type fails
   * the cast in bind.
   */
  @NonNull
  public final SuperRefreshRecyclerView svrGoods;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Only bind calls this, after a null check on each argument.
   */
  private FragmentSearchFeedGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSort, @NonNull LinearLayout llBtn, @NonNull LinearLayout llFeedHeader,
      @NonNull NestedScrollView nvHotView, @NonNull RecyclerView rvHotGoods,
      @NonNull LinearLayout subLiner, @NonNull SuperRefreshRecyclerView svrGoods,
      @NonNull TextView tvEmpty, @NonNull TextView tvGuarantee,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivSort = ivSort;
    this.llBtn = llBtn;
    this.llFeedHeader = llFeedHeader;
    this.nvHotView = nvHotView;
    this.rvHotGoods = rvHotGoods;
    this.subLiner = subLiner;
    this.svrGoods = svrGoods;
    this.tvEmpty = tvEmpty;
    this.tvGuarantee = tvGuarantee;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the returned
   * root is detached and has no layout params from a container.
   */
  @NonNull
  public static FragmentSearchFeedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout params, then adds the root itself
   * if asked. attachToParent true with a null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static FragmentSearchFeedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_feed_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFeedGoodsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Lookups run in a fixed order and stop at the first null. For instance, if sub_liner is
    // absent, the six earlier views are found, missingId ends as "subLiner", and svr_goods onward
    // are skipped.
    missingId: {
      missingId = "ivEmpty";
      ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "ivSort";
      ImageView ivSort = (ImageView) rootView.findViewById(R.id.iv_sort);
      if (ivSort == null) {
        break missingId;
      }

      missingId = "llBtn";
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "llFeedHeader";
      LinearLayout llFeedHeader = (LinearLayout) rootView.findViewById(R.id.ll_feedHeader);
      if (llFeedHeader == null) {
        break missingId;
      }

      missingId = "nvHotView";
      NestedScrollView nvHotView = (NestedScrollView) rootView.findViewById(R.id.nv_hotView);
      if (nvHotView == null) {
        break missingId;
      }

      missingId = "rvHotGoods";
      RecyclerView rvHotGoods = (RecyclerView) rootView.findViewById(R.id.rv_hotGoods);
      if (rvHotGoods == null) {
        break missingId;
      }

      missingId = "subLiner";
      LinearLayout subLiner = (LinearLayout) rootView.findViewById(R.id.sub_liner);
      if (subLiner == null) {
        break missingId;
      }

      missingId = "svrGoods";
      SuperRefreshRecyclerView svrGoods =
          (SuperRefreshRecyclerView) rootView.findViewById(R.id.svr_goods);
      if (svrGoods == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvGuarantee";
      TextView tvGuarantee = (TextView) rootView.findViewById(R.id.tv_guarantee);
      if (tvGuarantee == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = (TextView) rootView.findViewById(R.id.tv_recommendTitle);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new FragmentSearchFeedGoodsBinding((LinearLayout) rootView, ivEmpty, ivSort, llBtn,
          llFeedHeader, nvHotView, rvHotGoods, subLiner, svrGoods, tvEmpty, tvGuarantee,
          tvRecommendTitle);
    }
    // missingId is always set before any break, so the message always names the view whose lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
