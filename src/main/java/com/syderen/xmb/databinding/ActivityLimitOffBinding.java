/*
 * Wraps the activity_limit_off layout, a LinearLayout root holding one SuperRefreshRecyclerView.
 * Both inflate overloads lead to bind, which returns a binding only when that child is present.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityLimitOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.super_recycle; set once and never null on a built instance.
   */
  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private ActivityLimitOffBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added to parent on the next step only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_limit_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name, used in the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.super_recycle;
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLimitOffBinding((LinearLayout) rootView, superRecycle);
    }
    // Reached only when super_recycle is absent from the root's subtree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
