/*
 * Binds the activity_mine_pasture_home layout, a LinearLayout root holding twelve required views.
 * These are three LinearLayout rows, four RelativeLayout sections, a ShapeableImageView, three
 * text views and a TitleView. Both inflate overloads create the view tree and then call bind. Bind
 * finds each view by id, stops with an exception at the first one that is absent, and otherwise
 * builds the binding through the private constructor. Callers therefore get either a fully
 * populated binding or a NullPointerException that names the missing field.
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
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMinePastureHomeBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; bind narrows it to LinearLayout, so a layout whose
   * root is any other type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddLives;

  @NonNull
  public final LinearLayout llAddLog;

  @NonNull
  public final LinearLayout llToStockist;

  @NonNull
  public final RelativeLayout rlMineLives;

  @NonNull
  public final RelativeLayout rlMineLog;

  @NonNull
  public final RelativeLayout rlPastureInfo;

  @NonNull
  public final RelativeLayout rlProductLog;

  /**
   * Material ShapeableImageView, so the view carrying siv_userImage must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvStockistName;

  /**
   * Typed as TitleView, so a plain view with id tv_titleView would fail with ClassCastException at
   * its lookup in bind.
   */
  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private: instances exist only after bind has confirmed all twelve views are present.
   */
  private ActivityMinePastureHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddLives, @NonNull LinearLayout llAddLog,
      @NonNull LinearLayout llToStockist, @NonNull RelativeLayout rlMineLives,
      @NonNull RelativeLayout rlMineLog, @NonNull RelativeLayout rlPastureInfo,
      @NonNull RelativeLayout rlProductLog, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvEducation, @NonNull TextView tvMajor, @NonNull TextView tvStockistName,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.llAddLives = llAddLives;
    this.llAddLog = llAddLog;
    this.llToStockist = llToStockist;
    this.rlMineLives = rlMineLives;
    this.rlMineLog = rlMineLog;
    this.rlPastureInfo = rlPastureInfo;
    this.rlProductLog = rlProductLog;
    this.sivUserImage = sivUserImage;
    this.tvEducation = tvEducation;
    this.tvMajor = tvMajor;
    this.tvStockistName = tvStockistName;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePastureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePastureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point; the parent, if any, supplies only layout params.
    // A true attachToParent with a null parent throws from addView on the next line.
    View root = inflater.inflate(R.layout.activity_mine_pasture_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure here still leaves the root inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMinePastureHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Lookups follow alphabetical field order, from llAddLives to tvTitleView. The ids mix
    // underscores and camel case, such as ll_addLives, but the exception reports the field name,
    // so a missing ll_addLives produces "Missing required view with ID: llAddLives".
    missingId: {
      LinearLayout llAddLives = rootView.findViewById(R.id.ll_addLives);
      if (llAddLives == null) {
        missingId = "llAddLives";
        break missingId;
      }
      LinearLayout llAddLog = rootView.findViewById(R.id.ll_addLog);
      if (llAddLog == null) {
        missingId = "llAddLog";
        break missingId;
      }
      LinearLayout llToStockist = rootView.findViewById(R.id.ll_toStockist);
      if (llToStockist == null) {
        missingId = "llToStockist";
        break missingId;
      }
      RelativeLayout rlMineLives = rootView.findViewById(R.id.rl_mineLives);
      if (rlMineLives == null) {
        missingId = "rlMineLives";
        break missingId;
      }
      RelativeLayout rlMineLog = rootView.findViewById(R.id.rl_mineLog);
      if (rlMineLog == null) {
        missingId = "rlMineLog";
        break missingId;
      }
      RelativeLayout rlPastureInfo = rootView.findViewById(R.id.rl_pastureInfo);
      if (rlPastureInfo == null) {
        missingId = "rlPastureInfo";
        break missingId;
      }
      RelativeLayout rlProductLog = rootView.findViewById(R.id.rl_productLog);
      if (rlProductLog == null) {
        missingId = "rlProductLog";
        break missingId;
      }
      ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        missingId = "sivUserImage";
        break missingId;
      }
      TextView tvEducation = rootView.findViewById(R.id.tv_education);
      if (tvEducation == null) {
        missingId = "tvEducation";
        break missingId;
      }
      TextView tvMajor = rootView.findViewById(R.id.tv_major);
      if (tvMajor == null) {
        missingId = "tvMajor";
        break missingId;
      }
      TextView tvStockistName = rootView.findViewById(R.id.tv_stockistName);
      if (tvStockistName == null) {
        missingId = "tvStockistName";
        break missingId;
      }
      // This is the last lookup, so a layout missing only tv_titleView fails after all eleven
      // earlier views have been found.
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }
      // The cast to LinearLayout happens only after all lookups have passed; a root of another
      // type throws ClassCastException here.
      return new ActivityMinePastureHomeBinding((LinearLayout) rootView, llAddLives, llAddLog,
          llToStockist, rlMineLives, rlMineLog, rlPastureInfo, rlProductLog, sivUserImage,
          tvEducation, tvMajor, tvStockistName, tvTitleView);
    }
    // Reached only through a break, so missingId always holds the name of the first field that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
