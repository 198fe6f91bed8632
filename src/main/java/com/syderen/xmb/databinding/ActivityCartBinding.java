/*
 * Binds the activity_cart layout: a Button, a CheckBox, a RelativeLayout, two LinearLayouts, a
 * NestedScrollView, a RecyclerView, a SuperRefreshRecyclerView and two TextViews under a
 * LinearLayout root. An instance is only constructed in bind, which resolves all ten views by ID
 * and throws on the first one missing; both inflate overloads end in bind. Once built, the
 * instance is immutable and holds only references, so the views stay owned by the inflated tree.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * 购物车
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final RelativeLayout contentRe;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final NestedScrollView numNull;

  @NonNull
  public final RecyclerView rvHotGoods;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so no caller can build a binding with null views; bind is the single entry point and
   * it validates first.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CheckBox checkboxAll, @NonNull RelativeLayout contentRe,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearPrice,
      @NonNull NestedScrollView numNull, @NonNull RecyclerView rvHotGoods,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkboxAll = checkboxAll;
    this.contentRe = contentRe;
    this.linear = linear;
    this.linearPrice = linearPrice;
    this.numNull = numNull;
    this.rvHotGoods = rvHotGoods;
    this.superRecycle = superRecycle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent also forces attachToParent to false, since attaching needs a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the return value equal to the layout
    // root in both branches. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report the first missing view.
    String missingId;
    // Each step assigns missingId before its lookup, so at the break the variable already names
    // the view that failed.
    missingId: {
      missingId = "btSubmit";
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      missingId = "checkboxAll";
      CheckBox checkboxAll = rootView.findViewById(R.id.checkbox_all);
      if (checkboxAll == null) {
        break missingId;
      }

      missingId = "contentRe";
      RelativeLayout contentRe = rootView.findViewById(R.id.contentRe);
      if (contentRe == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearPrice";
      LinearLayout linearPrice = rootView.findViewById(R.id.linear_price);
      if (linearPrice == null) {
        break missingId;
      }

      missingId = "numNull";
      NestedScrollView numNull = rootView.findViewById(R.id.num_null);
      if (numNull == null) {
        break missingId;
      }

      missingId = "rvHotGoods";
      RecyclerView rvHotGoods = rootView.findViewById(R.id.rv_hotGoods);
      if (rvHotGoods == null) {
        break missingId;
      }

      missingId = "superRecycle";
      // The assignment casts to SuperRefreshRecyclerView, so a view of another class under
      // super_recycle fails here with ClassCastException rather than with a null.
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = rootView.findViewById(R.id.tv_recommendTitle);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type is fixed by the layout's top element rather
      // than by an ID.
      return new ActivityCartBinding((LinearLayout) rootView, btSubmit, checkboxAll, contentRe,
          linear, linearPrice, numNull, rvHotGoods, superRecycle, tvRecommendTitle, tvTotal);
    }
    // Example: a layout missing both checkbox_all and tv_total reports only "checkboxAll", because
    // the break at the first failure ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
