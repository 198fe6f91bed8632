/*
 * Binds the twenty-six named children of the activity_pay_car layout, including three radio
 * buttons inside an AutoRadioGroup, two code and amount EditTexts and many TextViews, plus the
 * LinearLayout root. Both inflate overloads create the tree and pass its root to bind, which
 * resolves the children in a fixed order and throws as soon as one is missing. The private
 * constructor is reached only after all twenty-six lookups succeed, so every public field of a
 * built instance holds a non-null view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRadioGroup;

public final class ActivityPayCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final TextView lineBank;

  @NonNull
  public final TextView lineCash;

  @NonNull
  public final TextView lineLimit;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbLimit;

  @NonNull
  public final AutoRadioGroup rbPayMethod;

  @NonNull
  public final RelativeLayout relativeBank;

  @NonNull
  public final RelativeLayout relativeCash;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativeLimit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCashRest;

  @NonNull
  public final TextView tvLimitRest;

  @NonNull
  public final TextView tvNums;

  /**
   * Although named like the other TextViews, this field is an EditText, so the layout must declare
   * an EditText under tv_pay_real.
   */
  @NonNull
  public final EditText tvPayReal;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeLimit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The twenty-seven parameters match the field order; several share a type, such as the three
   * line and four relative views, so a swapped argument compiles yet binds the wrong view.
   */
  private ActivityPayCarBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
      @NonNull EditText editAmount, @NonNull EditText editUpdateCode, @NonNull TextView lineBank,
      @NonNull TextView lineCash, @NonNull TextView lineLimit, @NonNull LinearLayout linearBottom,
      @NonNull RadioButton rbBank, @NonNull RadioButton rbCash, @NonNull RadioButton rbLimit,
      @NonNull AutoRadioGroup rbPayMethod, @NonNull RelativeLayout relativeBank,
      @NonNull RelativeLayout relativeCash, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativeLimit, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvCashRest,
      @NonNull TextView tvLimitRest, @NonNull TextView tvNums, @NonNull EditText tvPayReal,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeLimit, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
    this.editAmount = editAmount;
    this.editUpdateCode = editUpdateCode;
    this.lineBank = lineBank;
    this.lineCash = lineCash;
    this.lineLimit = lineLimit;
    this.linearBottom = linearBottom;
    this.rbBank = rbBank;
    this.rbCash = rbCash;
    this.rbLimit = rbLimit;
    this.rbPayMethod = rbPayMethod;
    this.relativeBank = relativeBank;
    this.relativeCash = relativeCash;
    this.relativeCode = relativeCode;
    this.relativeLimit = relativeLimit;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvCashRest = tvCashRest;
    this.tvLimitRest = tvLimitRest;
    this.tvNums = tvNums;
    this.tvPayReal = tvPayReal;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLimit = tvRechargeLimit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters; the caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the add below needs a non-null parent when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the twenty-six lookups records its field name and breaks out on null, so the
    // exception names only the earliest missing view: with bt_phone_code present and edit_amount
    // absent, it reads "Missing required view with ID: editAmount".
    missingId: {
      id = R.id.bt_phone_code;
      Button btPhoneCode = rootView.findViewById(id);
      if (btPhoneCode == null) {
        missingId = "btPhoneCode";
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        missingId = "editAmount";
        break missingId;
      }

      id = R.id.edit_update_code;
      EditText editUpdateCode = rootView.findViewById(id);
      if (editUpdateCode == null) {
        missingId = "editUpdateCode";
        break missingId;
      }

      id = R.id.line_bank;
      TextView lineBank = rootView.findViewById(id);
      if (lineBank == null) {
        missingId = "lineBank";
        break missingId;
      }

      id = R.id.line_cash;
      TextView lineCash = rootView.findViewById(id);
      if (lineCash == null) {
        missingId = "lineCash";
        break missingId;
      }

      id = R.id.line_limit;
      TextView lineLimit = rootView.findViewById(id);
      if (lineLimit == null) {
        missingId = "lineLimit";
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        missingId = "linearBottom";
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = rootView.findViewById(id);
      if (rbBank == null) {
        missingId = "rbBank";
        break missingId;
      }

      id = R.id.rb_cash;
      RadioButton rbCash = rootView.findViewById(id);
      if (rbCash == null) {
        missingId = "rbCash";
        break missingId;
      }

      id = R.id.rb_limit;
      RadioButton rbLimit = rootView.findViewById(id);
      if (rbLimit == null) {
        missingId = "rbLimit";
        break missingId;
      }

      id = R.id.rb_pay_method;
      // The rb_pay_method ID must refer to an AutoRadioGroup, or the implied cast in this
      // assignment throws ClassCastException before the null check runs.
      AutoRadioGroup rbPayMethod = rootView.findViewById(id);
      if (rbPayMethod == null) {
        missingId = "rbPayMethod";
        break missingId;
      }

      id = R.id.relative_bank;
      RelativeLayout relativeBank = rootView.findViewById(id);
      if (relativeBank == null) {
        missingId = "relativeBank";
        break missingId;
      }

      id = R.id.relative_cash;
      RelativeLayout relativeCash = rootView.findViewById(id);
      if (relativeCash == null) {
        missingId = "relativeCash";
        break missingId;
      }

      id = R.id.relative_code;
      RelativeLayout relativeCode = rootView.findViewById(id);
      if (relativeCode == null) {
        missingId = "relativeCode";
        break missingId;
      }

      id = R.id.relative_limit;
      RelativeLayout relativeLimit = rootView.findViewById(id);
      if (relativeLimit == null) {
        missingId = "relativeLimit";
        break missingId;
      }

      // Short IDs such as tv and tv1 are looked up like the rest; their field names also appear in
      // the exception message unchanged.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        missingId = "tvBank";
        break missingId;
      }

      id = R.id.tv_cash_rest;
      TextView tvCashRest = rootView.findViewById(id);
      if (tvCashRest == null) {
        missingId = "tvCashRest";
        break missingId;
      }

      id = R.id.tv_limit_rest;
      TextView tvLimitRest = rootView.findViewById(id);
      if (tvLimitRest == null) {
        missingId = "tvLimitRest";
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        missingId = "tvNums";
        break missingId;
      }

      id = R.id.tv_pay_real;
      // The assignment casts to EditText, so a plain TextView under tv_pay_real throws
      // ClassCastException instead of reporting a missing view.
      EditText tvPayReal = rootView.findViewById(id);
      if (tvPayReal == null) {
        missingId = "tvPayReal";
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        missingId = "tvRecharge";
        break missingId;
      }

      id = R.id.tv_recharge_limit;
      TextView tvRechargeLimit = rootView.findViewById(id);
      if (tvRechargeLimit == null) {
        missingId = "tvRechargeLimit";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // This cast needs a LinearLayout root; since it runs last, a wrong root type is detected
      // only after all twenty-six children were found.
      return new ActivityPayCarBinding((LinearLayout) rootView, btPhoneCode, editAmount,
          editUpdateCode, lineBank, lineCash, lineLimit, linearBottom, rbBank, rbCash, rbLimit,
          rbPayMethod, relativeBank, relativeCash, relativeCode, relativeLimit, tv, tv1, tvAmount,
          tvBank, tvCashRest, tvLimitRest, tvNums, tvPayReal, tvRecharge, tvRechargeLimit,
          tvSubmit);
    }
    // The message uses the field name rather than the resource name, so tv_recharge_limit missing
    // reports "tvRechargeLimit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
