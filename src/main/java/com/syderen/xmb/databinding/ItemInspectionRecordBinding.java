/*
 * Binds item_inspection_record to typed fields; it is a LinearLayout row holding a nested
 * RecyclerView and six TextViews. inflate creates the tree and passes it to bind. bind searches
 * for the seven views in order and either returns the finished binding or throws for the first one
 * missing. The RecyclerView field is handed out as found, and nothing here sets its adapter or
 * layout manager.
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

public final class ItemInspectionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFactory;

  /**
   * Its lookup uses R.id.tv_insepctionTime exactly as spelled, so the layout ID must keep that
   * spelling for bind to find it.
   */
  @NonNull
  public final TextView tvInsepctionTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvType;

  private ItemInspectionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvDesc, @NonNull TextView tvFactory,
      @NonNull TextView tvInsepctionTime, @NonNull TextView tvName, @NonNull TextView tvRecordTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvDesc = tvDesc;
    this.tvFactory = tvFactory;
    this.tvInsepctionTime = tvInsepctionTime;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_inspection_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // A break on any null lookup skips straight to the throw, with missing naming that view. For
    // example, if rv_record is found but tv_desc is not, missing is "tvDesc" and the five
    // remaining lookups never run.
    missingId: {
      missing = "rvRecord";
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(R.id.rv_record);
      if (rvRecord == null) {
        break missingId;
      }

      missing = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missing = "tvFactory";
      TextView tvFactory = (TextView) rootView.findViewById(R.id.tv_factory);
      if (tvFactory == null) {
        break missingId;
      }

      missing = "tvInsepctionTime";
      TextView tvInsepctionTime = (TextView) rootView.findViewById(R.id.tv_insepctionTime);
      if (tvInsepctionTime == null) {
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

      missing = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to LinearLayout, so a layout with another
      // root type throws a ClassCastException here.
      return new ItemInspectionRecordBinding((LinearLayout) rootView, rvRecord, tvDesc, tvFactory,
          tvInsepctionTime, tvName, tvRecordTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
