/*
 * Binds the super_recycle_settle_weighing_item layout: a LinearLayout root, an inner LinearLayout
 * and eight TextViews, six of them numbered one to six. inflate creates the view tree, optionally
 * adds it to a parent, and hands it to bind. bind fetches each child by ID in a fixed order and
 * stops at the first one that is missing. A successful bind gives a binding whose fields point
 * straight at the live views, for as long as the caller keeps it.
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

@SuppressWarnings("all")
public final class SuperRecycleSettleWeighingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor: instances come only from bind, which has already checked every argument
   * against null.
   */
  private SuperRecycleSettleWeighingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRoot, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linearRoot = linearRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleSettleWeighingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleSettleWeighingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.super_recycle_settle_weighing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so the binding describes the layout even when it has
    // been added to a parent.
    return bind(root);
  }

  @NonNull
  public static SuperRecycleSettleWeighingItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String name;
    missingId: {
      name = "linearRoot";
      LinearLayout linearRoot = rootView.findViewById(R.id.linear_root);
      if (linearRoot == null) {
        break missingId;
      }

      // The six numbered TextViews are looked up by the IDs tv_1 to tv_6, in ascending order.
      name = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      name = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      name = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      name = "tv4";
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      name = "tv5";
      TextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      name = "tv6";
      TextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      name = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is handed a root of another
      // type.
      return new SuperRecycleSettleWeighingItemBinding((LinearLayout) rootView, linearRoot, tv1,
          tv2, tv3, tv4, tv5, tv6, tvName, tvTime);
    }
    // Only a break reaches this line; with tv_3 and tv_5 both absent, the check on tv3 runs first,
    // so the message names tv3.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
