/*
 * Binds the activity_orderlist_mall layout, whose root is a LinearLayout holding a TabLayout, a
 * ViewPager, a title, a back image and a divider, to final typed fields. Either inflate overload
 * produces the tree and passes it to bind, which looks up the five IDs in order and builds the
 * binding only when none is null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderlistMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the v_divider ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderlistMallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backWrite, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backWrite = backWrite;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_orderlist_mall, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistMallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "backWrite";
      ImageView backWrite = rootView.findViewById(R.id.back_write);
      if (backWrite == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // TabLayout comes from the Material components library; a view with this ID of another class
      // throws ClassCastException on assignment.
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, independent of the child checks
      // above.
      return new ActivityOrderlistMallBinding((LinearLayout) rootView, backWrite, tabLayout,
          tvTitle, vDivider, viewPager);
    }
    // Only a failed lookup gets here. For example, if view_pager alone is missing, the message
    // ends with "viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
