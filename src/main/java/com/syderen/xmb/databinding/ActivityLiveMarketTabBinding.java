/*
 * Holds typed references to five child views of the activity_live_market_tab layout next to its
 * LinearLayout root. Both inflate methods end in bind, which can also be given a view inflated
 * elsewhere; bind either returns a binding with every field set or throws naming the first view it
 * could not find. Fields are final, so a binding stays tied to the tree it was built from.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLiveMarketTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMarketSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView returnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveMarketTabBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMarketSearch, @NonNull ImageView ivDeleteSearch,
      @NonNull ImageView returnBack, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etMarketSearch = etMarketSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.returnBack = returnBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMarketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that bind receives the inflated
    // root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_market_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMarketTabBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Any null lookup breaks out of this block past the return while missingName still holds that
    // view's name. Example: with etMarketSearch and ivDeleteSearch present but returnBack absent,
    // the message ends in returnBack.
    missingId: {
      id = R.id.et_marketSearch;
      missingName = "etMarketSearch";
      EditText etMarketSearch = rootView.findViewById(id);
      if (etMarketSearch == null) {
        break missingId;
      }

      id = R.id.iv_deleteSearch;
      missingName = "ivDeleteSearch";
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.returnBack;
      missingName = "returnBack";
      ImageView returnBack = rootView.findViewById(id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityLiveMarketTabBinding((LinearLayout) rootView, etMarketSearch,
          ivDeleteSearch, returnBack, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
