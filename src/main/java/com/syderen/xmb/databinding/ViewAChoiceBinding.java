/*
 * Keeps direct references to the eight required child views of the view_a_choice layout, under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks each ID
 * up in a fixed order and throws, naming the field, at the first one that is absent. When all are
 * found, it returns one instance whose fields never change.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewAChoiceBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot, which is not the same object as the
   * rlRootView child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llValueOneView;

  @NonNull
  public final LinearLayout llValueTwoView;

  /**
   * A descendant found by ID inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMustSelect;

  @NonNull
  public final TextView tvValueOneDes;

  @NonNull
  public final TextView tvValueTwoDes;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any view class carrying
   * v_divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ViewAChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llValueOneView,
      @NonNull LinearLayout llValueTwoView, @NonNull RelativeLayout rlRootView,
      @NonNull TextView tvKey, @NonNull TextView tvMustSelect, @NonNull TextView tvValueOneDes,
      @NonNull TextView tvValueTwoDes, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llValueOneView = llValueOneView;
    this.llValueTwoView = llValueTwoView;
    this.rlRootView = rlRootView;
    this.tvKey = tvKey;
    this.tvMustSelect = tvMustSelect;
    this.tvValueOneDes = tvValueOneDes;
    this.tvValueTwoDes = tvValueTwoDes;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root is returned and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_a_choice, parent, false);
    // addView is called on parent directly here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAChoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at a break is the name of the missing field.
    String missingId;
    missingId: {
      missingId = "llValueOneView";
      LinearLayout llValueOneView = (LinearLayout) rootView.findViewById(R.id.ll_valueOneView);
      if (llValueOneView == null) {
        break missingId;
      }

      missingId = "llValueTwoView";
      LinearLayout llValueTwoView = (LinearLayout) rootView.findViewById(R.id.ll_valueTwoView);
      if (llValueTwoView == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "tvKey";
      TextView tvKey = (TextView) rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missingId;
      }

      missingId = "tvMustSelect";
      TextView tvMustSelect = (TextView) rootView.findViewById(R.id.tv_mustSelect);
      if (tvMustSelect == null) {
        break missingId;
      }

      missingId = "tvValueOneDes";
      TextView tvValueOneDes = (TextView) rootView.findViewById(R.id.tv_valueOneDes);
      if (tvValueOneDes == null) {
        break missingId;
      }

      missingId = "tvValueTwoDes";
      TextView tvValueTwoDes = (TextView) rootView.findViewById(R.id.tv_valueTwoDes);
      if (tvValueTwoDes == null) {
        break missingId;
      }

      missingId = "vDivider";
      // Not cast, unlike the other lookups, so only a missing ID can fail here.
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ViewAChoiceBinding((LinearLayout) rootView, llValueOneView, llValueTwoView,
          rlRootView, tvKey, tvMustSelect, tvValueOneDes, tvValueTwoDes, vDivider);
    }
    // Example: if tv_key is missing but the three earlier IDs are found, the message is Missing
    // required view with ID: tvKey.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
