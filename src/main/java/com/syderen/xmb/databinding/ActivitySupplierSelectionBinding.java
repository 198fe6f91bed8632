/*
 * Inflates or wraps the activity_supplier_selection layout and exposes its seven id-bearing views,
 * plus the LinearLayout root, as typed final fields. Callers either go through inflate, which
 * builds the hierarchy and hands its root to bind, or call bind directly on a view that is already
 * inflated. bind is the only caller of the private constructor. It stops with a
 * NullPointerException that names the first view it cannot find, so a returned instance has every
 * field set.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivitySupplierSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCentent;

  @NonNull
  public final LinearLayout noDataRe;

  @NonNull
  public final RelativeLayout rlClearContent;

  @NonNull
  public final SuperRefreshRecyclerView srrvSupplierList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TitleView tvTitleView;

  private ActivitySupplierSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCentent, @NonNull LinearLayout noDataRe,
      @NonNull RelativeLayout rlClearContent, @NonNull SuperRefreshRecyclerView srrvSupplierList,
      @NonNull TextView tvName, @NonNull TextView tvSearch, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etSearchCentent = etSearchCentent;
    this.noDataRe = noDataRe;
    this.rlClearContent = rlClearContent;
    this.srrvSupplierList = srrvSupplierList;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while still returning the layout's own root, which is what bind needs.
    // Attaching is then done by hand. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_supplier_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Labeled block: a failed lookup breaks out past the return to the throw below, carrying the
    // last name assigned to missingId. For example, if et_searchCentent is found but noDataRe is
    // not, the message ends in noDataRe.
    missingId: {
      id = R.id.et_searchCentent;
      missingId = "etSearchCentent";
      EditText etSearchCentent = rootView.findViewById(id);
      if (etSearchCentent == null) {
        break missingId;
      }

      id = R.id.noDataRe;
      missingId = "noDataRe";
      LinearLayout noDataRe = rootView.findViewById(id);
      if (noDataRe == null) {
        break missingId;
      }

      id = R.id.rl_clearContent;
      missingId = "rlClearContent";
      RelativeLayout rlClearContent = rootView.findViewById(id);
      if (rlClearContent == null) {
        break missingId;
      }

      id = R.id.srrv_supplierList;
      missingId = "srrvSupplierList";
      SuperRefreshRecyclerView srrvSupplierList = rootView.findViewById(id);
      if (srrvSupplierList == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySupplierSelectionBinding((LinearLayout) rootView, etSearchCentent,
          noDataRe, rlClearContent, srrvSupplierList, tvName, tvSearch, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
