/*
 * Binds the status_bar_view layout, a LinearLayout root with one child found by
 * R.id.status_title_bar. inflate and bind follow the same path as the other bindings, with a
 * single null check.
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

public final class StatusBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with that id satisfies bind.
   */
  @NonNull
  public final View statusTitleBar;

  private StatusBarViewBinding(@NonNull LinearLayout rootView, @NonNull View statusTitleBar) {
    this.rootView = rootView;
    this.statusTitleBar = statusTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag decides whether addView runs, and a null parent with
    // true throws there.
    View root = inflater.inflate(R.layout.status_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarViewBinding bind(@NonNull View rootView) {
    View statusTitleBar = rootView.findViewById(R.id.status_title_bar);
    if (statusTitleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("statusTitleBar"));
    }
    // A non-LinearLayout root throws ClassCastException here.
    return new StatusBarViewBinding((LinearLayout) rootView, statusTitleBar);
  }
}
