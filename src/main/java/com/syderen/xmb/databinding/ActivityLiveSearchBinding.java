/*
 * Holds typed references to eleven child views of the activity_live_search layout and its
 * LinearLayout root. Callers inflate through either inflate method, which both hand the new root
 * to bind, or call bind on a view they inflated themselves. bind checks each ID in field order,
 * throws naming the first view that is absent, and builds the binding only otherwise, so a
 * returned binding has no null fields.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.WarpLinearLayout;

public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Typed as LinearLayout because bind stores the view under relative_search as one; a
   * RelativeLayout under that ID would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final WarpLinearLayout warp;

  @NonNull
  public final WarpLinearLayout warpHot;

  private ActivityLiveSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivHistory, @NonNull ImageView ivHot,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout relativeSearch,
      @NonNull RelativeLayout rlHistory, @NonNull WarpLinearLayout warp,
      @NonNull WarpLinearLayout warpHot) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivHistory = ivHistory;
    this.ivHot = ivHot;
    this.linearSearch = linearSearch;
    this.relativeSearch = relativeSearch;
    this.rlHistory = rlHistory;
    this.warp = warp;
    this.warpHot = warpHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params; the caller decides where it goes.
   */
  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding via addView keeps root as the inflated layout rather
    // than parent, so bind searches the right tree; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each failed check breaks out of this block past the return, leaving id and missingName set
    // for the view that was absent.
    missingId: {
      id = R.id.back;
      missingName = "back";
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      missingName = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      missingName = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deleteSearch;
      missingName = "ivDeleteSearch";
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_history;
      missingName = "ivHistory";
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      missingName = "ivHot";
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.linear_search;
      missingName = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.relative_search;
      missingName = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.rl_history;
      missingName = "rlHistory";
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      // Example: if only warpHot is absent, the ten earlier lookups succeed, missingName becomes
      // warpHot, and the thrown message ends in warpHot.
      id = R.id.warp;
      missingName = "warp";
      WarpLinearLayout warp = rootView.findViewById(id);
      if (warp == null) {
        break missingId;
      }

      id = R.id.warpHot;
      missingName = "warpHot";
      WarpLinearLayout warpHot = rootView.findViewById(id);
      if (warpHot == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout and is reached only after all eleven lookups
      // pass.
      return new ActivityLiveSearchBinding((LinearLayout) rootView, back, etSearch, ivDelete,
          ivDeleteSearch, ivHistory, ivHot, linearSearch, relativeSearch, rlHistory, warp, warpHot);
    }
    // Only the name is used in the message; the numeric id is set alongside it but not read here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
