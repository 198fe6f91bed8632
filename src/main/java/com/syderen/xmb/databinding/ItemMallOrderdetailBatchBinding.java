/*
 * Binds the item_mall_orderdetail_batch layout to typed references for its root and eight child
 * views. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * checks each child in turn and, once all are found, builds an instance whose fields never change.
 * It can also be called on a view already inflated elsewhere, provided the root is a LinearLayout
 * and every id below is present.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMallOrderdetailBatchBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Typed only as View, so any kind of view with id line satisfies bind; callers can use only the
   * methods every View has.
   */
  @NonNull
  public final View line;

  /**
   * findViewById also checks the view it is called on, so this is the root object itself if the
   * root carries ll_rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvBatchNum;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private, so instances come only from bind. Five parameters are TextViews, so the argument
   * order in bind must match this list; a swap would compile and show data in the wrong view.
   */
  private ItemMallOrderdetailBatchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView img, @NonNull View line, @NonNull LinearLayout llRootView,
      @NonNull TextView tvBatchNum, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.llRootView = llRootView;
    this.tvBatchNum = tvBatchNum;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderdetailBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderdetailBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is always
    // done by the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_orderdetail_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderdetailBatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.img;
      missingId = "img";
      // If img exists but is not a ShapeableImageView, this assignment throws ClassCastException
      // instead of taking the null branch.
      ShapeableImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      // With View as the target type, this lookup can fail only by finding nothing, never by type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_batchNum;
      missingId = "tvBatchNum";
      TextView tvBatchNum = rootView.findViewById(id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tv_orderMoney;
      missingId = "tvOrderMoney";
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      missingId = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemMallOrderdetailBatchBinding((LinearLayout) rootView, img, line, llRootView,
          tvBatchNum, tvOrderMoney, tvOrderNo, tvOrderNum, tvOrderStatus);
    }
    // Reached only through a break, with missingId naming the first view that was not found. For
    // example, if tv_orderNo and tv_orderStatus are both absent, only "tvOrderNo" is reported,
    // because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
