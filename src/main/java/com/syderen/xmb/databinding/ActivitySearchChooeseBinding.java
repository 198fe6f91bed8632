/*
 * Gives typed, final references to five views of the activity_search_chooese layout, whose root is
 * an AutoLinearLayout. The inflate overloads create that tree and defer to bind. bind finds each
 * view by ID and builds the binding only after every lookup succeeds; otherwise it throws, naming
 * the first absent field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivitySearchChooeseBinding implements ViewBinding {
  /**
   * Held as AutoLinearLayout, the type bind casts to, so getRoot can return it without a further
   * cast.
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

  private ActivitySearchChooeseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout functionBar,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull SuperRefreshRecyclerView rv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.functionBar = functionBar;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChooeseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChooeseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the returned view while still
    // letting parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_search_chooese, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChooeseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    // Locals declared in this labelled block are out of scope after it, which is why the
    // constructor call sits inside the block and the throw outside.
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
      SuperRefreshRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        missingId = "rv";
        break missingId;
      }

      // A root that is not an AutoLinearLayout fails this cast with ClassCastException even when
      // all five views were found.
      return new ActivitySearchChooeseBinding((AutoLinearLayout) rootView, etSearch, functionBar,
          ivSearch, rlSearch, rv);
    }
    // If both rlSearch and rv are absent, only rlSearch is reported, since lookups stop at the
    // first miss in field order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
