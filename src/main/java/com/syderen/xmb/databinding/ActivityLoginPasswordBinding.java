/*
 * Gives typed access to the views of the activity_login_password layout: two buttons and four text
 * inputs under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every listed child by ID. It either returns an instance with all fields set
 * or throws, naming the first view it could not find. Callers then hand getRoot to the screen and
 * use the public fields for listeners and input.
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

public final class ActivityLoginPasswordBinding implements ViewBinding {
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
   * Private, so an instance comes only from bind, after every reference has been resolved; the
   * final fields never change afterwards.
   */
  private ActivityLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
      @NonNull Button btUpdateSure, @NonNull EditText editUpdateCode,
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
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, because no
    // container generates layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent. A non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block straight to the throw, and missingId
    // still holds the name last assigned. For example, if bt_phone_code is found but
    // bt_update_sure is not, the message ends in btUpdateSure.
    missingId: {
      id = R.id.bt_phone_code;
      missingId = "btPhoneCode";
      Button btPhoneCode = rootView.findViewById(id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.bt_update_sure;
      missingId = "btUpdateSure";
      Button btUpdateSure = rootView.findViewById(id);
      if (btUpdateSure == null) {
        break missingId;
      }

      id = R.id.edit_update_code;
      missingId = "editUpdateCode";
      EditText editUpdateCode = rootView.findViewById(id);
      if (editUpdateCode == null) {
        break missingId;
      }

      id = R.id.edit_update_newpwd;
      missingId = "editUpdateNewpwd";
      EditText editUpdateNewpwd = rootView.findViewById(id);
      if (editUpdateNewpwd == null) {
        break missingId;
      }

      id = R.id.edit_update_newpwd_confirm;
      missingId = "editUpdateNewpwdConfirm";
      EditText editUpdateNewpwdConfirm = rootView.findViewById(id);
      if (editUpdateNewpwdConfirm == null) {
        break missingId;
      }

      id = R.id.edit_update_oldpwd;
      missingId = "editUpdateOldpwd";
      EditText editUpdateOldpwd = rootView.findViewById(id);
      if (editUpdateOldpwd == null) {
        break missingId;
      }

      // This cast requires the view passed in to be a LinearLayout; any other root type throws
      // ClassCastException, even when all children are present.
      return new ActivityLoginPasswordBinding((LinearLayout) rootView, btPhoneCode, btUpdateSure,
          editUpdateCode, editUpdateNewpwd, editUpdateNewpwdConfirm, editUpdateOldpwd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
