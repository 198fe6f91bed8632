/*
 * Gives typed access to the eight views of the view_single_line_input layout. Inflation goes
 * through the three-argument inflate, which builds the tree, optionally adds it to a parent and
 * then calls bind. Bind resolves each child by ID in field order and builds the instance only when
 * all of them are found. Otherwise it throws a NullPointerException that names the first missing
 * field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewSingleLineInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLeftTag;

  @NonNull
  public final TextView tvMustSelect;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final View vDivider;

  /**
   * The constructor is private, so every instance comes from bind, where each argument has already
   * been checked for null.
   */
  private ViewSingleLineInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvHit, @NonNull TextView tvKey,
      @NonNull TextView tvLeftTag, @NonNull TextView tvMustSelect, @NonNull TextView tvRightTag,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.rlRootView = rlRootView;
    this.tvHit = tvHit;
    this.tvKey = tvKey;
    this.tvLeftTag = tvLeftTag;
    this.tvMustSelect = tvMustSelect;
    this.tvRightTag = tvRightTag;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleLineInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleLineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the root, not the parent, comes back; it is
    // added to parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_single_line_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleLineInputBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name in missingId before its lookup and breaks out on null, so
    // the exception below names the first view not found; for example, if tv_key is absent, the
    // message ends in "tvKey" even when tv_leftTag is missing too.
    missing: {
      missingId = "etValue";
      EditText etValue = rootView.findViewById(R.id.et_value);
      if (etValue == null) {
        break missing;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missing;
      }

      missingId = "tvHit";
      TextView tvHit = rootView.findViewById(R.id.tv_hit);
      if (tvHit == null) {
        break missing;
      }

      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missing;
      }

      missingId = "tvLeftTag";
      TextView tvLeftTag = rootView.findViewById(R.id.tv_leftTag);
      if (tvLeftTag == null) {
        break missing;
      }

      missingId = "tvMustSelect";
      TextView tvMustSelect = rootView.findViewById(R.id.tv_mustSelect);
      if (tvMustSelect == null) {
        break missing;
      }

      missingId = "tvRightTag";
      TextView tvRightTag = rootView.findViewById(R.id.tv_rightTag);
      if (tvRightTag == null) {
        break missing;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missing;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewSingleLineInputBinding((LinearLayout) rootView, etValue, rlRootView, tvHit,
          tvKey, tvLeftTag, tvMustSelect, tvRightTag, vDivider);
    }
    // Only reached through a break, when missingId holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
