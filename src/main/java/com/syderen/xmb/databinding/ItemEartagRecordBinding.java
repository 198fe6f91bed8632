/*
 * Exposes the five TextViews of one item_eartag_record row under a LinearLayout root. inflate
 * builds the row and calls bind, which looks up tv_desc, tv_no, tv_noNew, tv_recordTime and
 * tv_time in that order. It throws on the first id it cannot find, so a returned binding always
 * has all five.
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

public final class ItemEartagRecordBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it so the whole row can be added or shown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoNew;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * findViewById in bind searches only this row's subtree, so this field refers to the tv_time
   * inside this row even when other layouts use the same id.
   */
  @NonNull
  public final TextView tvTime;

  private ItemEartagRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvNo, @NonNull TextView tvNoNew, @NonNull TextView tvRecordTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvNoNew = tvNoNew;
    this.tvRecordTime = tvRecordTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEartagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEartagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_eartag_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEartagRecordBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The first null lookup breaks out with that field's name. For example, a row lacking tv_noNew
    // passes tv_desc and tv_no, then exits with "tvNoNew".
    missingId: {
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      missingId = "tvNoNew";
      TextView tvNoNew = rootView.findViewById(R.id.tv_noNew);
      if (tvNoNew == null) {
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemEartagRecordBinding((LinearLayout) rootView, tvDesc, tvNo, tvNoNew,
          tvRecordTime, tvTime);
    }
    // Reached only after a break, so the message always names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
