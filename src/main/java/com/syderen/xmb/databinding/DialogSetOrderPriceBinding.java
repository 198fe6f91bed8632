/*
 * Holds typed references to the nine required children of the dialog_set_order_price layout under
 * a LinearLayout root: three EditText inputs, two TextViews, an ImageView and three LinearLayouts.
 * Instances come only from bind, reached directly or through either inflate overload, and bind
 * checks all nine IDs in turn. The fields are final, so a binding stays tied to the view tree it
 * was built from, and a new inflation needs a new binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogSetOrderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final LinearLayout reBroker;

  @NonNull
  public final TextView tvRemindContent;

  /**
   * Read from the resource ID vAll_Fee; the field name and the ID differ in spelling, and a
   * missing-view message uses the field name.
   */
  @NonNull
  public final EditText vAllFee;

  @NonNull
  public final LinearLayout vBalanceAmountLayout;

  @NonNull
  public final LinearLayout vDepositAmountLayout;

  @NonNull
  public final EditText vDownPayment;

  @NonNull
  public final EditText vFinalPayment;

  @NonNull
  public final TextView vSureBt;

  private DialogSetOrderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClosed, @NonNull LinearLayout reBroker,
      @NonNull TextView tvRemindContent, @NonNull EditText vAllFee,
      @NonNull LinearLayout vBalanceAmountLayout, @NonNull LinearLayout vDepositAmountLayout,
      @NonNull EditText vDownPayment, @NonNull EditText vFinalPayment,
      @NonNull TextView vSureBt) {
    this.rootView = rootView;
    this.imgClosed = imgClosed;
    this.reBroker = reBroker;
    this.tvRemindContent = tvRemindContent;
    this.vAllFee = vAllFee;
    this.vBalanceAmountLayout = vBalanceAmountLayout;
    this.vDepositAmountLayout = vDepositAmountLayout;
    this.vDownPayment = vDownPayment;
    this.vFinalPayment = vFinalPayment;
    this.vSureBt = vSureBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so a caller can add it to a dialog or container.
    return rootView;
  }

  @NonNull
  public static DialogSetOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding to it happens in the
    // next step and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetOrderPriceBinding bind(@NonNull View rootView) {
    String missingId;
    // Checking stops at the first failure. If vDownPayment and vSureBt are both absent, the
    // message names only vDownPayment.
    missingId: {
      missingId = "imgClosed";
      ImageView imgClosed = rootView.findViewById(R.id.img_closed);
      if (imgClosed == null) {
        break missingId;
      }

      missingId = "reBroker";
      LinearLayout reBroker = rootView.findViewById(R.id.re_broker);
      if (reBroker == null) {
        break missingId;
      }

      missingId = "tvRemindContent";
      TextView tvRemindContent = rootView.findViewById(R.id.tv_remindContent);
      if (tvRemindContent == null) {
        break missingId;
      }

      missingId = "vAllFee";
      EditText vAllFee = rootView.findViewById(R.id.vAll_Fee);
      if (vAllFee == null) {
        break missingId;
      }

      missingId = "vBalanceAmountLayout";
      LinearLayout vBalanceAmountLayout = rootView.findViewById(R.id.vBalanceAmountLayout);
      if (vBalanceAmountLayout == null) {
        break missingId;
      }

      missingId = "vDepositAmountLayout";
      LinearLayout vDepositAmountLayout = rootView.findViewById(R.id.vDepositAmountLayout);
      if (vDepositAmountLayout == null) {
        break missingId;
      }

      missingId = "vDownPayment";
      EditText vDownPayment = rootView.findViewById(R.id.vDownPayment);
      if (vDownPayment == null) {
        break missingId;
      }

      missingId = "vFinalPayment";
      EditText vFinalPayment = rootView.findViewById(R.id.vFinalPayment);
      if (vFinalPayment == null) {
        break missingId;
      }

      missingId = "vSureBt";
      TextView vSureBt = rootView.findViewById(R.id.vSureBt);
      if (vSureBt == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // nine lookups have succeeded.
      return new DialogSetOrderPriceBinding((LinearLayout) rootView, imgClosed, reBroker,
          tvRemindContent, vAllFee, vBalanceAmountLayout, vDepositAmountLayout, vDownPayment,
          vFinalPayment, vSureBt);
    }
    // Reached only through a break, this throw carries whichever name was last assigned; the
    // successful path returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
