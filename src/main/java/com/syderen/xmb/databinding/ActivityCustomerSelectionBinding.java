/*
 * Holds typed references to the views of the activity_customer_selection layout: a LinearLayout
 * root with a search EditText, a clear control, a SuperRefreshRecyclerView list, a search TextView
 * and a TitleView. inflate creates the layout and hands its root to bind. bind finds the five
 * views by id and builds the holder, or throws with the name of the first view it cannot find.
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

public final class ActivityCustomerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCentent;

  @NonNull
  public final RelativeLayout rlClearContent;

  @NonNull
  public final SuperRefreshRecyclerView srrvCustomerList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private; bind is the only caller and passes five non-null views, so the public fields are
   * never null.
   */
  private ActivityCustomerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCentent, @NonNull RelativeLayout rlClearContent,
      @NonNull SuperRefreshRecyclerView srrvCustomerList, @NonNull TextView tvSearch,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etSearchCentent = etSearchCentent;
    this.rlClearContent = rlClearContent;
    this.srrvCustomerList = srrvCustomerList;
    this.tvSearch = tvSearch;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_customer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The five lookups run in the order below and the first null breaks out to the throw; for
    // example, a layout lacking rl_clearContent fails with the name rlClearContent, and
    // srrv_customerList is never looked up.
    missingId: {
      id = R.id.et_searchCentent;
      missingId = "etSearchCentent";
      EditText etSearchCentent = rootView.findViewById(id);
      if (etSearchCentent == null) {
        break missingId;
      }

      id = R.id.rl_clearContent;
      missingId = "rlClearContent";
      RelativeLayout rlClearContent = rootView.findViewById(id);
      if (rlClearContent == null) {
        break missingId;
      }

      id = R.id.srrv_customerList;
      missingId = "srrvCustomerList";
      SuperRefreshRecyclerView srrvCustomerList = rootView.findViewById(id);
      if (srrvCustomerList == null) {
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

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivityCustomerSelectionBinding((LinearLayout) rootView, etSearchCentent,
          rlClearContent, srrvCustomerList, tvSearch, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
