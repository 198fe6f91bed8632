/*
 * Binds the item_cow_market_live layout to typed references for an image, an inner LinearLayout
 * and five TextViews under a LinearLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind checks each view in turn and either returns a fully populated binding or
 * throws a NullPointerException that names the first absent view.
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

public final class ItemCowMarketLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivMarketCow;

  @NonNull
  public final LinearLayout llCowRoot;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLivePrice;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final TextView tvLiveUnit;

  @NonNull
  public final TextView tvLiveWeight;

  /**
   * Only bind calls this constructor, and only after every required view has been found. So none
   * of the fields can be null.
   */
  private ItemCowMarketLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivMarketCow, @NonNull LinearLayout llCowRoot,
      @NonNull TextView tvLiveNum, @NonNull TextView tvLivePrice, @NonNull TextView tvLiveTip,
      @NonNull TextView tvLiveUnit, @NonNull TextView tvLiveWeight) {
    this.rootView = rootView;
    this.ivMarketCow = ivMarketCow;
    this.llCowRoot = llCowRoot;
    this.tvLiveNum = tvLiveNum;
    this.tvLivePrice = tvLivePrice;
    this.tvLiveTip = tvLiveTip;
    this.tvLiveUnit = tvLiveUnit;
    this.tvLiveWeight = tvLiveWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCowMarketLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCowMarketLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control. The parent, if present, still shapes the root's layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cow_market_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCowMarketLiveBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // The lookups run in the order ivMarketCow, llCowRoot, then the five tv_live views. The first
    // null result jumps past the return to the throw. If tv_liveTip were absent, for instance, the
    // message would end in "tvLiveTip" even though the earlier views were found.
    missingId: {
      missingId = "ivMarketCow";
      ShapeableImageView ivMarketCow = (ShapeableImageView) rootView.findViewById(R.id.iv_marketCow);
      if (ivMarketCow == null) {
        break missingId;
      }

      missingId = "llCowRoot";
      LinearLayout llCowRoot = (LinearLayout) rootView.findViewById(R.id.ll_cowRoot);
      if (llCowRoot == null) {
        break missingId;
      }

      missingId = "tvLiveNum";
      TextView tvLiveNum = (TextView) rootView.findViewById(R.id.tv_liveNum);
      if (tvLiveNum == null) {
        break missingId;
      }

      missingId = "tvLivePrice";
      TextView tvLivePrice = (TextView) rootView.findViewById(R.id.tv_livePrice);
      if (tvLivePrice == null) {
        break missingId;
      }

      missingId = "tvLiveTip";
      TextView tvLiveTip = (TextView) rootView.findViewById(R.id.tv_liveTip);
      if (tvLiveTip == null) {
        break missingId;
      }

      missingId = "tvLiveUnit";
      TextView tvLiveUnit = (TextView) rootView.findViewById(R.id.tv_liveUnit);
      if (tvLiveUnit == null) {
        break missingId;
      }

      missingId = "tvLiveWeight";
      TextView tvLiveWeight = (TextView) rootView.findViewById(R.id.tv_liveWeight);
      if (tvLiveWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new ItemCowMarketLiveBinding((LinearLayout) rootView, ivMarketCow, llCowRoot,
          tvLiveNum, tvLivePrice, tvLiveTip, tvLiveUnit, tvLiveWeight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
