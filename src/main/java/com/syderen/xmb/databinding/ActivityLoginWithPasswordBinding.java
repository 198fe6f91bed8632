/*
 * Gives typed access to the views of the activity_login_with_password layout, whose root is a
 * RelativeLayout. The layout holds seventeen required children: inputs, a checkbox, a toolbar,
 * layout groups and text views. The inflate overloads build that tree and forward it to bind. bind
 * resolves each child by ID in a fixed order and builds the instance only when all of them exist.
 * Otherwise it throws, naming the first missing one. Callers use getRoot as the screen content and
 * the public fields for listeners and values.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityLoginWithPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLoginSubmit;

  @NonNull
  public final CheckBox checkPassword;

  @NonNull
  public final EditText editLoginCode;

  @NonNull
  public final EditText editLoginName;

  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearPassword;

  /**
   * Resolved by its own ID, separately from rootView. View.findViewById also matches the view it
   * is called on, so this can be the root itself when the root carries relative_root.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Typed as the androidx Toolbar, so the view with ID toolbar must be that class or a subclass;
   * android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so the view with ID top_view may be any widget type without affecting
   * bind.
   */
  @NonNull
  public final View topView;

  /**
   * Declared as Button despite the tv prefix, so the view with ID tv_code must be a Button or
   * subclass. A plain TextView there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFindpwLogin;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so the only way to get an instance is through bind after all seventeen lookups have
   * succeeded.
   */
  private ActivityLoginWithPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btLoginSubmit, @NonNull CheckBox checkPassword,
      @NonNull EditText editLoginCode, @NonNull EditText editLoginName,
      @NonNull EditText editLoginPassword, @NonNull LinearLayout linearCode,
      @NonNull LinearLayout linearName, @NonNull LinearLayout linearPassword,
      @NonNull RelativeLayout relativeRoot, @NonNull Toolbar toolbar, @NonNull View topView,
      @NonNull Button tvCode, @NonNull TextView tvContact, @NonNull TextView tvFindpwLogin,
      @NonNull TextView tvLanguage, @NonNull TextView tvLoginOther, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btLoginSubmit = btLoginSubmit;
    this.checkPassword = checkPassword;
    this.editLoginCode = editLoginCode;
    this.editLoginName = editLoginName;
    this.editLoginPassword = editLoginPassword;
    this.linearCode = linearCode;
    this.linearName = linearName;
    this.linearPassword = linearPassword;
    this.relativeRoot = relativeRoot;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvFindpwLogin = tvFindpwLogin;
    this.tvLanguage = tvLanguage;
    this.tvLoginOther = tvLoginOther;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's top view. A supplied
    // parent only provides layout params until addView runs. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login_with_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in this order and stop at the first null. That order decides which name the
    // exception reports when several views are absent; for example, if both linear_code and
    // tv_register are missing, only linearCode is named.
    missingId: {
      id = R.id.bt_login_submit;
      missingId = "btLoginSubmit";
      Button btLoginSubmit = rootView.findViewById(id);
      if (btLoginSubmit == null) {
        break missingId;
      }

      id = R.id.check_password;
      missingId = "checkPassword";
      CheckBox checkPassword = rootView.findViewById(id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_code;
      missingId = "editLoginCode";
      EditText editLoginCode = rootView.findViewById(id);
      if (editLoginCode == null) {
        break missingId;
      }

      id = R.id.edit_login_name;
      missingId = "editLoginName";
      EditText editLoginName = rootView.findViewById(id);
      if (editLoginName == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      missingId = "editLoginPassword";
      EditText editLoginPassword = rootView.findViewById(id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.linear_code;
      missingId = "linearCode";
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linear_name;
      missingId = "linearName";
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linear_password;
      missingId = "linearPassword";
      LinearLayout linearPassword = rootView.findViewById(id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.relative_root;
      missingId = "relativeRoot";
      // The target types come from the assignment: findViewById is generic, so a view of the wrong
      // class with a matching ID fails with ClassCastException rather than returning null.
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      missingId = "topView";
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      missingId = "tvCode";
      Button tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      missingId = "tvContact";
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_findpw_login;
      missingId = "tvFindpwLogin";
      TextView tvFindpwLogin = rootView.findViewById(id);
      if (tvFindpwLogin == null) {
        break missingId;
      }

      id = R.id.tv_language;
      missingId = "tvLanguage";
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      missingId = "tvLoginOther";
      TextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The RelativeLayout cast fixes what bind accepts as a root; a root of any other type fails
      // here after every child lookup has already succeeded.
      return new ActivityLoginWithPasswordBinding((RelativeLayout) rootView, btLoginSubmit,
          checkPassword, editLoginCode, editLoginName, editLoginPassword, linearCode, linearName,
          linearPassword, relativeRoot, toolbar, topView, tvCode, tvContact, tvFindpwLogin,
          tvLanguage, tvLoginOther, tvRegister);
    }
    // Reached only through a break, so missingId always holds the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
