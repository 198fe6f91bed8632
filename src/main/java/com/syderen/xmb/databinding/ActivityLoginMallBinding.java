/*
 * Holds typed references to fifteen child views of the activity_login_mall layout, among them text
 * fields, a checkbox, a button and images, next to the LinearLayout root. Both inflate methods
 * pass the inflated root to bind, which may also be called directly on a view inflated elsewhere.
 * bind looks the IDs up in a fixed order, throws with the field name of the first one missing, and
 * otherwise constructs the binding with every reference set. Field types must match the views in
 * the layout, since a mismatch fails as a ClassCastException during bind.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityLoginMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under bt_login_submit may be a TextView or any subclass of
   * it, including Button.
   */
  @NonNull
  public final TextView btLoginSubmit;

  @NonNull
  public final CheckBox checkPassword;

  @NonNull
  public final LinearLayout codeLoginRe;

  @NonNull
  public final EditText editLoginCode;

  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final LinearLayout passwordLoginRe;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final ImageView pswClear;

  @NonNull
  public final LinearLayout relativeRoot;

  /**
   * Declared as Button, which is narrower than TextView: the view under tv_code must be a Button
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvFindpwLogin;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView tvWxLogin;

  /**
   * Private so only bind can build an instance, after confirming each argument is non-null; values
   * are stored as given.
   */
  private ActivityLoginMallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btLoginSubmit, @NonNull CheckBox checkPassword,
      @NonNull LinearLayout codeLoginRe, @NonNull EditText editLoginCode,
      @NonNull EditText editLoginPassword, @NonNull EditText etAccount,
      @NonNull LinearLayout passwordLoginRe, @NonNull ImageView phoneClear,
      @NonNull ImageView pswClear, @NonNull LinearLayout relativeRoot, @NonNull Button tvCode,
      @NonNull TextView tvFindpwLogin, @NonNull TextView tvLoginOther, @NonNull TextView tvRegister,
      @NonNull ImageView tvWxLogin) {
    this.rootView = rootView;
    this.btLoginSubmit = btLoginSubmit;
    this.checkPassword = checkPassword;
    this.codeLoginRe = codeLoginRe;
    this.editLoginCode = editLoginCode;
    this.editLoginPassword = editLoginPassword;
    this.etAccount = etAccount;
    this.passwordLoginRe = passwordLoginRe;
    this.phoneClear = phoneClear;
    this.pswClear = pswClear;
    this.relativeRoot = relativeRoot;
    this.tvCode = tvCode;
    this.tvFindpwLogin = tvFindpwLogin;
    this.tvLoginOther = tvLoginOther;
    this.tvRegister = tvRegister;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout params from a parent are not applied and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityLoginMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater and done by addView so that root is the inflated
    // layout, not parent, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMallBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A null lookup breaks here past the return, leaving missingName set for that view. Example:
    // with every view present except tvRegister, fourteen lookups succeed and the message ends in
    // tvRegister.
    missingId: {
      id = R.id.bt_login_submit;
      missingName = "btLoginSubmit";
      TextView btLoginSubmit = rootView.findViewById(id);
      if (btLoginSubmit == null) {
        break missingId;
      }

      id = R.id.check_password;
      missingName = "checkPassword";
      CheckBox checkPassword = rootView.findViewById(id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.code_loginRe;
      missingName = "codeLoginRe";
      LinearLayout codeLoginRe = rootView.findViewById(id);
      if (codeLoginRe == null) {
        break missingId;
      }

      id = R.id.edit_login_code;
      missingName = "editLoginCode";
      EditText editLoginCode = rootView.findViewById(id);
      if (editLoginCode == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      missingName = "editLoginPassword";
      EditText editLoginPassword = rootView.findViewById(id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_account;
      missingName = "etAccount";
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.password_loginRe;
      missingName = "passwordLoginRe";
      LinearLayout passwordLoginRe = rootView.findViewById(id);
      if (passwordLoginRe == null) {
        break missingId;
      }

      id = R.id.phoneClear;
      missingName = "phoneClear";
      ImageView phoneClear = rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.pswClear;
      missingName = "pswClear";
      ImageView pswClear = rootView.findViewById(id);
      if (pswClear == null) {
        break missingId;
      }

      // Found by ID like the others and held separately from rootView; findViewById also checks
      // rootView itself, so the two would be the same view if the root carried this ID.
      id = R.id.relative_root;
      missingName = "relativeRoot";
      LinearLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.tv_code;
      missingName = "tvCode";
      Button tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_findpw_login;
      missingName = "tvFindpwLogin";
      TextView tvFindpwLogin = rootView.findViewById(id);
      if (tvFindpwLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      missingName = "tvLoginOther";
      TextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingName = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_wxLogin;
      missingName = "tvWxLogin";
      ImageView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups pass; rootView itself must be a LinearLayout for
      // this cast.
      return new ActivityLoginMallBinding((LinearLayout) rootView, btLoginSubmit, checkPassword,
          codeLoginRe, editLoginCode, editLoginPassword, etAccount, passwordLoginRe, phoneClear,
          pswClear, relativeRoot, tvCode, tvFindpwLogin, tvLoginOther, tvRegister, tvWxLogin);
    }
    // No partial binding is returned: callers either get every field or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
