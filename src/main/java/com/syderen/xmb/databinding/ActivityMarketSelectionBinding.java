/*
 * Gives typed access to a layout with a LinearLayout root that holds a refreshable list, a confirm
 * text view and a TitleView. The inflate overloads inflate that layout and pass the root to bind.
 * bind resolves the three ids in order and builds the binding only if all three are found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * A view binding class for the layout [R.layout/activity_market_selection].
 * Holds the widgets with the corresponding ids in the layout.
 */
public final class ActivityMarketSelectionBinding implements ViewBinding {
  /**
   * The root view of the layout [R.layout/activity_market_selection]. Provides access to the root
   * of the corresponding layout resource.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's SuperRefreshRecyclerView and is filled from the id srrv_marketList; like the
   * other fields, it is non-null once bind succeeds.
   */
  @NonNull
  public final SuperRefreshRecyclerView srrvMarketList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so bind is the only way to build a binding; the arguments are stored as given.
   */
  private ActivityMarketSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView srrvMarketList, @NonNull TextView tvConfirm,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.srrvMarketList = srrvMarketList;
    this.tvConfirm = tvConfirm;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent only supplies layout parameters. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_market_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectionBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A missing view breaks out of the block to the throw. The list is checked first, so if it is
    // absent, neither of the other two ids is looked up.
    missingId: {
      missingId = "srrvMarketList";
      SuperRefreshRecyclerView srrvMarketList = rootView.findViewById(R.id.srrv_marketList);
      if (srrvMarketList == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMarketSelectionBinding((LinearLayout) rootView, srrvMarketList, tvConfirm,
          tvTitleView);
    }
    // Names the field of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
