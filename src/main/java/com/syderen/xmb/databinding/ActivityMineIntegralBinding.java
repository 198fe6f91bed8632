/*
 * Wraps the activity_mine_integral layout in a typed holder so callers reach its nine required
 * views through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and then hands its root to bind, which looks up each view by id in a fixed order. If every
 * lookup succeeds, bind passes the views to the private constructor. If any lookup fails, bind
 * throws immediately, so a returned binding never holds a null field. The root must be a
 * RelativeLayout because bind casts it to that type.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineIntegralBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It holds the same view object that was passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTabIntegral;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tlIntegral;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpIntegral;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind has already
   * rejected every null view before calling it.
   */
  private ActivityMineIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReturn, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlTabIntegral, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tlIntegral, @NonNull TextView tvIntegral, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull ViewPager vpIntegral) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.rlHeader = rlHeader;
    this.rlTabIntegral = rlTabIntegral;
    this.rlTitle = rlTitle;
    this.tlIntegral = tlIntegral;
    this.tvIntegral = tvIntegral;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.vpIntegral = vpIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied until it is added somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params for the root. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineIntegralBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The lookups run in alphabetical order of the field names, not in layout order. If tvRule and
    // tvTitle were both absent, the message would end in "tvRule" only, because the block exits at
    // the first failure.
    missingId: {
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        missingId = "ivReturn";
        break missingId;
      }
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        missingId = "rlHeader";
        break missingId;
      }
      RelativeLayout rlTabIntegral = rootView.findViewById(R.id.rl_tab_integral);
      if (rlTabIntegral == null) {
        missingId = "rlTabIntegral";
        break missingId;
      }
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }
      TabLayout tlIntegral = rootView.findViewById(R.id.tl_integral);
      if (tlIntegral == null) {
        missingId = "tlIntegral";
        break missingId;
      }
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        missingId = "tvIntegral";
        break missingId;
      }
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        missingId = "tvRule";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      ViewPager vpIntegral = rootView.findViewById(R.id.vp_integral);
      if (vpIntegral == null) {
        missingId = "vpIntegral";
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when all nine ids are found.
      return new ActivityMineIntegralBinding((RelativeLayout) rootView, ivReturn, rlHeader,
          rlTabIntegral, rlTitle, tlIntegral, tvIntegral, tvRule, tvTitle, vpIntegral);
    }
    // This line is reached only through a break, so missingId is always assigned here; the message
    // uses the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
