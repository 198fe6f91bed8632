/*
 * Turns the activity_update_login_password layout into a typed holder for its root LinearLayout,
 * two Buttons and four EditTexts. inflate builds the tree from the layout resource and passes the
 * root to bind, which finds the six views by resource ID in a fixed order. bind returns the holder
 * only when all six exist; otherwise it throws a NullPointerException naming the first absent
 * field. The holder has only final fields, so it never changes after bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityUpdateLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final Button btUpdateSure;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final EditText editUpdateNewpwd;

  @NonNull
  public final EditText editUpdateNewpwdConfirm;

  @NonNull
  public final EditText editUpdateOldpwd;

  /**
   * Private, so callers must go through inflate or bind, which ensures every argument is non-null.
   */
  private ActivityUpdateLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPhoneCode, @NonNull Button btUpdateSure, @NonNull EditText editUpdateCode,
      @NonNull EditText editUpdateNewpwd, @NonNull EditText editUpdateNewpwdConfirm,
      @NonNull EditText editUpdateOldpwd) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
    this.btUpdateSure = btUpdateSure;
    this.editUpdateCode = editUpdateCode;
    this.editUpdateNewpwd = editUpdateNewpwd;
    this.editUpdateNewpwdConfirm = editUpdateNewpwdConfirm;
    this.editUpdateOldpwd = editUpdateOldpwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, with no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root rather than the parent. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLoginPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if edit_update_newpwd_confirm is absent, the first four lookups succeed, missingId
    // is "editUpdateNewpwdConfirm" at the break, and edit_update_oldpwd is never searched.
    missingId: {
      missingId = "btPhoneCode";
      Button btPhoneCode = (Button) rootView.findViewById(R.id.bt_phone_code);
      if (btPhoneCode == null) {
        break missingId;
      }

      missingId = "btUpdateSure";
      Button btUpdateSure = (Button) rootView.findViewById(R.id.bt_update_sure);
      if (btUpdateSure == null) {
        break missingId;
      }

      missingId = "editUpdateCode";
      EditText editUpdateCode = (EditText) rootView.findViewById(R.id.edit_update_code);
      if (editUpdateCode == null) {
        break missingId;
      }

      missingId = "editUpdateNewpwd";
      EditText editUpdateNewpwd = (EditText) rootView.findViewById(R.id.edit_update_newpwd);
      if (editUpdateNewpwd == null) {
        break missingId;
      }

      missingId = "editUpdateNewpwdConfirm";
      EditText editUpdateNewpwdConfirm = (EditText) rootView.findViewById(R.id.edit_update_newpwd_confirm);
      if (editUpdateNewpwdConfirm == null) {
        break missingId;
      }

      missingId = "editUpdateOldpwd";
      EditText editUpdateOldpwd = (EditText) rootView.findViewById(R.id.edit_update_oldpwd);
      if (editUpdateOldpwd == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityUpdateLoginPasswordBinding((LinearLayout) rootView, btPhoneCode,
          btUpdateSure, editUpdateCode, editUpdateNewpwd, editUpdateNewpwdConfirm,
          editUpdateOldpwd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
