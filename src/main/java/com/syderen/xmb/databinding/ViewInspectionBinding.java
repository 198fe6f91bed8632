/*
 * Wraps an inflated view_inspection layout, giving typed access to a name text view, a needle text
 * view and the linear layout with id ll_rootView. Inflate builds the tree and hands it to bind,
 * which looks up the three children and builds the binding only if all are present. bind works
 * just as well on a tree that was inflated elsewhere.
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

public final class ViewInspectionBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and returned by getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedle;

  private ViewInspectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootView,
      @NonNull TextView tvName, @NonNull TextView tvNeedle) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvName = tvName;
    this.tvNeedle = tvNeedle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller adds it to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false keeps the parent's layout params while
    // deferring the add, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Leaving this block by break reaches the throw, and missingId then holds the name of the view
    // lookup that failed.
    missingId: {
      id = R.id.ll_rootView;
      missingId = "llRootView";
      LinearLayout llRootView = (LinearLayout) rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_needle;
      missingId = "tvNeedle";
      TextView tvNeedle = (TextView) rootView.findViewById(id);
      if (tvNeedle == null) {
        break missingId;
      }

      return new ViewInspectionBinding((LinearLayout) rootView, llRootView, tvName, tvNeedle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
