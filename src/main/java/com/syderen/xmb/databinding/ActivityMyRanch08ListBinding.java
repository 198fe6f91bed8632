/*
 * Gives typed access to the activity_my_ranch08_list layout: a LinearLayout root holding one
 * SuperRefreshRecyclerView. The inflate path ends in bind, the only caller of the private
 * constructor, so each returned binding has a non-null superRecycle.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyRanch08ListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRefreshRecyclerView superRecycle;

  private ActivityMyRanch08ListBinding(LinearLayout rootView,
      SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch08ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch08ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_ranch08_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The message names the field "superRecycle" rather than the resource name super_recycle. A root
   * that is not a LinearLayout fails the cast with ClassCastException.
   */
  public static ActivityMyRanch08ListBinding bind(View rootView) {
    // A missing view breaks out of the block with its name set for the error below.
    String missingId;
    missingId: {
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      return new ActivityMyRanch08ListBinding((LinearLayout) rootView, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
