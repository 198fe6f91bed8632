/*
 * Turns the activity_today_price_detail layout into a typed holder: inflate builds the view tree
 * and passes its root to bind, which finds head_bar, image_back, super_recycle, tv_right and
 * tv_title by resource ID, in that order. bind either returns a holder whose root and five view
 * fields are all non-null, or throws a NullPointerException naming the first view it could not
 * find. The holder has only final fields, so it can be read as soon as it is returned.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityTodayPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * for null.
   */
  private ActivityTodayPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.superRecycle = superRecycle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root instead of the parent; the parent, if
    // given, still supplies layout params, and a true attachToParent requires it to be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_today_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayPriceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if head_bar, image_back and super_recycle are found but tv_right is not, missingId
    // already holds "tvRight" at the break, so the message reads "Missing required view with ID:
    // tvRight" and tv_title is never searched.
    missingId: {
      missingId = "headBar";
      RelativeLayout headBar = (RelativeLayout) rootView.findViewById(R.id.head_bar);
      if (headBar == null) {
        break missingId;
      }

      missingId = "imageBack";
      ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityTodayPriceDetailBinding((LinearLayout) rootView, headBar, imageBack,
          superRecycle, tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
