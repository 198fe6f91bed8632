/*
 * Binds the tab_layout_item layout, whose RelativeLayout root must contain one required TextView,
 * and gives direct access to both.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class TabLayoutItemBinding implements ViewBinding {
  /**
   * The outermost view, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTopItem;

  private TabLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTopItem) {
    this.rootView = rootView;
    this.tvTopItem = tvTopItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, and adds it to parent only when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    TextView tvTopItem = (TextView) rootView.findViewById(R.id.tv_top_item);
    // With only one required view, no labeled block is needed: a failed lookup throws at once,
    // naming the field tvTopItem.
    if (tvTopItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTopItem"));
    }

    // Throws ClassCastException if the view given to bind has a root that is not a RelativeLayout.
    return new TabLayoutItemBinding((RelativeLayout) rootView, tvTopItem);
  }
}
