/*
 * Binds the fragment_live_market layout, whose root is a RelativeLayout, to typed fields for an
 * ImageView, a Material TabLayout, a TextView and a ViewPager. The inflate overloads build the
 * tree and defer to bind. bind finds each view by id in a fixed order and throws if any is absent,
 * so a returned binding has all four fields set.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPushBtn;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMessage,
      @NonNull TabLayout tabLayout, @NonNull TextView tvPushBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.tabLayout = tabLayout;
    this.tvPushBtn = tvPushBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent; attachment, when requested, is a
    // separate addView call on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_live_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMarketBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records its field name before searching, and a null result breaks straight to the
    // throw. For example, if tab_layout is absent, ivMessage is found first, the message ends in
    // tabLayout, and tv_pushBtn and view_pager are never searched.
    missingId: {
      id = R.id.iv_message;
      missingId = "ivMessage";
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_pushBtn;
      missingId = "tvPushBtn";
      TextView tvPushBtn = rootView.findViewById(id);
      if (tvPushBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all four views
      // were found.
      return new FragmentLiveMarketBinding((RelativeLayout) rootView, ivMessage, tabLayout,
          tvPushBtn, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
