/*
 * Wraps the sort pop-window layout, whose root is an AutoRelativeLayout holding a FrameLayout and
 * two RecyclerViews. inflate creates the tree from R.layout.pop_window_sort, attaches it on
 * request, and hands the root to bind. bind resolves the three children by ID in order and only
 * then calls the private constructor, so a binding never holds a null view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRelativeLayout;

public final class PopWindowSortBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycleLeft;

  @NonNull
  public final RecyclerView recycleRight;

  private PopWindowSortBinding(@NonNull AutoRelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull RecyclerView recycleLeft, @NonNull RecyclerView recycleRight) {
    this.rootView = rootView;
    this.frame = frame;
    this.recycleLeft = recycleLeft;
    this.recycleRight = recycleRight;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // parameters. Attachment, if requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_window_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSortBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missing = "recycleLeft";
      RecyclerView recycleLeft = rootView.findViewById(R.id.recycle_left);
      if (recycleLeft == null) {
        break missingId;
      }

      missing = "recycleRight";
      RecyclerView recycleRight = rootView.findViewById(R.id.recycle_right);
      if (recycleRight == null) {
        break missingId;
      }

      // The root must itself be an AutoRelativeLayout. Otherwise this cast throws
      // ClassCastException, even though all three children were found.
      return new PopWindowSortBinding((AutoRelativeLayout) rootView, frame, recycleLeft,
          recycleRight);
    }
    // Any failed lookup ends here. For example, with frame and recycleLeft present but
    // recycleRight absent, the message names recycleRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
