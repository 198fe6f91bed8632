/*
 * Binds the layout R.layout.activity_pay_password to a LinearLayout root and four required views:
 * a Button and three CustomTextEditView fields. inflate creates the tree and passes its root to
 * bind. bind checks each ID in field order and calls the private constructor only when all four
 * views are present, so no field of a returned binding is null.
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

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpdateSure;

  @NonNull
  public final CustomTextEditView editCard;

  @NonNull
  public final CustomTextEditView editPayPwd;

  @NonNull
  public final CustomTextEditView editPayPwdConfirm;

  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btUpdateSure,
      @NonNull CustomTextEditView editCard, @NonNull CustomTextEditView editPayPwd,
      @NonNull CustomTextEditView editPayPwdConfirm) {
    this.rootView = rootView;
    this.btUpdateSure = btUpdateSure;
    this.editCard = editCard;
    this.editPayPwd = editPayPwd;
    this.editPayPwdConfirm = editPayPwdConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root with addView only when asked, so bind always gets
   * the layout's own root. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // Names the first required view that could not be found.
    String missingId;
    missingView: {
      missingId = "btUpdateSure";
      Button btUpdateSure = rootView.findViewById(R.id.bt_update_sure);
      if (btUpdateSure == null) {
        break missingView;
      }

      missingId = "editCard";
      CustomTextEditView editCard = rootView.findViewById(R.id.edit_card);
      if (editCard == null) {
        break missingView;
      }

      missingId = "editPayPwd";
      CustomTextEditView editPayPwd = rootView.findViewById(R.id.edit_pay_pwd);
      if (editPayPwd == null) {
        break missingView;
      }

      missingId = "editPayPwdConfirm";
      CustomTextEditView editPayPwdConfirm = rootView.findViewById(R.id.edit_pay_pwd_confirm);
      if (editPayPwdConfirm == null) {
        break missingView;
      }

      // The rootView cast runs last, after all four lookups, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, btUpdateSure, editCard,
          editPayPwd, editPayPwdConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
