/*
 * Binds the views of the fragment_tab_pasture_log layout to final fields: a sort image and its
 * container, a refreshable list, and three text views. The inflate methods create the layout and
 * hand it to bind. bind looks up the six views in order and either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class FragmentTabPastureLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llTimeSort;

  @NonNull
  public final SuperRefreshRecyclerView svrLiveLog;

  @NonNull
  public final TextView tvPastAudit;

  @NonNull
  public final TextView tvRefuseAudit;

  @NonNull
  public final TextView tvWaitAudit;

  private FragmentTabPastureLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort,
      @NonNull LinearLayout llTimeSort, @NonNull SuperRefreshRecyclerView svrLiveLog,
      @NonNull TextView tvPastAudit, @NonNull TextView tvRefuseAudit,
      @NonNull TextView tvWaitAudit) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.llTimeSort = llTimeSort;
    this.svrLiveLog = svrLiveLog;
    this.tvPastAudit = tvPastAudit;
    this.tvRefuseAudit = tvRefuseAudit;
    this.tvWaitAudit = tvWaitAudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPastureLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPastureLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns root rather than the parent, while
    // the parent still shapes root's layout params.
    View root = inflater.inflate(R.layout.fragment_tab_pasture_log, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPastureLogBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if it is missing.
    String missingId;
    // Any null lookup breaks out here to the throw, so the constructor runs only when all six
    // views were found.
    missingId: {
      // For example, if iv_sort and ll_timeSort exist but svr_liveLog does not, missingId stays
      // svrLiveLog and the exception names that field.
      missingId = "ivSort";
      ImageView ivSort = rootView.findViewById(R.id.iv_sort);
      if (ivSort == null) {
        break missingId;
      }

      missingId = "llTimeSort";
      LinearLayout llTimeSort = rootView.findViewById(R.id.ll_timeSort);
      if (llTimeSort == null) {
        break missingId;
      }

      missingId = "svrLiveLog";
      SuperRefreshRecyclerView svrLiveLog = rootView.findViewById(R.id.svr_liveLog);
      if (svrLiveLog == null) {
        break missingId;
      }

      missingId = "tvPastAudit";
      TextView tvPastAudit = rootView.findViewById(R.id.tv_pastAudit);
      if (tvPastAudit == null) {
        break missingId;
      }

      missingId = "tvRefuseAudit";
      TextView tvRefuseAudit = rootView.findViewById(R.id.tv_refuseAudit);
      if (tvRefuseAudit == null) {
        break missingId;
      }

      missingId = "tvWaitAudit";
      TextView tvWaitAudit = rootView.findViewById(R.id.tv_waitAudit);
      if (tvWaitAudit == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentTabPastureLogBinding((LinearLayout) rootView, ivSort, llTimeSort,
          svrLiveLog, tvPastAudit, tvRefuseAudit, tvWaitAudit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
