/*
 * Holds the activity_my_market view tree: a root LinearLayout with a SuperRefreshRecyclerView and
 * a TitleView found inside it. The inflate overloads create the tree, and bind checks for both
 * children before the private constructor stores them, so a partly filled object is never
 * returned.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView srrvMyMarketSquareList;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMyMarketBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView srrvMyMarketSquareList, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.srrvMyMarketSquareList = srrvMyMarketSquareList;
    this.tvTitleView = tvTitleView;
  }

  /**
   * Narrows ViewBinding's View-typed getRoot to a LinearLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attachToParent is honoured below instead, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMarketBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // In this labelled block a break skips the constructor call and falls through to the throw
    // with the name last assigned, such as srrvMyMarketSquareList when that list is absent.
    missingId: {
      missingId = "srrvMyMarketSquareList";
      SuperRefreshRecyclerView srrvMyMarketSquareList = rootView.findViewById(R.id.srrv_myMarketSquareList);
      if (srrvMyMarketSquareList == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityMyMarketBinding((LinearLayout) rootView, srrvMyMarketSquareList,
          tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
