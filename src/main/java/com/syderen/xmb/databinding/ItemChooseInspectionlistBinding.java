/*
 * Binds the item_choose_inspectionlist layout to a private LinearLayout root plus five looked-up
 * views: a LinearLayout, a RecyclerView, two TextViews and a plain View. Instances come only from
 * inflate or bind; bind resolves the five IDs in order and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ItemChooseInspectionlistBinding implements ViewBinding {
  /**
   * Looked up by R.id.ll_rootView, separately from the private rootView, so the two fields are not
   * assumed to be the same view.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recycleViewQualified;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvColumnNum;

  @NonNull
  public final View vDivider;

  @NonNull
  private final LinearLayout rootView;

  private ItemChooseInspectionlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull RecyclerView recycleViewQualified,
      @NonNull TextView tvColumnName, @NonNull TextView tvColumnNum, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.recycleViewQualified = recycleViewQualified;
    this.tvColumnName = tvColumnName;
    this.tvColumnNum = tvColumnNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInspectionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInspectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_choose_inspectionlist, parent, false);
    // With attachToParent true, parent must be non-null, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInspectionlistBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "recycleViewQualified";
      // The ID is spelled recycleView_Qualified and must match the layout's ID exactly for this
      // lookup to succeed.
      RecyclerView recycleViewQualified = rootView.findViewById(R.id.recycleView_Qualified);
      if (recycleViewQualified == null) {
        break missingId;
      }

      missingId = "tvColumnName";
      TextView tvColumnName = rootView.findViewById(R.id.tv_columnName);
      if (tvColumnName == null) {
        break missingId;
      }

      missingId = "tvColumnNum";
      TextView tvColumnNum = rootView.findViewById(R.id.tv_columnNum);
      if (tvColumnNum == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemChooseInspectionlistBinding((LinearLayout) rootView, llRootView,
          recycleViewQualified, tvColumnName, tvColumnNum, vDivider);
    }
    // For example, a layout lacking tv_columnNum passes three lookups and fails on the fourth,
    // throwing "Missing required view with ID: tvColumnNum" before vDivider is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
