/*
 * Wraps the activity_my_column layout so callers reach its root LinearLayout and six child views
 * as typed final fields. The inflate overloads build the view tree and pass it to bind. bind can
 * also be called on an existing tree: it finds each child in a fixed order, stops at the first
 * absent one, and only then calls the private constructor.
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

public final class ActivityMyColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llHasData and llNoData are both bound on every successful bind, whichever one is shown.
   */
  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SuperRefreshRecyclerView srrvMyColumnSquareList;

  @NonNull
  public final TextView tvHasDataAddColumn;

  @NonNull
  public final TextView tvNoDataAddColumn;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMyColumnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHasData,
      @NonNull LinearLayout llNoData, @NonNull SuperRefreshRecyclerView srrvMyColumnSquareList,
      @NonNull TextView tvHasDataAddColumn, @NonNull TextView tvNoDataAddColumn,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.llHasData = llHasData;
    this.llNoData = llNoData;
    this.srrvMyColumnSquareList = srrvMyColumnSquareList;
    this.tvHasDataAddColumn = tvHasDataAddColumn;
    this.tvNoDataAddColumn = tvNoDataAddColumn;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, using parent only to give the root its layout params,
   * then attaches by hand; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityMyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColumnBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // missingId is set before each lookup, so a break names the failing view: if ll_noData is
    // absent, the four later lookups are skipped and the message ends with llNoData.
    missingId: {
      missingId = "llHasData";
      LinearLayout llHasData = rootView.findViewById(R.id.ll_hasData);
      if (llHasData == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_noData);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "srrvMyColumnSquareList";
      SuperRefreshRecyclerView srrvMyColumnSquareList = rootView.findViewById(R.id.srrv_myColumnSquareList);
      if (srrvMyColumnSquareList == null) {
        break missingId;
      }

      missingId = "tvHasDataAddColumn";
      TextView tvHasDataAddColumn = rootView.findViewById(R.id.tv_hasDataAddColumn);
      if (tvHasDataAddColumn == null) {
        break missingId;
      }

      missingId = "tvNoDataAddColumn";
      TextView tvNoDataAddColumn = rootView.findViewById(R.id.tv_noDataAddColumn);
      if (tvNoDataAddColumn == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ActivityMyColumnBinding((LinearLayout) rootView, llHasData, llNoData,
          srrvMyColumnSquareList, tvHasDataAddColumn, tvNoDataAddColumn, tvTitleView);
    }
    // Only a break reaches this line; the message holds the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
