/*
 * Binds the my_base_activity layout, whose root must be an AutoLinearLayout, to a single
 * FrameLayout child exposed as flRoot. inflate builds the tree and hands it to bind, which
 * resolves the child by ID or throws, so a constructed instance never holds a missing view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class MyBaseActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private MyBaseActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBaseActivityBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    missingId: {
      // The label recorded here is the field name, not the resource name, so a missing fl_root
      // view is reported as "Missing required view with ID: flRoot".
      missingId = "flRoot";
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other type.
      return new MyBaseActivityBinding((AutoLinearLayout) rootView, flRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
