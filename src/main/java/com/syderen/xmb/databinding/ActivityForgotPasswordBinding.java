/*
 * Gives typed access to the views of the forgot-password screen. The inflate overloads build the
 * view tree from R.layout.activity_forgot_password and pass its root to bind. bind finds each
 * required child by id and either builds an instance or throws an exception that names the first
 * view it could not find. Objects are created only through bind and the private constructor, so
 * every public field points at a view that was present when binding ran.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * The exact view given to bind, stored as the LinearLayout it was cast to; getRoot hands it
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox checkPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final RelativeLayout passwordLoginRe;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final ImageView pswClear;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView vPhoneTit;

  @NonNull
  public final TextView vPswTit;

  /**
   * Only bind calls this, and only after all twelve child lookups came back non-null, so each
   * argument is a view inside rootView.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
      @NonNull Button btSubmit, @NonNull CheckBox checkPassword, @NonNull EditText editPassword,
      @NonNull EditText editPhone, @NonNull EditText editUpdateCode,
      @NonNull RelativeLayout passwordLoginRe, @NonNull ImageView phoneClear,
      @NonNull ImageView pswClear, @NonNull TitleView tvTitleView, @NonNull TextView vPhoneTit,
      @NonNull TextView vPswTit) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
    this.btSubmit = btSubmit;
    this.checkPassword = checkPassword;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editUpdateCode = editUpdateCode;
    this.passwordLoginRe = passwordLoginRe;
    this.phoneClear = phoneClear;
    this.pswClear = pswClear;
    this.tvTitleView = tvTitleView;
    this.vPhoneTit = vPhoneTit;
    this.vPswTit = vPswTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater ignores the root's layout_*
   * attributes; the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater derive layout params from
    // parent without adding the view yet; the add, if any, happens below so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order inside this labeled block, and the first null result breaks out
    // and skips all later lookups and the constructor. For example, if bt_phone_code is found but
    // bt_submit is not, the message reads "Missing required view with ID: btSubmit", even if views
    // checked later are also absent.
    missingId: {
      id = R.id.bt_phone_code;
      missingId = "btPhoneCode";
      Button btPhoneCode = rootView.findViewById(id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      missingId = "btSubmit";
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.check_password;
      missingId = "checkPassword";
      CheckBox checkPassword = rootView.findViewById(id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      missingId = "editPassword";
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      missingId = "editPhone";
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_update_code;
      missingId = "editUpdateCode";
      EditText editUpdateCode = rootView.findViewById(id);
      if (editUpdateCode == null) {
        break missingId;
      }

      id = R.id.password_loginRe;
      missingId = "passwordLoginRe";
      RelativeLayout passwordLoginRe = rootView.findViewById(id);
      if (passwordLoginRe == null) {
        break missingId;
      }

      id = R.id.phoneClear;
      missingId = "phoneClear";
      ImageView phoneClear = rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.pswClear;
      missingId = "pswClear";
      ImageView pswClear = rootView.findViewById(id);
      if (pswClear == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.vPhoneTit;
      missingId = "vPhoneTit";
      TextView vPhoneTit = rootView.findViewById(id);
      if (vPhoneTit == null) {
        break missingId;
      }

      id = R.id.vPswTit;
      missingId = "vPswTit";
      TextView vPswTit = rootView.findViewById(id);
      if (vPswTit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btPhoneCode, btSubmit,
          checkPassword, editPassword, editPhone, editUpdateCode, passwordLoginRe, phoneClear,
          pswClear, tvTitleView, vPhoneTit, vPswTit);
    }
    // Reached only through a break, so missingId holds the name that was set just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
