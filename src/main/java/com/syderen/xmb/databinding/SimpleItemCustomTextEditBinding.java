/*
 * Binds the simple_item_custom_text_edit layout, whose root is a CustomTextEditView. bind needs
 * just one lookup, so it throws directly instead of tracking a missing name through a labeled
 * block.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;

public final class SimpleItemCustomTextEditBinding implements ViewBinding {
  @NonNull
  private final CustomTextEditView rootView;

  /**
   * Found through findViewById, which also matches the root itself, so when the root carries
   * R.id.custom_text_edit this field and rootView hold the same object.
   */
  @NonNull
  public final CustomTextEditView customTextEdit;

  private SimpleItemCustomTextEditBinding(@NonNull CustomTextEditView rootView,
      @NonNull CustomTextEditView customTextEdit) {
    this.rootView = rootView;
    this.customTextEdit = customTextEdit;
  }

  @Override
  @NonNull
  public CustomTextEditView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemCustomTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemCustomTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.simple_item_custom_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemCustomTextEditBinding bind(@NonNull View rootView) {
    CustomTextEditView customTextEdit = rootView.findViewById(R.id.custom_text_edit);
    if (customTextEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("customTextEdit"));
    }
    // The cast requires the inflated root to be a CustomTextEditView, or a ClassCastException
    // follows.
    return new SimpleItemCustomTextEditBinding((CustomTextEditView) rootView, customTextEdit);
  }
}
