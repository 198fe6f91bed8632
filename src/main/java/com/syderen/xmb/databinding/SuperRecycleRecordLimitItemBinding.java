/*
 * Gives typed, final references to a RelativeLayout and four TextViews (amount, date, rest, type)
 * in the super_recycle_record_limit_item layout, whose root is a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind searches the five IDs in order and constructs the holder
 * only when every one is found. Otherwise it throws a NullPointerException with the missing
 * field's name.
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

public final class SuperRecycleRecordLimitItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout while relative is a RelativeLayout, so the two fields never hold the same
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvType;

  private SuperRecycleRecordLimitItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvRest, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvRest = tvRest;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleRecordLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleRecordLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_recycle_record_limit_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleRecordLimitItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingName = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      missingName = "tvRest";
      TextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingName = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new SuperRecycleRecordLimitItemBinding((LinearLayout) rootView, relative, tvAmount,
          tvDate, tvRest, tvType);
    }
    // Example: a tree with every view but tv_type passes four lookups and reports tvType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
