/*
 * Binds the dialog_selector_area_item layout to typed references: its LinearLayout root plus an
 * ImageView, a RelativeLayout and a TextView. Both inflate overloads end in bind, and callers may
 * also pass an already inflated view straight to bind. bind looks up each child by ID and throws
 * before construction if any is absent, so every field of a built instance holds a view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogSelectorAreaItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final TextView tvName;

  private DialogSelectorAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedTag, @NonNull RelativeLayout rlItemView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelectedTag = ivSelectedTag;
    this.rlItemView = rlItemView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters
    // for root without adding it. Attaching is then done by hand, so passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_selector_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorAreaItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so a break leaves it naming the first absent view.
    // If only tv_name is missing, the message reads "Missing required view with ID: tvName".
    missingId: {
      missingId = "ivSelectedTag";
      ImageView ivSelectedTag = rootView.findViewById(R.id.iv_selectedTag);
      if (ivSelectedTag == null) {
        break missingId;
      }

      missingId = "rlItemView";
      RelativeLayout rlItemView = rootView.findViewById(R.id.rl_itemView);
      if (rlItemView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new DialogSelectorAreaItemBinding((LinearLayout) rootView, ivSelectedTag, rlItemView,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
