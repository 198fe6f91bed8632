/*
 * Gives typed access to the activity_my_live_supply layout: a root LinearLayout, a
 * SuperRefreshRecyclerView and a TitleView. Instances come only from bind, reached directly or
 * through inflate, so every field is non-null once an object exists.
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

public final class ActivityMyLiveSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView svrLiveSupply;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMyLiveSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView svrLiveSupply, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.svrLiveSupply = svrLiveSupply;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent; the attach, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.activity_my_live_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveSupplyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Lookup order is svrLiveSupply then tvTitleView; the first null breaks out with missingId
    // still naming it.
    missingId: {
      missingId = "svrLiveSupply";
      SuperRefreshRecyclerView svrLiveSupply = rootView.findViewById(R.id.svr_liveSupply);
      if (svrLiveSupply == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // The other bindings in this package look up the same R.id.tv_titleView; each search stays
      // inside its own root's subtree, so they never pick up each other's views.
      return new ActivityMyLiveSupplyBinding((LinearLayout) rootView, svrLiveSupply, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
