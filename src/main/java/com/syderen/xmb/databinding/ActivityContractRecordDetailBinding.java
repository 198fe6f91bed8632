/*
 * Binds the contract record detail layout: a Button plus nine CustomTwoTextView rows under a
 * LinearLayout root. The inflate overloads inflate R.layout.activity_contract_record_detail and
 * pass the resulting tree to bind. bind looks up each child by id, once and in a fixed order. It
 * returns a binding whose final fields hold those references, or throws a NullPointerException
 * naming the first field whose view is absent. Nothing in the binding changes after construction.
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

public final class ActivityContractRecordDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot. It is typed LinearLayout to match the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CustomTwoTextView text1;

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

  private ActivityContractRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text2,
      @NonNull CustomTwoTextView text3, @NonNull CustomTwoTextView text4,
      @NonNull CustomTwoTextView text5, @NonNull CustomTwoTextView text6,
      @NonNull CustomTwoTextView text7, @NonNull CustomTwoTextView text8,
      @NonNull CustomTwoTextView text9) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.text1 = text1;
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
  public static ActivityContractRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not the parent. A given
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_contract_record_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Attaching precedes bind, so a later failure leaves the partial view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // missingId naming the view being sought.
    missingId: {
      missingId = "btSubmit";
      // The button is checked first. If bt_submit and text_4 are both missing, the message names
      // "btSubmit".
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      missingId = "text1";
      // The text rows are checked in numeric order from text_1 to text_9, so the lowest-numbered
      // missing row is the one reported.
      CustomTwoTextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      CustomTwoTextView text3 = rootView.findViewById(R.id.text_3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      CustomTwoTextView text4 = rootView.findViewById(R.id.text_4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      CustomTwoTextView text5 = rootView.findViewById(R.id.text_5);
      if (text5 == null) {
        break missingId;
      }

      missingId = "text6";
      CustomTwoTextView text6 = rootView.findViewById(R.id.text_6);
      if (text6 == null) {
        break missingId;
      }

      missingId = "text7";
      CustomTwoTextView text7 = rootView.findViewById(R.id.text_7);
      if (text7 == null) {
        break missingId;
      }

      missingId = "text8";
      CustomTwoTextView text8 = rootView.findViewById(R.id.text_8);
      if (text8 == null) {
        break missingId;
      }

      missingId = "text9";
      CustomTwoTextView text9 = rootView.findViewById(R.id.text_9);
      if (text9 == null) {
        break missingId;
      }

      // The cast is reached only after all ten lookups succeed. A root of another class throws
      // ClassCastException instead.
      return new ActivityContractRecordDetailBinding((LinearLayout) rootView, btSubmit, text1,
          text2, text3, text4, text5, text6, text7, text8, text9);
    }
    // The message carries the Java field name, for example "text7", rather than the resource id
    // text_7.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
