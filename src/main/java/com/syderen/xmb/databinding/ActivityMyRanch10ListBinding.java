/*
 * Gives typed access to the activity_my_ranch10_list layout: a LinearLayout root containing one
 * SuperRefreshRecyclerView. inflate hands the tree to bind, the sole caller of the private
 * constructor, so superRecycle is non-null on any returned binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyRanch10ListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRefreshRecyclerView superRecycle;

  private ActivityMyRanch10ListBinding(LinearLayout rootView,
      SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch10ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch10ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Passing a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_ranch10_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The error names the field "superRecycle", which differs from the resource name super_recycle.
   * A root that is not a LinearLayout throws ClassCastException at the cast.
   */
  public static ActivityMyRanch10ListBinding bind(View rootView) {
    // A missing view breaks out of the block with its name set for the error below.
    String missingId;
    missingId: {
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      return new ActivityMyRanch10ListBinding((LinearLayout) rootView, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
