/*
 * Binds the activity_broker_selection layout, exposing five child views as final fields alongside
 * its LinearLayout root. inflate builds the layout and calls bind, which finds each view by ID in
 * a fixed order. If any view is missing, bind throws a NullPointerException naming the first one
 * instead of returning a partly filled object.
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

public final class ActivityBrokerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCentent;

  @NonNull
  public final RelativeLayout rlClearContent;

  @NonNull
  public final SuperRefreshRecyclerView srrvBrokerList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityBrokerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCentent, @NonNull RelativeLayout rlClearContent,
      @NonNull SuperRefreshRecyclerView srrvBrokerList, @NonNull TextView tvSearch,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etSearchCentent = etSearchCentent;
    this.rlClearContent = rlClearContent;
    this.srrvBrokerList = srrvBrokerList;
    this.tvSearch = tvSearch;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, which bind needs. Passing parent
    // still gives that root matching LayoutParams, and addView attaches it only when
    // attachToParent is true, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.activity_broker_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String name;
    // Each lookup records its field in name before the null test, so the break carries it out; if
    // rl_clearContent and tv_search are both absent, rlClearContent is reported.
    missingId: {
      id = R.id.et_searchCentent;
      name = "etSearchCentent";
      EditText etSearchCentent = rootView.findViewById(id);
      if (etSearchCentent == null) {
        break missingId;
      }

      id = R.id.rl_clearContent;
      name = "rlClearContent";
      RelativeLayout rlClearContent = rootView.findViewById(id);
      if (rlClearContent == null) {
        break missingId;
      }

      id = R.id.srrv_brokerList;
      name = "srrvBrokerList";
      SuperRefreshRecyclerView srrvBrokerList = rootView.findViewById(id);
      if (srrvBrokerList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      name = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      name = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached once all five views are found; rootView must be a LinearLayout or the cast fails.
      return new ActivityBrokerSelectionBinding((LinearLayout) rootView, etSearchCentent,
          rlClearContent, srrvBrokerList, tvSearch, tvTitleView);
    }
    // Example: a layout missing only srrv_brokerList passes two lookups and throws "Missing
    // required view with ID: srrvBrokerList".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
