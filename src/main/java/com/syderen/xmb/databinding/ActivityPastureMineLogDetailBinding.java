/*
 * Wraps the activity_pasture_mine_log_detail layout in an object holding four LinearLayout
 * containers, a RecyclerView, ten text views and a title view. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, then hand the root to bind. bind resolves the
 * fifteen IDs in the order the fields are listed, builds the instance through the private
 * constructor once all are found, and otherwise throws naming the first missing one. The fields
 * are final and only read afterwards.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityPastureMineLogDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite its name, matching the cast made in bind for R.id.RelativeLayout;
   * code using this field gets only LinearLayout methods.
   */
  @NonNull
  public final LinearLayout RelativeLayout;

  @NonNull
  public final LinearLayout llLiveNum;

  @NonNull
  public final LinearLayout llReasons;

  @NonNull
  public final LinearLayout llSuperviseNumber;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLogPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLogContent;

  @NonNull
  public final TextView tvLogState;

  @NonNull
  public final TextView tvLogTime;

  @NonNull
  public final TextView tvLogType;

  @NonNull
  public final TextView tvLogTypeTitle;

  @NonNull
  public final TextView tvReasons;

  @NonNull
  public final TextView tvSuperviseNumber;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private so that instances are made only by bind, after every lookup has returned non-null.
   */
  private ActivityPastureMineLogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayout, @NonNull LinearLayout llLiveNum,
      @NonNull LinearLayout llReasons, @NonNull LinearLayout llSuperviseNumber,
      @NonNull RecyclerView rvLogPic, @NonNull TextView tvAddress, @NonNull TextView tvLiveNum,
      @NonNull TextView tvLogContent, @NonNull TextView tvLogState, @NonNull TextView tvLogTime,
      @NonNull TextView tvLogType, @NonNull TextView tvLogTypeTitle, @NonNull TextView tvReasons,
      @NonNull TextView tvSuperviseNumber, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.llLiveNum = llLiveNum;
    this.llReasons = llReasons;
    this.llSuperviseNumber = llSuperviseNumber;
    this.rvLogPic = rvLogPic;
    this.tvAddress = tvAddress;
    this.tvLiveNum = tvLiveNum;
    this.tvLogContent = tvLogContent;
    this.tvLogState = tvLogState;
    this.tvLogTime = tvLogTime;
    this.tvLogType = tvLogType;
    this.tvLogTypeTitle = tvLogTypeTitle;
    this.tvReasons = tvReasons;
    this.tvSuperviseNumber = tvSuperviseNumber;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastureMineLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastureMineLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.activity_pasture_mine_log_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastureMineLogDetailBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Each step assigns the name before its lookup, so a break leaves missingId naming the view
    // that failed and skips the rest.
    missingId: {
      missingId = "RelativeLayout";
      // The generic findViewById result is cast on assignment, so a view of another class at this
      // ID throws ClassCastException instead of being reported as missing.
      LinearLayout RelativeLayout = rootView.findViewById(R.id.RelativeLayout);
      if (RelativeLayout == null) {
        break missingId;
      }

      missingId = "llLiveNum";
      LinearLayout llLiveNum = rootView.findViewById(R.id.ll_liveNum);
      if (llLiveNum == null) {
        break missingId;
      }

      missingId = "llReasons";
      LinearLayout llReasons = rootView.findViewById(R.id.ll_reasons);
      if (llReasons == null) {
        break missingId;
      }

      missingId = "llSuperviseNumber";
      LinearLayout llSuperviseNumber = rootView.findViewById(R.id.ll_superviseNumber);
      if (llSuperviseNumber == null) {
        break missingId;
      }

      missingId = "rvLogPic";
      RecyclerView rvLogPic = rootView.findViewById(R.id.rv_logPic);
      if (rvLogPic == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvLiveNum";
      TextView tvLiveNum = rootView.findViewById(R.id.tv_liveNum);
      if (tvLiveNum == null) {
        break missingId;
      }

      missingId = "tvLogContent";
      TextView tvLogContent = rootView.findViewById(R.id.tv_logContent);
      if (tvLogContent == null) {
        break missingId;
      }

      missingId = "tvLogState";
      TextView tvLogState = rootView.findViewById(R.id.tv_logState);
      if (tvLogState == null) {
        break missingId;
      }

      missingId = "tvLogTime";
      TextView tvLogTime = rootView.findViewById(R.id.tv_logTime);
      if (tvLogTime == null) {
        break missingId;
      }

      missingId = "tvLogType";
      TextView tvLogType = rootView.findViewById(R.id.tv_logType);
      if (tvLogType == null) {
        break missingId;
      }

      missingId = "tvLogTypeTitle";
      TextView tvLogTypeTitle = rootView.findViewById(R.id.tv_logTypeTitle);
      if (tvLogTypeTitle == null) {
        break missingId;
      }

      missingId = "tvReasons";
      TextView tvReasons = rootView.findViewById(R.id.tv_reasons);
      if (tvReasons == null) {
        break missingId;
      }

      missingId = "tvSuperviseNumber";
      TextView tvSuperviseNumber = rootView.findViewById(R.id.tv_superviseNumber);
      if (tvSuperviseNumber == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      // findViewById searches only under rootView, so R.id.tv_titleView also being used by other
      // layouts does not interfere.
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityPastureMineLogDetailBinding((LinearLayout) rootView, RelativeLayout,
          llLiveNum, llReasons, llSuperviseNumber, rvLogPic, tvAddress, tvLiveNum, tvLogContent,
          tvLogState, tvLogTime, tvLogType, tvLogTypeTitle, tvReasons, tvSuperviseNumber,
          tvTitleView);
    }
    // Reached only by a break: with the first four containers present but rv_logPic absent, the
    // message ends in "rvLogPic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
