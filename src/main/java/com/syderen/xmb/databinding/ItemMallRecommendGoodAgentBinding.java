/*
 * Binds the item_mall_recommend_good_agent row, which has nine named child views under a
 * LinearLayout root. Either inflate overload creates the tree and passes it to bind. bind finds
 * each view by ID in declared order and passes them, with the root, to the private constructor.
 * The object keeps these references in final fields for its whole life. A layout that lacks any of
 * the nine IDs throws during bind, so no half-filled instance is ever returned.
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

public final class ItemMallRecommendGoodAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAgentHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvMainBusiness;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOperationYear;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind after all nine lookups succeed, so every field is non-null and final.
   */
  private ItemMallRecommendGoodAgentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAgentHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llRootView, @NonNull TextView tvAgentName,
      @NonNull TextView tvMainBusiness, @NonNull TextView tvMarketName,
      @NonNull TextView tvOperationYear, @NonNull TextView tvTurnover, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.ivVip = ivVip;
    this.llRootView = llRootView;
    this.tvAgentName = tvAgentName;
    this.tvMainBusiness = tvMainBusiness;
    this.tvMarketName = tvMarketName;
    this.tvOperationYear = tvOperationYear;
    this.tvTurnover = tvTurnover;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRecommendGoodAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRecommendGoodAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only shapes layout params, and adding the
    // view happens once, below.
    View root = inflater.inflate(R.layout.item_mall_recommend_good_agent, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRecommendGoodAgentBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // missingId always holds the field name of the lookup in progress, so a break leaves the name
    // of the first absent view. Example: if tv_turnover is missing, the views found earlier, such
    // as tvOperationYear, are discarded and the message ends in tvTurnover.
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
      // findViewById can return the root itself when its ID matches, so llRootView may be the same
      // object as rootView.
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "tvAgentName";
      TextView tvAgentName = rootView.findViewById(R.id.tv_agentName);
      if (tvAgentName == null) {
        break missingId;
      }

      missingId = "tvMainBusiness";
      TextView tvMainBusiness = rootView.findViewById(R.id.tv_mainBusiness);
      if (tvMainBusiness == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvOperationYear";
      TextView tvOperationYear = rootView.findViewById(R.id.tv_operationYear);
      if (tvOperationYear == null) {
        break missingId;
      }

      missingId = "tvTurnover";
      TextView tvTurnover = rootView.findViewById(R.id.tv_turnover);
      if (tvTurnover == null) {
        break missingId;
      }

      missingId = "vLine";
      // The ID is vLine, written as is in the resource, unlike the underscore style of the other
      // IDs here.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemMallRecommendGoodAgentBinding((LinearLayout) rootView, ivAgentHead, ivVip,
          llRootView, tvAgentName, tvMainBusiness, tvMarketName, tvOperationYear, tvTurnover,
          vLine);
    }
    // Reached only through a break. The message uses the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
