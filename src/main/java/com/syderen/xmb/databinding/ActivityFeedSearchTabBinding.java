/*
 * Holds typed references to the views of the activity_feed_search_tab layout: a LinearLayout root
 * with an EditText, an ImageView, three LinearLayouts, a TabLayout and a ViewPager. Both inflate
 * overloads end in bind, and callers holding an already inflated root can call bind directly. bind
 * looks up every view by ID before it calls the private constructor, so each instance holds all
 * seven child views and none of its fields is null.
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

public final class ActivityFeedSearchTabBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final LinearLayout searchBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind, after checking every lookup, is the only place an instance is built.
   */
  private ActivityFeedSearchTabBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivDelete, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout relativeSearch, @NonNull LinearLayout searchBack,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.linearSearch = linearSearch;
    this.relativeSearch = relativeSearch;
    this.searchBack = searchBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters can be built
    // against it; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedSearchTabBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    missingId: {
      missingId = "etSearch";
      // findViewById is generic, so its result is cast to EditText here; a view with this ID of
      // another class throws ClassCastException instead of being reported as missing.
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      missingId = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missingId;
      }

      missingId = "searchBack";
      LinearLayout searchBack = rootView.findViewById(R.id.search_back);
      if (searchBack == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ActivityFeedSearchTabBinding((LinearLayout) rootView, etSearch, ivDelete,
          linearSearch, relativeSearch, searchBack, tabLayout, viewPager);
    }
    // Reached only through a break. For example, if tab_layout is absent, the five earlier lookups
    // succeed, missingId holds "tabLayout" and the message reads "Missing required view with ID:
    // tabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
