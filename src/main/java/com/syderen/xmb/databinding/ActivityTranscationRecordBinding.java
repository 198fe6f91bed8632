/*
 * Turns the activity_transcation_record layout into a typed holder for its root LinearLayout and
 * twelve descendants: seven TextViews, two LinearLayouts, an ImageView, a CustomTwoTextView and a
 * SuperRefreshRecyclerView. Each inflate overload builds the tree from the layout resource and
 * ends in bind, which looks the twelve views up by resource ID in alphabetical field order and
 * stops at the first one absent. Nothing is cached between holders; each call to inflate or bind
 * creates a fresh one.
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
import com.syderen.xmb.views.CustomTwoTextView;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityTranscationRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; every other field was found by searching
   * within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearOperation;

  @NonNull
  public final LinearLayout linearRest;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final CustomTwoTextView textAccount;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so the only way to get an instance is through bind, which has null-checked all twelve
   * views first.
   */
  private ActivityTranscationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout linearOperation,
      @NonNull LinearLayout linearRest, @NonNull SuperRefreshRecyclerView superRecycle,
      @NonNull CustomTwoTextView textAccount, @NonNull TextView tvAddCard, @NonNull TextView tvLeft,
      @NonNull TextView tvRecharge, @NonNull TextView tvRest, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.linearOperation = linearOperation;
    this.linearRest = linearRest;
    this.superRecycle = superRecycle;
    this.textAccount = textAccount;
    this.tvAddCard = tvAddCard;
    this.tvLeft = tvLeft;
    this.tvRecharge = tvRecharge;
    this.tvRest = tvRest;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranscationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout params come from the layout's own
    // root alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root rather than the parent, which is what
    // bind expects. The parent, if present, still shapes layout params, and attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_transcation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranscationRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // With twelve lookups, the message pins down the gap. Example: if only tv_withdraw is absent,
    // the first eleven succeed, missingId holds "tvWithdraw" at the break, and the thrown text is
    // "Missing required view with ID: tvWithdraw".
    missingId: {
      missingId = "imageBack";
      ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "linearOperation";
      LinearLayout linearOperation = (LinearLayout) rootView.findViewById(R.id.linear_operation);
      if (linearOperation == null) {
        break missingId;
      }

      missingId = "linearRest";
      LinearLayout linearRest = (LinearLayout) rootView.findViewById(R.id.linear_rest);
      if (linearRest == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "textAccount";
      // The cast assumes the view under text_account is a CustomTwoTextView; a different type
      // throws ClassCastException here instead of the NullPointerException used for a missing
      // view.
      CustomTwoTextView textAccount = (CustomTwoTextView) rootView.findViewById(R.id.text_account);
      if (textAccount == null) {
        break missingId;
      }

      missingId = "tvAddCard";
      TextView tvAddCard = (TextView) rootView.findViewById(R.id.tv_add_card);
      if (tvAddCard == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRecharge";
      TextView tvRecharge = (TextView) rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      missingId = "tvRest";
      TextView tvRest = (TextView) rootView.findViewById(R.id.tv_rest);
      if (tvRest == null) {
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

      missingId = "tvWithdraw";
      TextView tvWithdraw = (TextView) rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityTranscationRecordBinding((LinearLayout) rootView, imageBack,
          linearOperation, linearRest, superRecycle, textAccount, tvAddCard, tvLeft, tvRecharge,
          tvRest, tvRight, tvTitle, tvWithdraw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
