/*
 * Binds the item_calving_record layout, whose root is a LinearLayout, to five typed view fields:
 * one RecyclerView and four TextViews. Both inflate overloads delegate to bind, which looks up
 * each view by ID in field order and throws a NullPointerException naming the first one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemCalvingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager,
   * so those are left to the caller.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTime;

  private ItemCalvingRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvDesc, @NonNull TextView tvGender, @NonNull TextView tvRecordTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvDesc = tvDesc;
    this.tvGender = tvGender;
    this.tvRecordTime = tvRecordTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalvingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalvingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root to parent itself,
    // so the returned View is the LinearLayout root that bind casts; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_calving_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalvingRecordBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvRecord";
      RecyclerView rvRecord = rootView.findViewById(R.id.rv_record);
      if (rvRecord == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      missingId = "tvRecordTime";
      TextView tvRecordTime = rootView.findViewById(R.id.tv_recordTime);
      if (tvRecordTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even though
      // every lookup passed.
      return new ItemCalvingRecordBinding((LinearLayout) rootView, rvRecord, tvDesc, tvGender,
          tvRecordTime, tvTime);
    }
    // Reached only via break: if tv_gender is absent, missingId was set to "tvGender" just before
    // the failed lookup, so the message ends with "tvGender" and tvRecordTime and tvTime are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
