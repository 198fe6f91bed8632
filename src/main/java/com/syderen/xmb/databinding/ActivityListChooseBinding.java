/*
 * Wraps the activity_list_choose layout: an AutoLinearLayout root with a SuperRefreshRecyclerView
 * and an included title bar. bind finds both by id. The title bar view is handed to
 * ComponentTitleBarBinding.bind, so the stored field is a nested binding rather than the raw view.
 * Construction happens only when both lookups succeed.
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

public final class ActivityListChooseBinding implements ViewBinding {
  /**
   * The root is typed AutoLinearLayout, not LinearLayout, so getRoot and the cast in bind use that
   * class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView rv;

  /**
   * A nested binding: callers reach the bar's children through titleBar, and the bar's root
   * through titleBar's own root accessor.
   */
  @NonNull
  public final ComponentTitleBarBinding titleBar;

  private ActivityListChooseBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name, used in the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv;
      SuperRefreshRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        missingId = "rv";
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because the nested binding, not this class, handles its
      // concrete type.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view.
      ComponentTitleBarBinding binding_titleBar = ComponentTitleBarBinding.bind(titleBar);

      // The cast throws ClassCastException if the root is not an AutoLinearLayout.
      return new ActivityListChooseBinding((AutoLinearLayout) rootView, rv, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
