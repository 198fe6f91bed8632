/*
 * Binds the activity_add_out layout, whose AutoLinearLayout root holds two TextViews, five
 * CustomTextViews and a title bar. The title bar is found as a plain View and wrapped in its own
 * ComponentTitleBarBinding, which this object stores, so its parts are reached through titleBar.
 * bind checks the ids in field order and throws a NullPointerException naming the first missing
 * one; both inflate overloads end in bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityAddOutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView save1;

  @NonNull
  public final TextView save2;

  @NonNull
  public final CustomTextView textNum;

  @NonNull
  public final CustomTextView textOutCount;

  @NonNull
  public final CustomTextView textOutDate;

  @NonNull
  public final CustomTextView textOutKg;

  @NonNull
  public final CustomTextView textOutWay;

  /**
   * A nested binding rather than a view, built in bind from the view with the title_bar id.
   */
  @NonNull
  public final ComponentTitleBarBinding titleBar;

  private ActivityAddOutBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView save1,
      @NonNull TextView save2, @NonNull CustomTextView textNum,
      @NonNull CustomTextView textOutCount, @NonNull CustomTextView textOutDate,
      @NonNull CustomTextView textOutKg, @NonNull CustomTextView textOutWay,
      @NonNull ComponentTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.save1 = save1;
    this.save2 = save2;
    this.textNum = textNum;
    this.textOutCount = textOutCount;
    this.textOutDate = textOutDate;
    this.textOutKg = textOutKg;
    this.textOutWay = textOutWay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; attaching happens
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "save1";
      TextView save1 = rootView.findViewById(R.id.save1);
      if (save1 == null) {
        break missingId;
      }

      missingId = "save2";
      TextView save2 = rootView.findViewById(R.id.save2);
      if (save2 == null) {
        break missingId;
      }

      missingId = "textNum";
      CustomTextView textNum = rootView.findViewById(R.id.text_num);
      if (textNum == null) {
        break missingId;
      }

      missingId = "textOutCount";
      CustomTextView textOutCount = rootView.findViewById(R.id.text_out_count);
      if (textOutCount == null) {
        break missingId;
      }

      missingId = "textOutDate";
      CustomTextView textOutDate = rootView.findViewById(R.id.text_out_date);
      if (textOutDate == null) {
        break missingId;
      }

      missingId = "textOutKg";
      CustomTextView textOutKg = rootView.findViewById(R.id.text_out_kg);
      if (textOutKg == null) {
        break missingId;
      }

      missingId = "textOutWay";
      CustomTextView textOutWay = rootView.findViewById(R.id.text_out_way);
      if (textOutWay == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Looked up as a plain View because only its presence is checked here; typed access is left
      // to ComponentTitleBarBinding.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title_bar view was found; no catch surrounds it, so any exception
      // thrown by the nested bind propagates out of this method.
      ComponentTitleBarBinding binding_titleBar = ComponentTitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be an AutoLinearLayout, which matches the type
      // getRoot returns.
      return new ActivityAddOutBinding((AutoLinearLayout) rootView, save1, save2, textNum,
          textOutCount, textOutDate, textOutKg, textOutWay, binding_titleBar);
    }
    // For example, with save1 and save2 present but text_num absent, the third check breaks and
    // the message ends in textNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
