/*
 * Holds typed references to the views of the activity_live_list layout: a search field and its
 * container, a function bar, a refreshable list and two text views. Callers get an instance only
 * through bind, or through the inflate overloads, which build the tree from the layout and then
 * hand its root to bind. bind looks up each view by its ID and constructs the object only when all
 * seven are found, so every field is non-null and fixed from then on.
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

public final class ActivityLiveListBinding implements ViewBinding {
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
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvScanCounts;

  private ActivityLiveListBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout functionBar, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull SuperRefreshRecyclerView rv,
      @NonNull TextView tvEmpty, @NonNull TextView tvScanCounts) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.functionBar = functionBar;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvScanCounts = tvScanCounts;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so layout_ attributes on
    // the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build the root's layout
    // params; attaching happens in the addView call below. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.function_bar;
      missingId = "functionBar";
      RelativeLayout functionBar = rootView.findViewById(id);
      if (functionBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      missingId = "rv";
      SuperRefreshRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_scan_counts;
      missingId = "tvScanCounts";
      TextView tvScanCounts = rootView.findViewById(id);
      if (tvScanCounts == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout; otherwise it throws
      // ClassCastException, and only once all seven lookups have passed.
      return new ActivityLiveListBinding((AutoLinearLayout) rootView, etSearch, functionBar,
          ivSearch, rlSearch, rv, tvEmpty, tvScanCounts);
    }
    // Reached only through a break, with missingId holding the field name of the view not found;
    // for example, a tree lacking R.id.tv_empty fails with "Missing required view with ID:
    // tvEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
