/*
 * Binds the activity_stay_inspection layout's SuperRefreshRecyclerView and TitleView, under a
 * LinearLayout root, to final non-null fields. Both inflate overloads inflate the layout and end
 * in bind, which constructs the object only when both ids are found.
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

public final class ActivityStayInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView srrvSupplierList;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityStayInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView srrvSupplierList, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.srrvSupplierList = srrvSupplierList;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStayInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStayInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the layout's own root comes back; the root is added to
    // parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stay_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStayInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    int id;
    String name;
    // If srrv_supplierList is missing, the break skips the tv_titleView lookup and the message
    // ends in srrvSupplierList. If only tv_titleView is missing, the message ends in tvTitleView.
    missingId: {
      id = R.id.srrv_supplierList;
      name = "srrvSupplierList";
      SuperRefreshRecyclerView srrvSupplierList = rootView.findViewById(id);
      if (srrvSupplierList == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      name = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even with both views
      // present.
      return new ActivityStayInspectionBinding((LinearLayout) rootView, srrvSupplierList,
          tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
