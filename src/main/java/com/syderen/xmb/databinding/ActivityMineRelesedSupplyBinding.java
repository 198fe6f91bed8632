/*
 * Binds the activity_mine_relesed_supply layout, a LinearLayout root with three required views: a
 * TabLayout, a TitleView and a ViewPager. The inflate overloads create the tree and call bind.
 * Bind resolves the three ids in alphabetical field order and throws NullPointerException on the
 * first miss. On success it hands all three views to the private constructor.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineRelesedSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMySupply;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final ViewPager vpMyReleased;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private ActivityMineRelesedSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlMySupply, @NonNull TitleView tvTitleView,
      @NonNull ViewPager vpMyReleased) {
    this.rootView = rootView;
    this.tlMySupply = tlMySupply;
    this.tvTitleView = tvTitleView;
    this.vpMyReleased = vpMyReleased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRelesedSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRelesedSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView; the parent is used here only for layout params, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_relesed_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRelesedSupplyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The checks run tlMySupply, tvTitleView, vpMyReleased. If both the tab layout and the pager
    // were absent, the message would name only "tlMySupply".
    missingId: {
      TabLayout tlMySupply = rootView.findViewById(R.id.tl_mySupply);
      if (tlMySupply == null) {
        missingId = "tlMySupply";
        break missingId;
      }
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }
      ViewPager vpMyReleased = rootView.findViewById(R.id.vp_myReleased);
      if (vpMyReleased == null) {
        missingId = "vpMyReleased";
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout, even though all three lookups
      // succeeded.
      return new ActivityMineRelesedSupplyBinding((LinearLayout) rootView, tlMySupply, tvTitleView,
          vpMyReleased);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
