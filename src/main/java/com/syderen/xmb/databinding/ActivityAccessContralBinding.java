/*
 * Binds a layout whose AutoLinearLayout root holds a SuperRefreshRecyclerView and a title bar. The
 * title bar is exposed as its own ComponentTitleBarBinding rather than as a raw view. bind looks
 * up both ids in order and throws a NullPointerException naming the first one it cannot find. The
 * inflate overloads inflate the layout, attach the root when asked, and then call bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityAccessContralBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Held with its concrete SuperRefreshRecyclerView type, so the layout must declare rv with that
   * class.
   */
  @NonNull
  public final SuperRefreshRecyclerView rv;

  @NonNull
  public final ComponentTitleBarBinding titleBar;

  private ActivityAccessContralBinding(@NonNull AutoLinearLayout rootView,
      @NonNull SuperRefreshRecyclerView rv, @NonNull ComponentTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessContralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_access_contral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessContralBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rv";
      SuperRefreshRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Found as a plain View because it is only passed on to ComponentTitleBarBinding.bind. That
      // call resolves the title bar's own children, and the resulting binding, not this view, is
      // what the titleBar field keeps.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      ComponentTitleBarBinding binding_titleBar = ComponentTitleBarBinding.bind(titleBar);

      return new ActivityAccessContralBinding((AutoLinearLayout) rootView, rv, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
