/*
 * Binds the item_mall_order_batch layout to typed references for its root and seven child views.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id and, once all are found, stores them in a new instance whose fields never change.
 * bind can also be called on a view already inflated from this layout, as long as its root is a
 * LinearLayout.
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

public final class ItemMallOrderBatchBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * findViewById also checks the view it is called on, so this is the root object itself if the
   * root carries ll_rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvBatchNum;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMallOrderBatchBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView img,
      @NonNull LinearLayout llRootView, @NonNull TextView tvBatchNum,
      @NonNull TextView tvCustomTitle, @NonNull TextView tvRealMoney, @NonNull TextView tvRealNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.llRootView = llRootView;
    this.tvBatchNum = tvBatchNum;
    this.tvCustomTitle = tvCustomTitle;
    this.tvRealMoney = tvRealMoney;
    this.tvRealNum = tvRealNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always done by the next step, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mall_order_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderBatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.img;
      missingId = "img";
      ShapeableImageView img = rootView.findViewById(id);
      if (img == null) {
        // break skips the return below and falls through to the throw, with missingId still naming
        // this view.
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

      id = R.id.tv_customTitle;
      missingId = "tvCustomTitle";
      TextView tvCustomTitle = rootView.findViewById(id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_realMoney;
      missingId = "tvRealMoney";
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_realNum;
      missingId = "tvRealNum";
      TextView tvRealNum = rootView.findViewById(id);
      if (tvRealNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemMallOrderBatchBinding((LinearLayout) rootView, img, llRootView, tvBatchNum,
          tvCustomTitle, tvRealMoney, tvRealNum, tvTime);
    }
    // Reached only through a break. For example, if tv_time is absent and the other six views
    // exist, the message ends in "tvTime". The text is the field name, not the resource name, so a
    // missing ll_rootView is reported as "llRootView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
