/*
 * Gives typed access to the views of the goods search list screen. inflate builds the tree from
 * R.layout.activity_goods_search_list, and bind looks up six required views by id, throwing on the
 * first one it cannot find. Once construction succeeds, each view is exposed as a public final
 * field that is never null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityGoodsSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Declared as a LinearLayout. findViewById is generic, so if the layout puts another view class
   * under relative_search, bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final SuperRefreshRecyclerView rvGoodsList;

  @NonNull
  public final TextView tvSearchBtn;

  private ActivityGoodsSearchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull EditText etSearch, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout relativeSearch, @NonNull SuperRefreshRecyclerView rvGoodsList,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.linearSearch = linearSearch;
    this.relativeSearch = relativeSearch;
    this.rvGoodsList = rvGoodsList;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks back, etSearch, linearSearch, relativeSearch, rvGoodsList and tvSearchBtn in that
    // order. If et_search is absent, the message names etSearch and no later view is looked up.
    missingId: {
      id = R.id.back;
      missingId = "back";
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linear_search;
      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.relative_search;
      missingId = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.rv_goodsList;
      missingId = "rvGoodsList";
      SuperRefreshRecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_searchBtn;
      missingId = "tvSearchBtn";
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityGoodsSearchListBinding((LinearLayout) rootView, back, etSearch,
          linearSearch, relativeSearch, rvGoodsList, tvSearchBtn);
    }
    // The message carries the field name, not the numeric id, of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
