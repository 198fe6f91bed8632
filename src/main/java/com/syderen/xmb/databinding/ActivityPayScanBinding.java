/*
 * Wraps the activity_pay_scan layout in an object holding an amount EditText, two RelativeLayout
 * sections, a bottom container, several text views and a title view. Both inflate overloads
 * inflate the layout unattached, optionally add it to a parent, then call bind. bind resolves
 * twelve IDs in field order, constructs the instance through the private constructor when all are
 * found, and otherwise throws a NullPointerException naming the first missing field.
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
import com.syderen.xmb.views.TitleView;

public final class ActivityPayScanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view bound here; this class only locates it and attaches no listeners or
   * input rules.
   */
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final TextView lineLimit;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RelativeLayout relativeCash;

  @NonNull
  public final RelativeLayout relativeLimit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityPayScanBinding(@NonNull LinearLayout rootView, @NonNull EditText editAmount,
      @NonNull TextView lineLimit, @NonNull LinearLayout linearBottom,
      @NonNull RelativeLayout relativeCash, @NonNull RelativeLayout relativeLimit,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountNo, @NonNull TextView tvRecharge, @NonNull TextView tvSubmit,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.editAmount = editAmount;
    this.lineLimit = lineLimit;
    this.linearBottom = linearBottom;
    this.relativeCash = relativeCash;
    this.relativeLimit = relativeLimit;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAccount = tvAccount;
    this.tvAccountNo = tvAccountNo;
    this.tvRecharge = tvRecharge;
    this.tvSubmit = tvSubmit;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_pay_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayScanBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Each step sets the name before its lookup, so a break leaves missingId naming the failing
    // view and skips the remaining lookups.
    missingId: {
      missingId = "editAmount";
      EditText editAmount = rootView.findViewById(R.id.edit_amount);
      if (editAmount == null) {
        break missingId;
      }

      missingId = "lineLimit";
      // Declared as TextView, so the assignment from the generic findViewById throws
      // ClassCastException if the layout uses another view class at this ID.
      TextView lineLimit = rootView.findViewById(R.id.line_limit);
      if (lineLimit == null) {
        break missingId;
      }

      missingId = "linearBottom";
      LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
      if (linearBottom == null) {
        break missingId;
      }

      missingId = "relativeCash";
      RelativeLayout relativeCash = rootView.findViewById(R.id.relative_cash);
      if (relativeCash == null) {
        break missingId;
      }

      missingId = "relativeLimit";
      RelativeLayout relativeLimit = rootView.findViewById(R.id.relative_limit);
      if (relativeLimit == null) {
        break missingId;
      }

      missingId = "tv";
      // The reported name is the field name, not the resource name: a missing R.id.tv_account_no
      // is reported as "tvAccountNo", while this one is reported as "tv".
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvAccountNo";
      TextView tvAccountNo = rootView.findViewById(R.id.tv_account_no);
      if (tvAccountNo == null) {
        break missingId;
      }

      missingId = "tvRecharge";
      TextView tvRecharge = rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      // findViewById searches only under rootView, so the same ID in other layouts does not affect
      // this lookup.
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, so bind must be given this
      // layout's root.
      return new ActivityPayScanBinding((LinearLayout) rootView, editAmount, lineLimit,
          linearBottom, relativeCash, relativeLimit, tv, tv1, tvAccount, tvAccountNo, tvRecharge,
          tvSubmit, tvTitleView);
    }
    // Reached only by a break: with edit_amount and line_limit found but linear_bottom absent, the
    // message ends in "linearBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
