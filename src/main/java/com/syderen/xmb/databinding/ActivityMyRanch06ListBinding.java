/*
 * Gives typed access to the activity_my_ranch06_list layout: a LinearLayout root with one
 * SuperRefreshRecyclerView. inflate builds the tree and hands it to bind, which is the sole caller
 * of the private constructor, so superRecycle is non-null on every returned object.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyRanch06ListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRefreshRecyclerView superRecycle;

  private ActivityMyRanch06ListBinding(LinearLayout rootView,
      SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch06ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch06ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_ranch06_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The error text names the field, "superRecycle", not the resource name super_recycle. A root
   * that is not a LinearLayout fails the cast below with ClassCastException.
   */
  public static ActivityMyRanch06ListBinding bind(View rootView) {
    // A missing view breaks out of the block with its name set for the error below.
    String missingId;
    missingId: {
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      return new ActivityMyRanch06ListBinding((LinearLayout) rootView, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
