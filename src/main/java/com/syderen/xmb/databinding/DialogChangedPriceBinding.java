/*
 * Holds typed references to the fourteen views of the dialog_changed_price layout: a custom
 * description input, two edit fields, close, minus and plus images, a RelativeLayout row and
 * several labels. The inflate overloads build the tree from that layout and always finish through
 * bind. bind checks the views one at a time in field order and returns the holder only when every
 * one is present, otherwise it throws naming the first that is missing. All references are final,
 * so the holder reflects one tree for its whole life.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.DescriptionInputView;

public final class DialogChangedPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionInputView divDesView;

  @NonNull
  public final EditText etFee;

  @NonNull
  public final EditText etReducedfee;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final RelativeLayout reBroker;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvLiveTotalMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealLiveTotalMoney;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvRemindContent;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private DialogChangedPriceBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionInputView divDesView, @NonNull EditText etFee,
      @NonNull EditText etReducedfee, @NonNull ImageView imgClosed, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull RelativeLayout reBroker,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvLiveTotalMoney,
      @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRealLiveTotalMoney, @NonNull TextView tvRealNum,
      @NonNull TextView tvRemindContent) {
    this.rootView = rootView;
    this.divDesView = divDesView;
    this.etFee = etFee;
    this.etReducedfee = etReducedfee;
    this.imgClosed = imgClosed;
    this.minus = minus;
    this.plus = plus;
    this.reBroker = reBroker;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvLiveTotalMoney = tvLiveTotalMoney;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRealLiveTotalMoney = tvRealLiveTotalMoney;
    this.tvRealNum = tvRealNum;
    this.tvRemindContent = tvRemindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Makes a tree with no parent, so its root uses default layout params and the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is left to the flag,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_changed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangedPriceBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.div_desView;
      // findViewById infers its return type from this local, so a view of another class under
      // div_desView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      DescriptionInputView divDesView = rootView.findViewById(id);
      if (divDesView == null) {
        missingId = "divDesView";
        break missingId;
      }

      id = R.id.et_fee;
      EditText etFee = rootView.findViewById(id);
      if (etFee == null) {
        missingId = "etFee";
        break missingId;
      }

      id = R.id.et_reducedfee;
      EditText etReducedfee = rootView.findViewById(id);
      if (etReducedfee == null) {
        missingId = "etReducedfee";
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        missingId = "imgClosed";
        break missingId;
      }

      id = R.id.minus;
      // Lookups continue in field order; each one runs only after every earlier view was found.
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        missingId = "minus";
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = rootView.findViewById(id);
      if (plus == null) {
        missingId = "plus";
        break missingId;
      }

      id = R.id.re_broker;
      RelativeLayout reBroker = rootView.findViewById(id);
      if (reBroker == null) {
        missingId = "reBroker";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_liveTotalMoney;
      TextView tvLiveTotalMoney = rootView.findViewById(id);
      if (tvLiveTotalMoney == null) {
        missingId = "tvLiveTotalMoney";
        break missingId;
      }

      id = R.id.tv_Num;
      // Example: if the first nine views exist but tv_Num does not, binding stops here. The
      // message ends in "tvNum", the field name, not the layout ID tv_Num.
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_realLiveTotalMoney;
      TextView tvRealLiveTotalMoney = rootView.findViewById(id);
      if (tvRealLiveTotalMoney == null) {
        missingId = "tvRealLiveTotalMoney";
        break missingId;
      }

      id = R.id.tv_realNum;
      TextView tvRealNum = rootView.findViewById(id);
      if (tvRealNum == null) {
        missingId = "tvRealNum";
        break missingId;
      }

      id = R.id.tv_remindContent;
      TextView tvRemindContent = rootView.findViewById(id);
      if (tvRemindContent == null) {
        missingId = "tvRemindContent";
        break missingId;
      }

      // Several arguments share the TextView type, so the compiler cannot catch a swapped pair.
      // The order must match the constructor's parameters, and the root must be a LinearLayout for
      // the cast.
      return new DialogChangedPriceBinding((LinearLayout) rootView, divDesView, etFee,
          etReducedfee, imgClosed, minus, plus, reBroker, tvConfirmRelease, tvLiveTotalMoney,
          tvNum, tvPrice, tvRealLiveTotalMoney, tvRealNum, tvRemindContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
