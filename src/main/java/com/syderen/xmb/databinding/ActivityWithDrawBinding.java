/*
 * Wraps one inflated activity_with_draw layout. It holds typed references to the root LinearLayout
 * and to eleven views found inside it, so callers never repeat the lookups. Both inflate overloads
 * build the view tree and end in bind, the only caller of the private constructor; bind can also
 * be called on a tree inflated elsewhere. Every field is final and set once, so a binding stays
 * tied to the one tree it was built from.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type, which bind
   * establishes by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWithdrawSure;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawAll;

  /**
   * Unlike the TextView fields, this one is an EditText, so it accepts typed input that callers
   * can read back.
   */
  @NonNull
  public final EditText tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawBank;

  @NonNull
  public final TextView tvWithdrawRest;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWithDrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btWithdrawSure, @NonNull RelativeLayout headBar,
      @NonNull ImageView imageBack, @NonNull RelativeLayout relativeRoot, @NonNull TextView tv,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawAll,
      @NonNull EditText tvWithdrawAmount, @NonNull TextView tvWithdrawBank,
      @NonNull TextView tvWithdrawRest) {
    this.rootView = rootView;
    this.btWithdrawSure = btWithdrawSure;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.relativeRoot = relativeRoot;
    this.tv = tv;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawBank = tvWithdrawBank;
    this.tvWithdrawRest = tvWithdrawRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is false lets the parent supply layout params for the
    // root, and leaves the attach decision to the next step.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup records the field name and breaks out to the throw below, so reaching the
    // return means every view was found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, a tree without
      // tv_right passes the first five checks, then throws "Missing required view with ID:
      // tvRight" and never looks up the last four.
      id = R.id.bt_withdraw_sure;
      Button btWithdrawSure = rootView.findViewById(id);
      if (btWithdrawSure == null) {
        missingId = "btWithdrawSure";
        break missingId;
      }

      id = R.id.head_bar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        missingId = "headBar";
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = rootView.findViewById(id);
      if (tvWithdrawAll == null) {
        missingId = "tvWithdrawAll";
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      EditText tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        missingId = "tvWithdrawAmount";
        break missingId;
      }

      id = R.id.tv_withdraw_bank;
      TextView tvWithdrawBank = rootView.findViewById(id);
      if (tvWithdrawBank == null) {
        missingId = "tvWithdrawBank";
        break missingId;
      }

      id = R.id.tv_withdraw_rest;
      TextView tvWithdrawRest = rootView.findViewById(id);
      if (tvWithdrawRest == null) {
        missingId = "tvWithdrawRest";
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A tree with another root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityWithDrawBinding((LinearLayout) rootView, btWithdrawSure, headBar, imageBack,
          relativeRoot, tv, tvRight, tvTitle, tvWithdrawAll, tvWithdrawAmount, tvWithdrawBank,
          tvWithdrawRest);
    }
    // Only the breaks lead here, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
