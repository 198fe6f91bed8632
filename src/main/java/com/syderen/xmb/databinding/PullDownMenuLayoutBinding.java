/*
 * Wraps the pull-down menu layout: a LinearLayout root with one TextView child found by ID.
 * inflate builds the tree from R.layout.pull_down_menu_layout and passes the root to bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class PullDownMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPullDown;

  private PullDownMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPullDown) {
    this.rootView = rootView;
    this.tvPullDown = tvPullDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply the root's layout parameters. When
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pull_down_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownMenuLayoutBinding bind(@NonNull View rootView) {
    // The one required child is checked before the cast, so a missing ID is reported as
    // NullPointerException even when the root has the wrong type.
    TextView tvPullDown = rootView.findViewById(R.id.tvPullDown);
    if (tvPullDown == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPullDown"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PullDownMenuLayoutBinding((LinearLayout) rootView, tvPullDown);
  }
}
