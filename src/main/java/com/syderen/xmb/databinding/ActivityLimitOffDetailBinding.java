/*
 * Gives typed access to the views of the activity_limit_off_detail layout: a submit Button,
 * thirteen CustomTwoTextView rows and one plain TextView for the amount, under a LinearLayout
 * root. Both inflate overloads lead to bind, which checks each child by id in field order and
 * builds the binding only if none is missing. The private constructor stores every view in a final
 * field, so consumers can use the fields without null checks.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityLimitOffDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id bt_submit is also used by the insurance detail layout. bind searches only this root's
   * subtree, so the two do not collide.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CustomTwoTextView text0;

  @NonNull
  public final CustomTwoTextView text01;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text4;

  @NonNull
  public final CustomTwoTextView text41;

  @NonNull
  public final CustomTwoTextView text411;

  @NonNull
  public final CustomTwoTextView text5;

  @NonNull
  public final CustomTwoTextView text6;

  @NonNull
  public final CustomTwoTextView textBank;

  @NonNull
  public final CustomTwoTextView textBankcard;

  /**
   * The only plain TextView here. A view under tv_amount of an unrelated class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * The positional order must match the call at the end of bind: text0, text01, text1 to text4,
   * text41, text411, text5, text6, textBank, textBankcard, tvAmount.
   */
  private ActivityLimitOffDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CustomTwoTextView text0, @NonNull CustomTwoTextView text01,
      @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text2,
      @NonNull CustomTwoTextView text3, @NonNull CustomTwoTextView text4,
      @NonNull CustomTwoTextView text41, @NonNull CustomTwoTextView text411,
      @NonNull CustomTwoTextView text5, @NonNull CustomTwoTextView text6,
      @NonNull CustomTwoTextView textBank, @NonNull CustomTwoTextView textBankcard,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.text0 = text0;
    this.text01 = text01;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text41 = text41;
    this.text411 = text411;
    this.text5 = text5;
    this.text6 = text6;
    this.textBank = textBank;
    this.textBankcard = textBankcard;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done separately so that bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_limit_off_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitOffDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name, used in the error message.
    int id;
    String missingId;
    missingId: {
      // The first missing id stops the search. If bt_submit and text_0 are both absent, the
      // message names only btSubmit.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        missingId = "btSubmit";
        break missingId;
      }

      id = R.id.text_0;
      CustomTwoTextView text0 = rootView.findViewById(id);
      if (text0 == null) {
        missingId = "text0";
        break missingId;
      }

      // text_01 comes straight after text_0, and text_41 and text_411 after text_4, because the
      // field order is lexical.
      id = R.id.text_01;
      CustomTwoTextView text01 = rootView.findViewById(id);
      if (text01 == null) {
        missingId = "text01";
        break missingId;
      }

      id = R.id.text_1;
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        missingId = "text1";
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

      id = R.id.text_41;
      CustomTwoTextView text41 = rootView.findViewById(id);
      if (text41 == null) {
        missingId = "text41";
        break missingId;
      }

      id = R.id.text_411;
      CustomTwoTextView text411 = rootView.findViewById(id);
      if (text411 == null) {
        missingId = "text411";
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

      // Both bank rows are required like the numbered rows; a layout without them fails here, not
      // when the fields are used.
      id = R.id.text_bank;
      CustomTwoTextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        missingId = "textBank";
        break missingId;
      }

      id = R.id.text_bankcard;
      CustomTwoTextView textBankcard = rootView.findViewById(id);
      if (textBankcard == null) {
        missingId = "textBankcard";
        break missingId;
      }

      // A missing tv_amount is reported last, after all twelve CustomTwoTextView checks have
      // passed.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded. The cast requires a LinearLayout
      // root.
      return new ActivityLimitOffDetailBinding((LinearLayout) rootView, btSubmit, text0, text01,
          text1, text2, text3, text4, text41, text411, text5, text6, textBank, textBankcard,
          tvAmount);
    }
    // missingId is always set on this path because only a break leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
