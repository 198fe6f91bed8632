/*
 * Binds R.layout.activity_card_record_detail to a button, a container and eleven CustomTwoTextView
 * fields. The inflate overloads inflate the layout and pass the result to bind. bind resolves each
 * view by ID, and the private constructor then stores them. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityCardRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout carType;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text10;

  @NonNull
  public final CustomTwoTextView text11;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text4;

  @NonNull
  public final CustomTwoTextView text5;

  @NonNull
  public final CustomTwoTextView text6;

  @NonNull
  public final CustomTwoTextView text7;

  @NonNull
  public final CustomTwoTextView text8;

  @NonNull
  public final CustomTwoTextView text9;

  /**
   * Private, so instances come only from bind, which passes no null arguments; the field order
   * here has to match the argument order at the call in bind.
   */
  private ActivityCardRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull LinearLayout carType, @NonNull CustomTwoTextView text1,
      @NonNull CustomTwoTextView text10, @NonNull CustomTwoTextView text11,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5,
      @NonNull CustomTwoTextView text6, @NonNull CustomTwoTextView text7,
      @NonNull CustomTwoTextView text8, @NonNull CustomTwoTextView text9) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.carType = carType;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned unattached, and any layout params it
    // needs are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_card_record_detail, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRecordDetailBinding bind(@NonNull View rootView) {
    // Each missing view records its field name for the exception message.
    String missingId;
    int id;
    // Any failed lookup breaks out of this block to the throw; falling off the end of the block is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        missingId = "btSubmit";
        break missingId;
      }

      id = R.id.car_type;
      LinearLayout carType = rootView.findViewById(id);
      if (carType == null) {
        missingId = "carType";
        break missingId;
      }

      // The text views are checked in the order text1, text10, text11, text2, and so on, not
      // numerically, so if text2 and text10 are both absent the exception names text10.
      id = R.id.text_1;
      // findViewById is generic, so a view with ID text_1 that is not a CustomTwoTextView fails
      // with ClassCastException here instead of yielding null.
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        missingId = "text1";
        break missingId;
      }

      id = R.id.text_10;
      CustomTwoTextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        missingId = "text10";
        break missingId;
      }

      id = R.id.text_11;
      CustomTwoTextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        missingId = "text11";
        break missingId;
      }

      id = R.id.text_2;
      CustomTwoTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        missingId = "text2";
        break missingId;
      }

      id = R.id.text_3;
      CustomTwoTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        missingId = "text3";
        break missingId;
      }

      id = R.id.text_4;
      CustomTwoTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        missingId = "text4";
        break missingId;
      }

      id = R.id.text_5;
      CustomTwoTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        missingId = "text5";
        break missingId;
      }

      id = R.id.text_6;
      CustomTwoTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        missingId = "text6";
        break missingId;
      }

      id = R.id.text_7;
      CustomTwoTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        missingId = "text7";
        break missingId;
      }

      id = R.id.text_8;
      CustomTwoTextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        missingId = "text8";
        break missingId;
      }

      id = R.id.text_9;
      CustomTwoTextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        missingId = "text9";
        break missingId;
      }

      // The root view is cast to LinearLayout, so bind accepts only a root of that type; it is
      // kept as rootView and returned by getRoot.
      return new ActivityCardRecordDetailBinding((LinearLayout) rootView, btSubmit, carType, text1,
          text10, text11, text2, text3, text4, text5, text6, text7, text8, text9);
    }
    // missingId is assigned on every break path, so the message, e.g. "Missing required view with
    // ID: text9", holds the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
