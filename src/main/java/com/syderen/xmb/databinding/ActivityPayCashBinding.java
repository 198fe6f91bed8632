/*
 * Binds the activity_pay_cash layout, whose root is a LinearLayout, to typed fields. Both inflate
 * methods end in bind, which looks up nine required child views by resource ID and builds an
 * instance only when all are found; otherwise it throws. The fields are final, so an instance
 * keeps referring to the views found at bind time.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityPayCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineBank;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RelativeLayout relativeBank;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNums;

  /**
   * This is the only editable widget here; the other fields are TextView, LinearLayout or
   * RelativeLayout.
   */
  @NonNull
  public final EditText tvPayReal;

  @NonNull
  public final TextView tvSubmit;

  private ActivityPayCashBinding(@NonNull LinearLayout rootView, @NonNull TextView lineBank,
      @NonNull LinearLayout linearBottom, @NonNull RelativeLayout relativeBank,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvMethod,
      @NonNull TextView tvNums, @NonNull EditText tvPayReal, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.lineBank = lineBank;
    this.linearBottom = linearBottom;
    this.relativeBank = relativeBank;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvMethod = tvMethod;
    this.tvNums = tvNums;
    this.tvPayReal = tvPayReal;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A non-null parent only supplies layout parameters, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_pay_cash, parent, false);
    if (attachToParent) {
      // A parent is needed whenever attachToParent is true; a null parent makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCashBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw, with missingId still
    // naming the absent view.
    missingId: {
      missingId = "lineBank";
      TextView lineBank = rootView.findViewById(R.id.line_bank);
      if (lineBank == null) {
        break missingId;
      }

      missingId = "linearBottom";
      LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
      if (linearBottom == null) {
        break missingId;
      }

      missingId = "relativeBank";
      RelativeLayout relativeBank = rootView.findViewById(R.id.relative_bank);
      if (relativeBank == null) {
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

      missingId = "tvMethod";
      TextView tvMethod = rootView.findViewById(R.id.tv_method);
      if (tvMethod == null) {
        break missingId;
      }

      missingId = "tvNums";
      TextView tvNums = rootView.findViewById(R.id.tv_nums);
      if (tvNums == null) {
        break missingId;
      }

      missingId = "tvPayReal";
      // The check order decides what is reported. If tv_nums and tv_pay_real are both absent, the
      // message names tvNums, because it is checked first.
      EditText tvPayReal = rootView.findViewById(R.id.tv_pay_real);
      if (tvPayReal == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPayCashBinding((LinearLayout) rootView, lineBank, linearBottom,
          relativeBank, tvAmount, tvBank, tvMethod, tvNums, tvPayReal, tvSubmit);
    }
    // The message carries the field name rather than the resource name: a missing tv_submit gives
    // "Missing required view with ID: tvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
