/*
 * Binds the item_project layout's single TextView under an AutoLinearLayout root. inflate builds
 * the tree and bind finds the view by ID, throwing if it is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemTvProject;

  private ItemProjectBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemTvProject) {
    this.rootView = rootView;
    this.itemTvProject = itemTvProject;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly and needs no labelled block.
    TextView itemTvProject = rootView.findViewById(R.id.item_tv_project);
    if (itemTvProject == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemTvProject"));
    }
    // The cast throws ClassCastException unless the root is an AutoLinearLayout.
    return new ItemProjectBinding((AutoLinearLayout) rootView, itemTvProject);
  }
}
