/*
 * Gives typed access to the views of the activity_live_detail2 layout: fourteen children under an
 * AutoLinearLayout root, made up of thirteen CustomTextView fields and one CustomPhotoView. Both
 * inflate overloads lead to bind, which looks up each child by id in field order and throws on the
 * first one missing. Only when every lookup succeeds does it call the private constructor, which
 * stores each view in a final field. A built instance therefore never holds a null view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomPhotoView;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityLiveDetail2Binding implements ViewBinding {
  /**
   * Exposed by getRoot as AutoLinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  @NonNull
  public final CustomTextView text4;

  @NonNull
  public final CustomTextView text5;

  @NonNull
  public final CustomTextView text6;

  @NonNull
  public final CustomTextView text7;

  @NonNull
  public final CustomTextView text8;

  @NonNull
  public final CustomTextView text9;

  @NonNull
  public final CustomTextView textBankName;

  @NonNull
  public final CustomTextView textImplant;

  @NonNull
  public final CustomTextView textIsMortgage;

  @NonNull
  public final CustomTextView textRfid;

  /**
   * The only field that is not a CustomTextView. Its id, textphoto, is checked last in bind.
   */
  @NonNull
  public final CustomPhotoView textphoto;

  /**
   * Private, so instances come only from bind. The argument order is text1 to text9, then
   * textBankName, textImplant, textIsMortgage, textRfid and textphoto, and it must match the call
   * at the end of bind.
   */
  private ActivityLiveDetail2Binding(@NonNull AutoLinearLayout rootView,
      @NonNull CustomTextView text1, @NonNull CustomTextView text2, @NonNull CustomTextView text3,
      @NonNull CustomTextView text4, @NonNull CustomTextView text5, @NonNull CustomTextView text6,
      @NonNull CustomTextView text7, @NonNull CustomTextView text8, @NonNull CustomTextView text9,
      @NonNull CustomTextView textBankName, @NonNull CustomTextView textImplant,
      @NonNull CustomTextView textIsMortgage, @NonNull CustomTextView textRfid,
      @NonNull CustomPhotoView textphoto) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textBankName = textBankName;
    this.textImplant = textImplant;
    this.textIsMortgage = textIsMortgage;
    this.textRfid = textRfid;
    this.textphoto = textphoto;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root is attached separately so that bind sees the
    // same view either way.
    View root = inflater.inflate(R.layout.activity_live_detail2, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetail2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name, used in the error message.
    int id;
    String missingId;
    missingId: {
      // Ids in this layout have no underscore before the digit (text1, not text_1), so the field
      // name and the resource name match here.
      id = R.id.text1;
      CustomTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        missingId = "text1";
        break missingId;
      }

      // Each lookup assigns a generic result, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.text2;
      CustomTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        missingId = "text2";
        break missingId;
      }

      id = R.id.text3;
      CustomTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        missingId = "text3";
        break missingId;
      }

      id = R.id.text4;
      CustomTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        missingId = "text4";
        break missingId;
      }

      id = R.id.text5;
      CustomTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        missingId = "text5";
        break missingId;
      }

      id = R.id.text6;
      CustomTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        missingId = "text6";
        break missingId;
      }

      id = R.id.text7;
      CustomTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        missingId = "text7";
        break missingId;
      }

      id = R.id.text8;
      CustomTextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        missingId = "text8";
        break missingId;
      }

      id = R.id.text9;
      CustomTextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        missingId = "text9";
        break missingId;
      }

      // The named rows follow text9 in lexical field order. If text9 and text_bank_name are both
      // absent, the message names only text9.
      id = R.id.text_bank_name;
      CustomTextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        missingId = "textBankName";
        break missingId;
      }

      id = R.id.text_implant;
      CustomTextView textImplant = rootView.findViewById(id);
      if (textImplant == null) {
        missingId = "textImplant";
        break missingId;
      }

      id = R.id.text_is_mortgage;
      CustomTextView textIsMortgage = rootView.findViewById(id);
      if (textIsMortgage == null) {
        missingId = "textIsMortgage";
        break missingId;
      }

      id = R.id.text_rfid;
      CustomTextView textRfid = rootView.findViewById(id);
      if (textRfid == null) {
        missingId = "textRfid";
        break missingId;
      }

      // A view under textphoto that is not a CustomPhotoView throws ClassCastException at this
      // assignment.
      id = R.id.textphoto;
      CustomPhotoView textphoto = rootView.findViewById(id);
      if (textphoto == null) {
        missingId = "textphoto";
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The cast requires an
      // AutoLinearLayout root.
      return new ActivityLiveDetail2Binding((AutoLinearLayout) rootView, text1, text2, text3, text4,
          text5, text6, text7, text8, text9, textBankName, textImplant, textIsMortgage, textRfid,
          textphoto);
    }
    // The message carries the field name. A missing R.id.text_bank_name reports textBankName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
