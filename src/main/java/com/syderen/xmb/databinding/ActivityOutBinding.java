/*
 * Holds typed references to nine children of the activity_out layout, including a search EditText,
 * a SuperRefreshRecyclerView and several TextViews, under an AutoLinearLayout root. inflate
 * creates the layout and calls bind; bind looks each child up in declaration order and throws on
 * the first absent one, so an instance exists only when all nine were found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityOutBinding implements ViewBinding {
  /**
   * Typed as AutoLinearLayout rather than a plain view, so getRoot returns that subtype and
   * callers need no cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout functionBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SuperRefreshRecyclerView rv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScanCount;

  private ActivityOutBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout functionBar, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull SuperRefreshRecyclerView rv,
      @NonNull TextView tvCommit, @NonNull TextView tvEmpty, @NonNull TextView tvSave,
      @NonNull TextView tvScanCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.functionBar = functionBar;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvCommit = tvCommit;
    this.tvEmpty = tvEmpty;
    this.tvSave = tvSave;
    this.tvScanCount = tvScanCount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflation only borrows the parent's layout parameters; the conditional
    // add below performs attachment and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run top to bottom, so with both et_search and tv_save absent the exception names
    // "etSearch" and the later ones are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.function_bar;
      RelativeLayout functionBar = rootView.findViewById(id);
      if (functionBar == null) {
        missingId = "functionBar";
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        missingId = "ivSearch";
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        missingId = "rlSearch";
        break missingId;
      }

      id = R.id.rv;
      // The assignment implies a cast to SuperRefreshRecyclerView, so an ordinary view carrying
      // the rv ID throws ClassCastException rather than the NullPointerException below.
      SuperRefreshRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        missingId = "rv";
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      id = R.id.tv_scan_count;
      TextView tvScanCount = rootView.findViewById(id);
      if (tvScanCount == null) {
        missingId = "tvScanCount";
        break missingId;
      }

      // A root that is not an AutoLinearLayout throws ClassCastException here, after all nine
      // children were found.
      return new ActivityOutBinding((AutoLinearLayout) rootView, etSearch, functionBar, ivSearch,
          rlSearch, rv, tvCommit, tvEmpty, tvSave, tvScanCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
