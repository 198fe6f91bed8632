/*
 * Turns the activity_update_pay_password layout into a typed holder for its root LinearLayout, one
 * Button and four CustomTextEditViews. Both inflate overloads end in bind, which finds the five
 * views by resource ID in a fixed order. bind returns a holder only when each lookup succeeds; a
 * missing view stops the search and throws a NullPointerException naming its field.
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
import com.syderen.xmb.views.CustomTextEditView;

public final class ActivityUpdatePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpdateSure;

  @NonNull
  public final CustomTextEditView editCard;

  @NonNull
  public final CustomTextEditView editLoginPwd;

  @NonNull
  public final CustomTextEditView editPayPwd;

  @NonNull
  public final CustomTextEditView editPayPwdConfirm;

  /**
   * Private, so instances exist only after bind has confirmed all five views are present.
   */
  private ActivityUpdatePayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btUpdateSure, @NonNull CustomTextEditView editCard,
      @NonNull CustomTextEditView editLoginPwd, @NonNull CustomTextEditView editPayPwd,
      @NonNull CustomTextEditView editPayPwdConfirm) {
    this.rootView = rootView;
    this.btUpdateSure = btUpdateSure;
    this.editCard = editCard;
    this.editLoginPwd = editLoginPwd;
    this.editPayPwd = editPayPwd;
    this.editPayPwdConfirm = editPayPwdConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root instead of the parent, which is the view
    // bind searches. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: with bt_update_sure and edit_card present but edit_login_pwd missing, missingId is
    // "editLoginPwd" at the break, and the pay password fields are never looked up.
    missingId: {
      missingId = "btUpdateSure";
      Button btUpdateSure = (Button) rootView.findViewById(R.id.bt_update_sure);
      if (btUpdateSure == null) {
        break missingId;
      }

      missingId = "editCard";
      // The cast assumes edit_card is a CustomTextEditView; a different view type throws
      // ClassCastException before the null check runs.
      CustomTextEditView editCard = (CustomTextEditView) rootView.findViewById(R.id.edit_card);
      if (editCard == null) {
        break missingId;
      }

      missingId = "editLoginPwd";
      CustomTextEditView editLoginPwd = (CustomTextEditView) rootView.findViewById(R.id.edit_login_pwd);
      if (editLoginPwd == null) {
        break missingId;
      }

      missingId = "editPayPwd";
      CustomTextEditView editPayPwd = (CustomTextEditView) rootView.findViewById(R.id.edit_pay_pwd);
      if (editPayPwd == null) {
        break missingId;
      }

      missingId = "editPayPwdConfirm";
      CustomTextEditView editPayPwdConfirm = (CustomTextEditView) rootView.findViewById(R.id.edit_pay_pwd_confirm);
      if (editPayPwdConfirm == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityUpdatePayPasswordBinding((LinearLayout) rootView, btUpdateSure, editCard,
          editLoginPwd, editPayPwd, editPayPwdConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
