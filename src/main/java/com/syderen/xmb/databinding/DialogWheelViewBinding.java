/*
 * Binds the dialog_wheel_view layout, a LinearLayout root holding a single WheelView. inflate
 * builds the views from the resource, and bind finds the WheelView by ID and stores it with the
 * root.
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
import com.syderen.xmb.views.WheelView;

public final class DialogWheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelView;

  private DialogWheelViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind receives the LinearLayout
    // root. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelViewBinding bind(@NonNull View rootView) {
    int id = R.id.wheel_view;
    WheelView wheelView = rootView.findViewById(id);
    // The message names the field, wheelView, not the resource name wheel_view.
    if (wheelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wheelView"));
    }
    // Throws ClassCastException here if the root is not a LinearLayout.
    return new DialogWheelViewBinding((LinearLayout) rootView, wheelView);
  }
}
