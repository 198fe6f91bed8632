/*
 * Wraps the activity_pasture_log_list layout in an object holding its tab layout, title view and
 * view pager. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, then pass the root to bind. bind looks up the three views by ID and hands them, with
 * the root cast to LinearLayout, to the private constructor, so an instance exists only once all
 * three were found.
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

public final class ActivityPastureLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlPastureLog;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final ViewPager vpPastureLog;

  private ActivityPastureLogListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlPastureLog, @NonNull TitleView tvTitleView,
      @NonNull ViewPager vpPastureLog) {
    this.rootView = rootView;
    this.tlPastureLog = tlPastureLog;
    this.tvTitleView = tvTitleView;
    this.vpPastureLog = vpPastureLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastureLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached; the caller
    // then places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastureLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is this layout's own root
    // and not the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pasture_log_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastureLogListBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    missingId: {
      missingId = "tlPastureLog";
      TabLayout tlPastureLog = rootView.findViewById(R.id.tl_pastureLog);
      if (tlPastureLog == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "vpPastureLog";
      ViewPager vpPastureLog = rootView.findViewById(R.id.vp_pastureLog);
      if (vpPastureLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind needs this
      // layout's root, not one of its children.
      return new ActivityPastureLogListBinding((LinearLayout) rootView, tlPastureLog, tvTitleView,
          vpPastureLog);
    }
    // Reached only by a break, so missingId holds the last name set: with the tab layout and title
    // view found but no pager, the message ends in "vpPastureLog".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
