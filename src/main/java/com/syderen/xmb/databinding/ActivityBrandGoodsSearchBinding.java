/*
 * Holds typed references to eleven views of the activity_brand_goods_search layout, whose root is
 * a LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind resolves each ID in a fixed order and either constructs the object with all eleven
 * views or throws a NullPointerException naming the first one it could not find. Callers that
 * inflate the layout some other way can call bind directly on its root.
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

public final class ActivityBrandGoodsSearchBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final WarpLinearLayout warp;

  @NonNull
  public final WarpLinearLayout warpHot;

  private ActivityBrandGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull EditText etSearch, @NonNull ImageView ivDelete,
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

  @NonNull
  public static ActivityBrandGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and its layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; addView
    // then attaches it only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_brand_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandGoodsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String name;
    // Each findViewById result is cast to its local's declared type on assignment, so a view with
    // the right ID but another class throws ClassCastException before the null check; only a truly
    // absent ID leads to the labeled break.
    missingId: {
      // name is set before each check, so on a break it names the missing view; with both iv_hot
      // and warp absent, ivHot is reported because it is looked up first.
      id = R.id.back;
      name = "back";
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      name = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      name = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deleteSearch;
      name = "ivDeleteSearch";
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_history;
      name = "ivHistory";
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      name = "ivHot";
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.linear_search;
      name = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.relative_search;
      name = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.rl_history;
      name = "rlHistory";
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.warp;
      name = "warp";
      WarpLinearLayout warp = rootView.findViewById(id);
      if (warp == null) {
        break missingId;
      }

      id = R.id.warpHot;
      name = "warpHot";
      WarpLinearLayout warpHot = rootView.findViewById(id);
      if (warpHot == null) {
        break missingId;
      }

      // All eleven lookups passed; the cast assumes the bound root is a LinearLayout.
      return new ActivityBrandGoodsSearchBinding((LinearLayout) rootView, back, etSearch, ivDelete,
          ivDeleteSearch, ivHistory, ivHot, linearSearch, relativeSearch, rlHistory, warp, warpHot);
    }
    // The block always returns when every view is found, so this line is reached only by a break;
    // a layout missing only rl_history throws "Missing required view with ID: rlHistory".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
