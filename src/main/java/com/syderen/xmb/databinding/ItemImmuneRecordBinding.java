/*
 * Binds item_immune_record, a LinearLayout row of seven TextViews, to typed fields so callers can
 * set text without their own lookups. Both inflate overloads end in bind, which finds the views
 * one by one in a fixed order. It either builds the binding or throws naming the first view that
 * is absent.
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

public final class ItemImmuneRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatches;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemImmuneRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBatches,
      @NonNull TextView tvDesc, @NonNull TextView tvManufacturer, @NonNull TextView tvName,
      @NonNull TextView tvRecordTime, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBatches = tvBatches;
    this.tvDesc = tvDesc;
    this.tvManufacturer = tvManufacturer;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImmuneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImmuneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand below, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_immune_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImmuneRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // Lookups run in field order and stop at the first null. If tv_batches, tv_desc and
    // tv_manufacturer are present but tv_name is absent, missing is "tvName" when the break fires
    // and the exception names it; the later views are not searched.
    missingId: {
      missing = "tvBatches";
      TextView tvBatches = (TextView) rootView.findViewById(R.id.tv_batches);
      if (tvBatches == null) {
        break missingId;
      }

      missing = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missing = "tvManufacturer";
      TextView tvManufacturer = (TextView) rootView.findViewById(R.id.tv_manufacturer);
      if (tvManufacturer == null) {
        break missingId;
      }

      missing = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missing = "tvRecordTime";
      TextView tvRecordTime = (TextView) rootView.findViewById(R.id.tv_recordTime);
      if (tvRecordTime == null) {
        break missingId;
      }

      missing = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missing = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new ItemImmuneRecordBinding((LinearLayout) rootView, tvBatches, tvDesc, tvManufacturer,
          tvName, tvRecordTime, tvTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
