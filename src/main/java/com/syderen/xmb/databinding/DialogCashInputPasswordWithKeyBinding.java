/*
 * Binds a dialog layout rooted in a RelativeLayout whose nine child views (a RecyclerView, an
 * ImageView, a PayPsdInputView and six TextViews) become final fields. inflate(inflater) forwards
 * to inflate(inflater, null, false); the three-argument form inflates detached, optionally adds
 * the root to the parent, then hands it to bind. bind walks the ids in field order inside a
 * labelled block and either builds the instance with all nine views or throws, naming the first
 * absent one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.PayPsdInputView;

/**
 * A view binding class for the layout 'dialog_cash_input_password_with_key.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link DialogCashInputPasswordWithKeyBinding} object. To get an instance of this class, call {@link
 * DialogCashInputPasswordWithKeyBinding#inflate(LayoutInflater)}.
 */
@SuppressWarnings("unused")
public final class DialogCashInputPasswordWithKeyBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; it is the argument of bind after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference is stored; no adapter or layout manager is attached here, so the list
   * shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView dialogKeybord;

  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as PayPsdInputView, so bind's findViewById infers that type; if the view under
   * pay_password has another class, the assignment throws ClassCastException.
   */
  @NonNull
  public final PayPsdInputView payPassword;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvRestPay;

  private DialogCashInputPasswordWithKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogKeybord, @NonNull ImageView imageClose,
      @NonNull PayPsdInputView payPassword, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvOther, @NonNull TextView tvPrice, @NonNull TextView tvRest,
      @NonNull TextView tvRestPay) {
    this.rootView = rootView;
    this.dialogKeybord = dialogKeybord;
    this.imageClose = imageClose;
    this.payPassword = payPassword;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOther = tvOther;
    this.tvPrice = tvPrice;
    this.tvRest = tvRest;
    this.tvRestPay = tvRestPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashInputPasswordWithKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashInputPasswordWithKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root instead of parent; parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_cash_input_password_with_key, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashInputPasswordWithKeyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    // Each missingId assignment precedes its lookup, so a break always leaves the name of the view
    // just searched; e.g. a missing tv_rest yields "tvRest".
    missingId: {
      missingId = "dialogKeybord";
      RecyclerView dialogKeybord = rootView.findViewById(R.id.dialog_keybord);
      if (dialogKeybord == null) {
        break missingId;
      }

      missingId = "imageClose";
      ImageView imageClose = rootView.findViewById(R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      missingId = "payPassword";
      PayPsdInputView payPassword = rootView.findViewById(R.id.pay_password);
      if (payPassword == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvRest";
      TextView tvRest = rootView.findViewById(R.id.tv_rest);
      if (tvRest == null) {
        break missingId;
      }

      missingId = "tvRestPay";
      TextView tvRestPay = rootView.findViewById(R.id.tv_rest_pay);
      if (tvRestPay == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogCashInputPasswordWithKeyBinding((RelativeLayout) rootView, dialogKeybord,
          imageClose, payPassword, tv1, tv2, tvOther, tvPrice, tvRest, tvRestPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
