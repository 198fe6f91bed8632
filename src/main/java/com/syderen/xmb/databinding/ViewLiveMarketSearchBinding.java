/*
 * Wraps an inflated view_live_market_search layout, whose root is a RelativeLayout holding one
 * required linear layout, llSearch. Inflate builds the tree and calls bind; bind checks that
 * llSearch is present and builds the binding, otherwise it throws naming llSearch.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewLiveMarketSearchBinding implements ViewBinding {
  /**
   * Returned from getRoot as a RelativeLayout, the type bind casts the incoming root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  private ViewLiveMarketSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but adding to it is done separately and only when asked,
    // with a non-null parent required then.
    View root = inflater.inflate(R.layout.view_live_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMarketSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // The break leads to the throw below with missingId set to the only view looked up here.
    missingId: {
      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      return new ViewLiveMarketSearchBinding((RelativeLayout) rootView, llSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
