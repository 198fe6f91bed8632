/*
 * Wraps the fragment_search_cow layout in a ViewBinding whose public final fields hold typed
 * references to fifteen child views, with the LinearLayout root behind getRoot. Both inflate
 * overloads end in bind, which finds each view by id, stops at the first absent one, and only then
 * calls the private constructor. A binding therefore never holds a null field, and callers read
 * views from fields instead of repeating findViewById.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class FragmentSearchCowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException, and only after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivXL;

  @NonNull
  public final LinearLayout llCowQY;

  @NonNull
  public final LinearLayout llCowXL;

  @NonNull
  public final LinearLayout llCowYW;

  @NonNull
  public final NestedScrollView nvHotView;

  @NonNull
  public final RelativeLayout rlCowData;

  @NonNull
  public final RelativeLayout rlCowHead;

  @NonNull
  public final RecyclerView rvHotCow;

  /**
   * Declared as the app's SuperRefreshRecyclerView, so the view at id svr_market must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final SuperRefreshRecyclerView svrMarket;

  @NonNull
  public final TextView tvCowArea;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Kept as a plain View, so bind accepts any view type at id view_mask without a cast.
   */
  @NonNull
  public final View viewMask;

  private FragmentSearchCowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivXL, @NonNull LinearLayout llCowQY, @NonNull LinearLayout llCowXL,
      @NonNull LinearLayout llCowYW, @NonNull NestedScrollView nvHotView,
      @NonNull RelativeLayout rlCowData, @NonNull RelativeLayout rlCowHead,
      @NonNull RecyclerView rvHotCow, @NonNull SuperRefreshRecyclerView svrMarket,
      @NonNull TextView tvCowArea, @NonNull TextView tvEmpty, @NonNull TextView tvMain,
      @NonNull TextView tvRecommendTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivXL = ivXL;
    this.llCowQY = llCowQY;
    this.llCowXL = llCowXL;
    this.llCowYW = llCowYW;
    this.nvHotView = nvHotView;
    this.rlCowData = rlCowData;
    this.rlCowHead = rlCowHead;
    this.rvHotCow = rvHotCow;
    this.svrMarket = svrMarket;
    this.tvCowArea = tvCowArea;
    this.tvEmpty = tvEmpty;
    this.tvMain = tvMain;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflate is told not to attach, a given parent only supplies layout params. The root is
   * then added by hand when attachToParent is true. Passing true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static FragmentSearchCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_cow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCowBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Each missing view breaks out of this labeled block past the return, leaving missingId at the
    // name set just before that lookup. Example: with iv_empty and iv_XL present but ll_cowQY
    // absent, missingId stays "llCowQY" and no later ids are looked up.
    missingId: {
      missingId = "ivEmpty";
      // Casting null is allowed, so casting before the null check is harmless. A view of another
      // type at this id throws ClassCastException here instead.
      ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "ivXL";
      ImageView ivXL = (ImageView) rootView.findViewById(R.id.iv_XL);
      if (ivXL == null) {
        break missingId;
      }

      missingId = "llCowQY";
      LinearLayout llCowQY = (LinearLayout) rootView.findViewById(R.id.ll_cowQY);
      if (llCowQY == null) {
        break missingId;
      }

      missingId = "llCowXL";
      LinearLayout llCowXL = (LinearLayout) rootView.findViewById(R.id.ll_cowXL);
      if (llCowXL == null) {
        break missingId;
      }

      missingId = "llCowYW";
      LinearLayout llCowYW = (LinearLayout) rootView.findViewById(R.id.ll_cowYW);
      if (llCowYW == null) {
        break missingId;
      }

      missingId = "nvHotView";
      NestedScrollView nvHotView = (NestedScrollView) rootView.findViewById(R.id.nv_hotView);
      if (nvHotView == null) {
        break missingId;
      }

      missingId = "rlCowData";
      RelativeLayout rlCowData = (RelativeLayout) rootView.findViewById(R.id.rl_cowData);
      if (rlCowData == null) {
        break missingId;
      }

      missingId = "rlCowHead";
      RelativeLayout rlCowHead = (RelativeLayout) rootView.findViewById(R.id.rl_cowHead);
      if (rlCowHead == null) {
        break missingId;
      }

      missingId = "rvHotCow";
      RecyclerView rvHotCow = (RecyclerView) rootView.findViewById(R.id.rv_hotCow);
      if (rvHotCow == null) {
        break missingId;
      }

      missingId = "svrMarket";
      SuperRefreshRecyclerView svrMarket =
          (SuperRefreshRecyclerView) rootView.findViewById(R.id.svr_market);
      if (svrMarket == null) {
        break missingId;
      }

      missingId = "tvCowArea";
      TextView tvCowArea = (TextView) rootView.findViewById(R.id.tv_cowArea);
      if (tvCowArea == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvMain";
      TextView tvMain = (TextView) rootView.findViewById(R.id.tv_main);
      if (tvMain == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = (TextView) rootView.findViewById(R.id.tv_recommendTitle);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      missingId = "viewMask";
      View viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      return new FragmentSearchCowBinding((LinearLayout) rootView, ivEmpty, ivXL, llCowQY, llCowXL,
          llCowYW, nvHotView, rlCowData, rlCowHead, rvHotCow, svrMarket, tvCowArea, tvEmpty, tvMain,
          tvRecommendTitle, viewMask);
    }
    // Reached only through a break. With only view_mask absent, the message reads "Missing
    // required view with ID: viewMask".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
