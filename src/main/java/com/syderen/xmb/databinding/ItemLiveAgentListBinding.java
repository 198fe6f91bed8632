/*
 * Binds item_live_agent_list to typed fields; it is a LinearLayout row with a ShapeableImageView,
 * two nested layouts and six TextViews. Callers inflate a new tree or pass an existing one to
 * bind, and both paths end in bind, which looks up all nine views in declaration order. The
 * binding is built only when every lookup succeeds, so its public fields are never null. Otherwise
 * a NullPointerException names the first view not found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLiveAgentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material Components ShapeableImageView; the cast in bind needs the iv_agentHead element to
   * be of that type.
   */
  @NonNull
  public final ShapeableImageView ivAgentHead;

  @NonNull
  public final LinearLayout llMarketRoot;

  /**
   * Typed RelativeLayout; the cast in bind needs the ll_title element to be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvDeputyCamp;

  @NonNull
  public final TextView tvMainBusiness;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPracticeYear;

  @NonNull
  public final TextView tvTurnover;

  private ItemLiveAgentListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAgentHead, @NonNull LinearLayout llMarketRoot,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvAgentName,
      @NonNull TextView tvDeputyCamp, @NonNull TextView tvMainBusiness,
      @NonNull TextView tvMarketName, @NonNull TextView tvPracticeYear,
      @NonNull TextView tvTurnover) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.llMarketRoot = llMarketRoot;
    this.llTitle = llTitle;
    this.tvAgentName = tvAgentName;
    this.tvDeputyCamp = tvDeputyCamp;
    this.tvMainBusiness = tvMainBusiness;
    this.tvMarketName = tvMarketName;
    this.tvPracticeYear = tvPracticeYear;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAgentListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // Each failed lookup breaks to the throw below, so no half-built binding is returned. For
    // instance, with the first six views present and tv_marketName absent, missing is
    // "tvMarketName" and tv_practiceYear and tv_turnover are not searched.
    missingId: {
      missing = "ivAgentHead";
      ShapeableImageView ivAgentHead = (ShapeableImageView) rootView.findViewById(R.id.iv_agentHead);
      if (ivAgentHead == null) {
        break missingId;
      }

      missing = "llMarketRoot";
      LinearLayout llMarketRoot = (LinearLayout) rootView.findViewById(R.id.ll_marketRoot);
      if (llMarketRoot == null) {
        break missingId;
      }

      missing = "llTitle";
      RelativeLayout llTitle = (RelativeLayout) rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missing = "tvAgentName";
      TextView tvAgentName = (TextView) rootView.findViewById(R.id.tv_agentName);
      if (tvAgentName == null) {
        break missingId;
      }

      missing = "tvDeputyCamp";
      TextView tvDeputyCamp = (TextView) rootView.findViewById(R.id.tv_deputyCamp);
      if (tvDeputyCamp == null) {
        break missingId;
      }

      missing = "tvMainBusiness";
      TextView tvMainBusiness = (TextView) rootView.findViewById(R.id.tv_mainBusiness);
      if (tvMainBusiness == null) {
        break missingId;
      }

      missing = "tvMarketName";
      TextView tvMarketName = (TextView) rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missing = "tvPracticeYear";
      TextView tvPracticeYear = (TextView) rootView.findViewById(R.id.tv_practiceYear);
      if (tvPracticeYear == null) {
        break missingId;
      }

      missing = "tvTurnover";
      TextView tvTurnover = (TextView) rootView.findViewById(R.id.tv_turnover);
      if (tvTurnover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's type. A different root type throws a
      // ClassCastException instead of the missing-view exception.
      return new ItemLiveAgentListBinding((LinearLayout) rootView, ivAgentHead, llMarketRoot,
          llTitle, tvAgentName, tvDeputyCamp, tvMainBusiness, tvMarketName, tvPracticeYear,
          tvTurnover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
