/*
 * Wraps the popup text item layout, whose root is a single TextView. inflate builds it from
 * R.layout.popup_text_item and bind checks it before wrapping it.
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

public final class PopupTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemName;

  private PopupTextItemBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextItemBinding bind(@NonNull View rootView) {
    // On a plain TextView, findViewById matches only the view itself. This lookup therefore
    // succeeds only when the root carries the item_name ID, and itemName is then the same object
    // as rootView.
    TextView itemName = rootView.findViewById(R.id.item_name);
    if (itemName == null) {
      // With only one view to find there is no labelled block, so the missing name is given
      // directly.
      throw new NullPointerException("Missing required view with ID: ".concat("itemName"));
    }

    // The lookup runs before this cast, so a root of the wrong type that also lacks the ID fails
    // with NullPointerException rather than ClassCastException.
    return new PopupTextItemBinding((TextView) rootView, itemName);
  }
}
