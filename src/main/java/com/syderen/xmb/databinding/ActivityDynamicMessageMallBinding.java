/*
 * Wraps the activity_dynamic_message_mall layout so callers reach its LinearLayout root, its
 * SuperRefreshRecyclerView and its TitleView through typed fields instead of repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves both
 * children by id and only then calls the private constructor, so every instance holds non-null
 * views; a missing child ends in a NullPointerException instead.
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
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityDynamicMessageMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView rvDynamicMessage;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityDynamicMessageMallBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView rvDynamicMessage, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.rvDynamicMessage = rvDynamicMessage;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMessageMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the flag forced to false, so the parent only supplies layout parameters, then
   * adds the root itself. A true flag with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityDynamicMessageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_message_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMessageMallBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_dynamic_message;
      SuperRefreshRecyclerView rvDynamicMessage = rootView.findViewById(id);
      if (rvDynamicMessage == null) {
        missingId = "rvDynamicMessage";
        break missingId;
      }

      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDynamicMessageMallBinding((LinearLayout) rootView, rvDynamicMessage,
          tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
