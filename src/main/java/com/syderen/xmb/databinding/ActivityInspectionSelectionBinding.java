/*
 * Gives typed access to the inspection selection screen. inflate builds the tree from
 * R.layout.activity_inspection_selection, and bind resolves a SuperRefreshRecyclerView list, a
 * confirm TextView and a TitleView. A failed lookup throws NullPointerException naming that view,
 * and a successful bind yields fields that are all non-null.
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
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityInspectionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's SuperRefreshRecyclerView from its swipelayout package, so the view under
   * srrv_inspectionList must be that class.
   */
  @NonNull
  public final SuperRefreshRecyclerView srrvInspectionList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityInspectionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView srrvInspectionList, @NonNull TextView tvConfirm,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.srrvInspectionList = srrvInspectionList;
    this.tvConfirm = tvConfirm;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching, if requested, is the explicit addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_inspection_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionSelectionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks srrvInspectionList, then tvConfirm, then tvTitleView; if tv_confirm is absent, the
    // message names tvConfirm and tv_titleView is never looked up.
    missingId: {
      id = R.id.srrv_inspectionList;
      missingId = "srrvInspectionList";
      SuperRefreshRecyclerView srrvInspectionList = rootView.findViewById(id);
      if (srrvInspectionList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityInspectionSelectionBinding((LinearLayout) rootView, srrvInspectionList,
          tvConfirm, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
