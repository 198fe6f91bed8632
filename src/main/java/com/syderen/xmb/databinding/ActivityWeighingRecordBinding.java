/*
 * Binds the activity_weighing_record layout, a LinearLayout root with a SuperRefreshRecyclerView
 * and a TitleView, to typed fields. inflate creates the hierarchy and passes its root to bind.
 * bind looks up both ids and either returns a fully populated binding or throws a
 * NullPointerException naming the first view not found.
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
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityWeighingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView sfrvRecord;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityWeighingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView sfrvRecord, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.sfrvRecord = sfrvRecord;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeighingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeighingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root. A true attachToParent then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_weighing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeighingRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Breaking out of this block skips the return, so the throw below is reached only on a failed
    // lookup.
    missingId: {
      id = R.id.sfrv_record;
      missingId = "sfrvRecord";
      SuperRefreshRecyclerView sfrvRecord = rootView.findViewById(id);
      if (sfrvRecord == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityWeighingRecordBinding((LinearLayout) rootView, sfrvRecord, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
