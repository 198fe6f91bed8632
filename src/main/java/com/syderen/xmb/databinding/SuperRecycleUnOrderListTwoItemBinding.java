/*
 * Wraps one inflated item layout so callers reach its three buttons, two nested linear layouts,
 * recycler view and nine text views through typed final fields instead of repeated lookups.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by resource ID in a fixed order and
 * throws as soon as one is absent, so an object exists only when all fifteen were found. Every
 * field is set once in the constructor and never changes.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view Binding object class for the layout file {@code super_recycle_un_order_list_two_item.xml}.
 */
public final class SuperRecycleUnOrderListTwoItemBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final Button btSure;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final RecyclerView recycleCart;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private SuperRecycleUnOrderListTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConnect, @NonNull Button btSure,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearCoupon,
      @NonNull RecyclerView recycleCart, @NonNull TextView tv, @NonNull TextView tvCompany,
      @NonNull TextView tvCoupon, @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2,
      @NonNull TextView tvCoupon3, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConnect = btConnect;
    this.btSure = btSure;
    this.linear = linear;
    this.linearCoupon = linearCoupon;
    this.recycleCart = recycleCart;
    this.tv = tv;
    this.tvCompany = tvCompany;
    this.tvCoupon = tvCoupon;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static SuperRecycleUnOrderListTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleUnOrderListTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's LayoutParams are built for that container, but always passes
    // false for attaching. With true, LayoutInflater returns the parent instead of the inflated
    // root, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.super_recycle_un_order_list_two_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants and returns the first match, so
   * rootView must already hold this layout, whether inflated here or elsewhere.
   */
  @NonNull
  public static SuperRecycleUnOrderListTwoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    // missingId is set just before each lookup, so a break always leaves it naming the view that
    // was just found missing. For example, if bt_cancel and bt_connect exist but bt_sure does not,
    // the loop stops at the third step and the message ends in btSure. The later views are never
    // looked up.
    missingId: {
      missingId = "btCancel";
      Button btCancel = rootView.findViewById(R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      missingId = "btConnect";
      Button btConnect = rootView.findViewById(R.id.bt_connect);
      if (btConnect == null) {
        break missingId;
      }

      missingId = "btSure";
      Button btSure = rootView.findViewById(R.id.bt_sure);
      if (btSure == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearCoupon";
      LinearLayout linearCoupon = rootView.findViewById(R.id.linear_coupon);
      if (linearCoupon == null) {
        break missingId;
      }

      missingId = "recycleCart";
      RecyclerView recycleCart = rootView.findViewById(R.id.recycle_cart);
      if (recycleCart == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvCoupon1";
      TextView tvCoupon1 = rootView.findViewById(R.id.tv_coupon_1);
      if (tvCoupon1 == null) {
        break missingId;
      }

      missingId = "tvCoupon2";
      TextView tvCoupon2 = rootView.findViewById(R.id.tv_coupon_2);
      if (tvCoupon2 == null) {
        break missingId;
      }

      missingId = "tvCoupon3";
      TextView tvCoupon3 = rootView.findViewById(R.id.tv_coupon_3);
      if (tvCoupon3 == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the arguments go to the constructor in
      // the order of its parameters.
      return new SuperRecycleUnOrderListTwoItemBinding((LinearLayout) rootView, btCancel, btConnect,
          btSure, linear, linearCoupon, recycleCart, tv, tvCompany, tvCoupon, tvCoupon1, tvCoupon2,
          tvCoupon3, tvNum, tvPrice, tvStatus);
    }
    // Reached only through a break. The message holds the Java field name, not the XML ID, e.g.
    // tvCoupon1 rather than tv_coupon_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
