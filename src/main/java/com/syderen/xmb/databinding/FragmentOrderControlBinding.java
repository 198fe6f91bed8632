/*
 * Binds the fragment_order_control layout, whose LinearLayout root must contain one
 * SuperRefreshRecyclerView with ID super_recycle. inflate creates the layout and defers to bind,
 * which either wraps both views in a new instance or throws.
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

public final class FragmentOrderControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private FragmentOrderControlBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOrderControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_control, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderControlBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "superRecycle";
      // The generic lookup casts to SuperRefreshRecyclerView; a view of another class with this ID
      // throws ClassCastException instead of the missing-ID error.
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      return new FragmentOrderControlBinding((LinearLayout) rootView, superRecycle);
    }
    // Reached only when the single lookup returned null; the message then ends in superRecycle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
