/*
 * Binds the item_mall_recommend row: a root LinearLayout, two images, an inner LinearLayout, four
 * text views and a divider view. inflate creates the tree and then calls bind. bind looks up the
 * eight child views in a fixed order and builds the object only when all of them are found.
 * Callers then reach each view through a final field, and getRoot returns the view to place in a
 * list or container.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMallRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAgentHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvCustomDes;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPracticeYear;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * vLine is held as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * bind is the only caller, and it passes only views that were found, so no field is null after
   * construction.
   */
  private ItemMallRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAgentHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llRootView, @NonNull TextView tvCustomDes,
      @NonNull TextView tvMarketName, @NonNull TextView tvPracticeYear,
      @NonNull TextView tvTotalMoney, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.ivVip = ivVip;
    this.llRootView = llRootView;
    this.tvCustomDes = tvCustomDes;
    this.tvMarketName = tvMarketName;
    this.tvPracticeYear = tvPracticeYear;
    this.tvTotalMoney = tvTotalMoney;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root has no layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent is used only to build layout params, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_mall_recommend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRecommendBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Lookups run in field order and stop at the first null. Example: if iv_agentHead exists but
    // iv_vip does not, missingId is "ivVip" and the remaining six IDs are not searched.
    missingId: {
      missingId = "ivAgentHead";
      ShapeableImageView ivAgentHead = rootView.findViewById(R.id.iv_agentHead);
      if (ivAgentHead == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      missingId = "llRootView";
      // findViewById also matches the root itself, so if the root carries ll_rootView, llRootView
      // and rootView are the same object.
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "tvCustomDes";
      TextView tvCustomDes = rootView.findViewById(R.id.tv_customDes);
      if (tvCustomDes == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvPracticeYear";
      TextView tvPracticeYear = rootView.findViewById(R.id.tv_practiceYear);
      if (tvPracticeYear == null) {
        break missingId;
      }

      missingId = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(R.id.tv_totalMoney);
      if (tvTotalMoney == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemMallRecommendBinding((LinearLayout) rootView, ivAgentHead, ivVip, llRootView,
          tvCustomDes, tvMarketName, tvPracticeYear, tvTotalMoney, vLine);
    }
    // The message names the Java field, for example ivVip, not the resource name iv_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
