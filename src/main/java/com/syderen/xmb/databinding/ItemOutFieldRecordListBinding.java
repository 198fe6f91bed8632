/*
 * Collects the container and three text views of one item_out_field_record_list row into a single
 * immutable holder. Both inflate overloads end in bind. bind looks up ll_fieldRoot, tv_fieldDis,
 * tv_outFieldTime and tv_recordTime in that order, then either returns the holder or throws a
 * NullPointerException naming the first one absent.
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

public final class ItemOutFieldRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llFieldRoot is found by ID and is separate from the private rootView that getRoot returns.
   * They are the same object only if the root itself carries ll_fieldRoot, since findViewById also
   * checks the view it is called on.
   */
  @NonNull
  public final LinearLayout llFieldRoot;

  @NonNull
  public final TextView tvFieldDis;

  @NonNull
  public final TextView tvOutFieldTime;

  @NonNull
  public final TextView tvRecordTime;

  private ItemOutFieldRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFieldRoot, @NonNull TextView tvFieldDis,
      @NonNull TextView tvOutFieldTime, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.llFieldRoot = llFieldRoot;
    this.tvFieldDis = tvFieldDis;
    this.tvOutFieldTime = tvOutFieldTime;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutFieldRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes from XML are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutFieldRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_out_field_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutFieldRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // missingId is overwritten just before each lookup. So a failure on tv_recordTime, the last
    // check, reports "tvRecordTime" even though the three earlier views were found.
    missingId: {
      missingId = "llFieldRoot";
      LinearLayout llFieldRoot = rootView.findViewById(R.id.ll_fieldRoot);
      if (llFieldRoot == null) {
        break missingId;
      }

      missingId = "tvFieldDis";
      TextView tvFieldDis = rootView.findViewById(R.id.tv_fieldDis);
      if (tvFieldDis == null) {
        break missingId;
      }

      missingId = "tvOutFieldTime";
      TextView tvOutFieldTime = rootView.findViewById(R.id.tv_outFieldTime);
      if (tvOutFieldTime == null) {
        break missingId;
      }

      missingId = "tvRecordTime";
      TextView tvRecordTime = rootView.findViewById(R.id.tv_recordTime);
      if (tvRecordTime == null) {
        break missingId;
      }

      return new ItemOutFieldRecordListBinding((LinearLayout) rootView, llFieldRoot, tvFieldDis,
          tvOutFieldTime, tvRecordTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
