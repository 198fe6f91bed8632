/*
 * Gives typed access to the activity_my_ranch09_list layout: a LinearLayout root with one
 * SuperRefreshRecyclerView. inflate feeds the new tree to bind, which builds the binding through
 * the private constructor only after finding the list view, so superRecycle is never null on a
 * returned binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyRanch09ListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRefreshRecyclerView superRecycle;

  private ActivityMyRanch09ListBinding(LinearLayout rootView,
      SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch09ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch09ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from the parent here. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_ranch09_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup names the field "superRecycle", not the resource name super_recycle. A root of
   * another type makes the cast throw ClassCastException.
   */
  public static ActivityMyRanch09ListBinding bind(View rootView) {
    // A missing view breaks out of the block with its name set for the error below.
    String missingId;
    missingId: {
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      return new ActivityMyRanch09ListBinding((LinearLayout) rootView, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
