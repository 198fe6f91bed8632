/*
 * Gives typed access to the menu_item_grid_layout layout, a LinearLayout root with an inner
 * LinearLayout and a title TextView. The inflate overloads hand the inflated tree to bind. bind
 * looks up both children and returns an immutable binding, or throws naming the first one missing.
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

public final class MenuItemGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this can be the same object as rootView
   * when the root carries the ll_rootView id.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView titleTv;

  private MenuItemGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent only supplies layout params; attaching happens below,
    // if asked.
    View root = inflater.inflate(R.layout.menu_item_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId naming it; success returns
    // from inside.
    missingId: {
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new MenuItemGridLayoutBinding((LinearLayout) rootView, llRootView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
