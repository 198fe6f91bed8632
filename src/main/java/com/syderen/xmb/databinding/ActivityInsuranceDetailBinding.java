/*
 * Gives typed access to the views of the activity_insurance_detail layout: one submit Button and
 * eighteen CustomTwoTextView rows under a LinearLayout root. You can inflate the layout with
 * either inflate overload, which both end in bind, or call bind on a root that is already
 * inflated. bind finds each required child by resource id and builds the object only when every
 * lookup succeeds; otherwise it throws. All fields are final and set once in the private
 * constructor, so an instance holds every view.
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

public final class ActivityInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text10;

  @NonNull
  public final CustomTwoTextView text11;

  @NonNull
  public final CustomTwoTextView text12;

  @NonNull
  public final CustomTwoTextView text13;

  @NonNull
  public final CustomTwoTextView text14;

  @NonNull
  public final CustomTwoTextView text15;

  @NonNull
  public final CustomTwoTextView text16;

  @NonNull
  public final CustomTwoTextView text17;

  @NonNull
  public final CustomTwoTextView text18;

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
   * Private, so an instance can only come from bind, which has already rejected any null view.
   * Arguments are in field order (text1, text10 to text18, then text2 to text9), so a new view
   * must take the same position here and in the call in bind.
   */
  private ActivityInsuranceDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text10,
      @NonNull CustomTwoTextView text11, @NonNull CustomTwoTextView text12,
      @NonNull CustomTwoTextView text13, @NonNull CustomTwoTextView text14,
      @NonNull CustomTwoTextView text15, @NonNull CustomTwoTextView text16,
      @NonNull CustomTwoTextView text17, @NonNull CustomTwoTextView text18,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5,
      @NonNull CustomTwoTextView text6, @NonNull CustomTwoTextView text7,
      @NonNull CustomTwoTextView text8, @NonNull CustomTwoTextView text9) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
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
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it. Attaching happens separately below, so bind always runs on the
    // same root view.
    View root = inflater.inflate(R.layout.activity_insurance_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The one-argument inflate always passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name, used in the error message.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and the first failure sets the message. If text_1 exists but
      // text_10 and text_12 are both absent, the exception names only text10.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        missingId = "btSubmit";
        break missingId;
      }

      id = R.id.text_1;
      // findViewById returns a generic type, so a view with this id of another class throws
      // ClassCastException here instead of returning null.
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

      id = R.id.text_12;
      CustomTwoTextView text12 = rootView.findViewById(id);
      if (text12 == null) {
        missingId = "text12";
        break missingId;
      }

      id = R.id.text_13;
      CustomTwoTextView text13 = rootView.findViewById(id);
      if (text13 == null) {
        missingId = "text13";
        break missingId;
      }

      id = R.id.text_14;
      CustomTwoTextView text14 = rootView.findViewById(id);
      if (text14 == null) {
        missingId = "text14";
        break missingId;
      }

      id = R.id.text_15;
      CustomTwoTextView text15 = rootView.findViewById(id);
      if (text15 == null) {
        missingId = "text15";
        break missingId;
      }

      id = R.id.text_16;
      CustomTwoTextView text16 = rootView.findViewById(id);
      if (text16 == null) {
        missingId = "text16";
        break missingId;
      }

      id = R.id.text_17;
      CustomTwoTextView text17 = rootView.findViewById(id);
      if (text17 == null) {
        missingId = "text17";
        break missingId;
      }

      id = R.id.text_18;
      CustomTwoTextView text18 = rootView.findViewById(id);
      if (text18 == null) {
        missingId = "text18";
        break missingId;
      }

      // text_2 is checked after text_18 because the fields follow lexical order.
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

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityInsuranceDetailBinding((LinearLayout) rootView, btSubmit, text1, text10,
          text11, text12, text13, text14, text15, text16, text17, text18, text2, text3, text4,
          text5, text6, text7, text8, text9);
    }
    // Only reached through a break, so missingId is always assigned. The message holds the field
    // name, not the resource name: a missing R.id.text_1 reports text1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
