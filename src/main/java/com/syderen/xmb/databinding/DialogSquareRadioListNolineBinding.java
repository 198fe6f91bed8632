/*
 * Binds the dialog_square_radio_list_noline layout, whose only required child is a LinearLayout
 * with ID ll_rootView under a LinearLayout root. With a single lookup, bind throws directly
 * instead of tracking a name through a labelled block.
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

public final class DialogSquareRadioListNolineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  private DialogSquareRadioListNolineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView) {
    this.rootView = rootView;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquareRadioListNolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquareRadioListNolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_square_radio_list_noline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquareRadioListNolineBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself. If the root carries ll_rootView, this returns the
    // root and both fields hold the same object.
    LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
    if (llRootView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llRootView"));
    }

    // The cast throws ClassCastException if the bound view is not a LinearLayout.
    return new DialogSquareRadioListNolineBinding((LinearLayout) rootView, llRootView);
  }
}
