/*
 * Wraps an inflated view_image_grid layout so callers can reach its title text view and the linear
 * layout with id ll_rootView without repeated lookups. Either inflate overload builds the tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. The two children must both
 * be found, or no binding is returned.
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

public final class ViewImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvTitle;

  private ViewImageGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGridBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_rootView;
      missingId = "llRootView";
      // findViewById also checks the root itself, so if the root carries this id, llRootView and
      // rootView are the same object.
      LinearLayout llRootView = (LinearLayout) rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewImageGridBinding((LinearLayout) rootView, llRootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
