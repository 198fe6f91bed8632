/*
 * Binds the pop_new layout, a LinearLayout root with a LinearLayout and a RecyclerView, to fields.
 * It requires the line and super_recycle IDs, a subset of what PopBinding checks, and follows the
 * same flow. inflate builds the tree detached and optionally adds it to the parent, then bind
 * resolves both children or throws naming the first one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class PopNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  /**
   * The RecyclerView is handed over unconfigured; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView superRecycle;

  private PopNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull RecyclerView superRecycle) {
    this.rootView = rootView;
    this.line = line;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // line is checked before super_recycle, so line is the one named when both are absent.
      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.super_recycle;
      RecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      return new PopNewBinding((LinearLayout) rootView, line, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
