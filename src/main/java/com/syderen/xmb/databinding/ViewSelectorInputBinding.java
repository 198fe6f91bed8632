/*
 * Wraps an inflated view_selector_input layout, giving typed access to an arrow image, a relative
 * layout, key, value and must-select text views, and a divider view under a LinearLayout root.
 * Either inflate overload builds the tree and passes it to bind. bind finds the six children in
 * field order and returns a binding only when all are present; otherwise the exception names the
 * first missing one.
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

public final class ViewSelectorInputBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the given root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMustSelect;

  @NonNull
  public final TextView tvValue;

  /**
   * Kept as a plain View, so any view class with id v_divider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  private ViewSelectorInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvKey, @NonNull TextView tvMustSelect,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.rlRootView = rlRootView;
    this.tvKey = tvKey;
    this.tvMustSelect = tvMustSelect;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives layout params while the add is left to the next step;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_selector_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // A break from any lookup below skips the return and reaches the throw, with missingId set to
    // that lookup's field name.
    missingId: {
      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_rootView;
      missingId = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.tv_key;
      missingId = "tvKey";
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_mustSelect;
      missingId = "tvMustSelect";
      TextView tvMustSelect = (TextView) rootView.findViewById(id);
      if (tvMustSelect == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      missingId = "vDivider";
      // No cast is needed because the field is a plain View, so only a missing view can fail this
      // step.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field is non-null.
      return new ViewSelectorInputBinding((LinearLayout) rootView, ivNext, rlRootView, tvKey,
          tvMustSelect, tvValue, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
