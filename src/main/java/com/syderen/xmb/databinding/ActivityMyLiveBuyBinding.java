/*
 * Binds the activity_my_live_buy layout: its root LinearLayout plus a SuperRefreshRecyclerView and
 * a TitleView, held as final fields. Both inflate overloads end in bind, which looks the two
 * children up in order and throws before any instance exists if one is missing.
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

public final class ActivityMyLiveBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView svrLiveBuy;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMyLiveBuyBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView svrLiveBuy, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.svrLiveBuy = svrLiveBuy;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload lands here with a null parent and no attach; parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMyLiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_live_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveBuyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // If svr_liveBuy is absent, tv_titleView is never looked up and the exception names
    // svrLiveBuy.
    missingId: {
      missingId = "svrLiveBuy";
      SuperRefreshRecyclerView svrLiveBuy = rootView.findViewById(R.id.svr_liveBuy);
      if (svrLiveBuy == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a LinearLayout; the children may sit at any depth,
      // since findViewById searches the whole subtree.
      return new ActivityMyLiveBuyBinding((LinearLayout) rootView, svrLiveBuy, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
