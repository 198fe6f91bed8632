/*
 * Binds the simple_item_custom_two_text layout, whose root is a CustomTwoTextView. With one
 * required child, bind checks it once and throws directly when it is missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class SimpleItemCustomTwoTextBinding implements ViewBinding {
  @NonNull
  private final CustomTwoTextView rootView;

  /**
   * findViewById checks the root before its descendants, so if the root has R.id.custom_two_text
   * this field is the root object.
   */
  @NonNull
  public final CustomTwoTextView customTwoText;

  private SimpleItemCustomTwoTextBinding(@NonNull CustomTwoTextView rootView,
      @NonNull CustomTwoTextView customTwoText) {
    this.rootView = rootView;
    this.customTwoText = customTwoText;
  }

  @Override
  @NonNull
  public CustomTwoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemCustomTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemCustomTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; a null
    // parent is fine only with false.
    View root = inflater.inflate(R.layout.simple_item_custom_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemCustomTwoTextBinding bind(@NonNull View rootView) {
    CustomTwoTextView customTwoText = rootView.findViewById(R.id.custom_two_text);
    if (customTwoText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("customTwoText"));
    }
    // The root must be a CustomTwoTextView; otherwise the cast throws ClassCastException.
    return new SimpleItemCustomTwoTextBinding((CustomTwoTextView) rootView, customTwoText);
  }
}
