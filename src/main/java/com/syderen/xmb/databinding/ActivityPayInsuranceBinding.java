/*
 * Binds the activity_pay_insurance layout, rooted in a LinearLayout, to 28 typed view fields,
 * among them three RadioButtons, an AutoRadioGroup, a Button and two EditTexts. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing tree to bind. Both
 * routes end in bind, which resolves every field by resource ID and throws on the first one
 * missing. The private constructor only stores what bind found, so every instance comes from a
 * complete lookup, and its final fields never change afterwards.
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

/**
 * This class differs from ActivityPayLimitBinding only in the extra tvRechargeLimit field and the
 * layout it inflates.
 */
public final class ActivityPayInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  /**
   * editUpdateCode and tvPayReal are the two EditText fields; the other text fields are plain
   * TextViews.
   */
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

  /**
   * rbBank, rbCash and rbLimit are separate RadioButton fields, and this class sets no checked
   * state or listener on them.
   */
  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbLimit;

  /**
   * The field is typed as AutoRadioGroup from the com.wang.autolayout library, so the view at
   * rb_pay_method must be that class or a subclass for bind to succeed.
   */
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

  @NonNull
  public final TextView tvPaccount;

  @NonNull
  public final EditText tvPayReal;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Only this binding has tvRechargeLimit; the bind of ActivityPayLimitBinding never looks up
   * tv_recharge_limit.
   */
  @NonNull
  public final TextView tvRechargeLimit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaccount;

  /**
   * Only bind calls this, after every argument has been checked non-null. The argument order must
   * match the parameter list: many arguments share the type TextView, so a swap would still
   * compile.
   */
  private ActivityPayInsuranceBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
      @NonNull EditText editUpdateCode, @NonNull TextView lineBank, @NonNull TextView lineCash,
      @NonNull TextView lineLimit, @NonNull LinearLayout linearBottom, @NonNull RadioButton rbBank,
      @NonNull RadioButton rbCash, @NonNull RadioButton rbLimit,
      @NonNull AutoRadioGroup rbPayMethod, @NonNull RelativeLayout relativeBank,
      @NonNull RelativeLayout relativeCash, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativeLimit, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvCashRest,
      @NonNull TextView tvLimitRest, @NonNull TextView tvNums, @NonNull TextView tvPaccount,
      @NonNull EditText tvPayReal, @NonNull TextView tvRate, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeLimit, @NonNull TextView tvSubmit,
      @NonNull TextView tvTaccount) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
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
    this.tvPaccount = tvPaccount;
    this.tvPayReal = tvPayReal;
    this.tvRate = tvRate;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLimit = tvRechargeLimit;
    this.tvSubmit = tvSubmit;
    this.tvTaccount = tvTaccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching. A non-null parent only lends layout parameters, and
    // attaching happens through addView below when requested.
    View root = inflater.inflate(R.layout.activity_pay_insurance, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayInsuranceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw, with missingId still set to
    // that field's name. When every lookup succeeds, control reaches the return instead.
    missingId: {
      missingId = "btPhoneCode";
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // local variable's type, so an ID on a view of another class throws ClassCastException
      // instead of being reported as missing.
      Button btPhoneCode = rootView.findViewById(R.id.bt_phone_code);
      if (btPhoneCode == null) {
        break missingId;
      }

      missingId = "editUpdateCode";
      EditText editUpdateCode = rootView.findViewById(R.id.edit_update_code);
      if (editUpdateCode == null) {
        break missingId;
      }

      missingId = "lineBank";
      TextView lineBank = rootView.findViewById(R.id.line_bank);
      if (lineBank == null) {
        break missingId;
      }

      missingId = "lineCash";
      TextView lineCash = rootView.findViewById(R.id.line_cash);
      if (lineCash == null) {
        break missingId;
      }

      missingId = "lineLimit";
      TextView lineLimit = rootView.findViewById(R.id.line_limit);
      if (lineLimit == null) {
        break missingId;
      }

      missingId = "linearBottom";
      LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
      if (linearBottom == null) {
        break missingId;
      }

      missingId = "rbBank";
      RadioButton rbBank = rootView.findViewById(R.id.rb_bank);
      if (rbBank == null) {
        break missingId;
      }

      missingId = "rbCash";
      RadioButton rbCash = rootView.findViewById(R.id.rb_cash);
      if (rbCash == null) {
        break missingId;
      }

      missingId = "rbLimit";
      RadioButton rbLimit = rootView.findViewById(R.id.rb_limit);
      if (rbLimit == null) {
        break missingId;
      }

      missingId = "rbPayMethod";
      // Here the cast is to AutoRadioGroup, so a framework RadioGroup at this ID would fail the
      // cast.
      AutoRadioGroup rbPayMethod = rootView.findViewById(R.id.rb_pay_method);
      if (rbPayMethod == null) {
        break missingId;
      }

      missingId = "relativeBank";
      RelativeLayout relativeBank = rootView.findViewById(R.id.relative_bank);
      if (relativeBank == null) {
        break missingId;
      }

      missingId = "relativeCash";
      RelativeLayout relativeCash = rootView.findViewById(R.id.relative_cash);
      if (relativeCash == null) {
        break missingId;
      }

      missingId = "relativeCode";
      RelativeLayout relativeCode = rootView.findViewById(R.id.relative_code);
      if (relativeCode == null) {
        break missingId;
      }

      missingId = "relativeLimit";
      RelativeLayout relativeLimit = rootView.findViewById(R.id.relative_limit);
      if (relativeLimit == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvBank";
      TextView tvBank = rootView.findViewById(R.id.tv_bank);
      if (tvBank == null) {
        break missingId;
      }

      missingId = "tvCashRest";
      TextView tvCashRest = rootView.findViewById(R.id.tv_cash_rest);
      if (tvCashRest == null) {
        break missingId;
      }

      missingId = "tvLimitRest";
      TextView tvLimitRest = rootView.findViewById(R.id.tv_limit_rest);
      if (tvLimitRest == null) {
        break missingId;
      }

      missingId = "tvNums";
      TextView tvNums = rootView.findViewById(R.id.tv_nums);
      if (tvNums == null) {
        break missingId;
      }

      missingId = "tvPaccount";
      TextView tvPaccount = rootView.findViewById(R.id.tv_paccount);
      if (tvPaccount == null) {
        break missingId;
      }

      missingId = "tvPayReal";
      // tv_pay_real must hold an EditText here, unlike the neighbouring TextView lookups.
      EditText tvPayReal = rootView.findViewById(R.id.tv_pay_real);
      if (tvPayReal == null) {
        break missingId;
      }

      missingId = "tvRate";
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      missingId = "tvRecharge";
      TextView tvRecharge = rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      missingId = "tvRechargeLimit";
      // The check order decides what is reported. With tv_recharge_limit and tv_submit both
      // absent, the message names tvRechargeLimit, because it is checked first.
      TextView tvRechargeLimit = rootView.findViewById(R.id.tv_recharge_limit);
      if (tvRechargeLimit == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTaccount";
      TextView tvTaccount = rootView.findViewById(R.id.tv_taccount);
      if (tvTaccount == null) {
        break missingId;
      }

      // This is reached only after all 28 lookups succeed. Casting rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPayInsuranceBinding((LinearLayout) rootView, btPhoneCode, editUpdateCode,
          lineBank, lineCash, lineLimit, linearBottom, rbBank, rbCash, rbLimit, rbPayMethod,
          relativeBank, relativeCash, relativeCode, relativeLimit, tv, tv1, tvAmount, tvBank,
          tvCashRest, tvLimitRest, tvNums, tvPaccount, tvPayReal, tvRate, tvRecharge,
          tvRechargeLimit, tvSubmit, tvTaccount);
    }
    // The message names the field, not the resource: a missing tv_taccount gives "Missing required
    // view with ID: tvTaccount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
