/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to fourteen typed views: two
 * EditText inputs, two LinearLayouts, two RadioButtons and an AutoRadioGroup, a Button, a nested
 * RelativeLayout and five TextViews. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind resolves each view by ID in field-name order and either returns a
 * fully populated instance or throws, naming the first view not found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRadioGroup;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind, kept apart from relativeRoot, which is whatever view the tree holds
   * under R.id.relative_root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLoginSubmit;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final EditText editLoginName;

  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final AutoRadioGroup rg;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFindpwLogin;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRegister;

  /**
   * Several parameters share a type (two EditText, two LinearLayout, two RadioButton, five
   * TextView), so only position ties each argument to its field, and bind's call must keep this
   * order.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btLoginSubmit,
      @NonNull TextView divideLine, @NonNull EditText editLoginName,
      @NonNull EditText editLoginPassword, @NonNull LinearLayout linearName,
      @NonNull LinearLayout linearPassword, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbSpecial, @NonNull RelativeLayout relativeRoot,
      @NonNull AutoRadioGroup rg, @NonNull TextView tvContact, @NonNull TextView tvFindpwLogin,
      @NonNull TextView tvLanguage, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btLoginSubmit = btLoginSubmit;
    this.divideLine = divideLine;
    this.editLoginName = editLoginName;
    this.editLoginPassword = editLoginPassword;
    this.linearName = linearName;
    this.linearPassword = linearPassword;
    this.rbNormal = rbNormal;
    this.rbSpecial = rbSpecial;
    this.relativeRoot = relativeRoot;
    this.rg = rg;
    this.tvContact = tvContact;
    this.tvFindpwLogin = tvFindpwLogin;
    this.tvLanguage = tvLanguage;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches, and parent only supplies layout
    // params. addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.bt_login_submit;
      missingId = "btLoginSubmit";
      Button btLoginSubmit = rootView.findViewById(id);
      if (btLoginSubmit == null) {
        break missingId;
      }

      id = R.id.divide_line;
      missingId = "divideLine";
      TextView divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.edit_login_name;
      missingId = "editLoginName";
      EditText editLoginName = rootView.findViewById(id);
      if (editLoginName == null) {
        break missingId;
      }

      // Checked right after editLoginName, so if both R.id.edit_login_name and
      // R.id.edit_login_password are absent, only editLoginName is reported.
      id = R.id.edit_login_password;
      missingId = "editLoginPassword";
      EditText editLoginPassword = rootView.findViewById(id);
      if (editLoginPassword == null) {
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

      id = R.id.rb_normal;
      missingId = "rbNormal";
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_special;
      missingId = "rbSpecial";
      RadioButton rbSpecial = rootView.findViewById(id);
      if (rbSpecial == null) {
        break missingId;
      }

      // relativeRoot is found by its own ID like every other view, so R.id.relative_root must
      // exist in the tree even though the root is also a RelativeLayout.
      id = R.id.relative_root;
      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.rg;
      missingId = "rg";
      AutoRadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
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

      id = R.id.tv_register;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException after all fourteen lookups succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btLoginSubmit, divideLine,
          editLoginName, editLoginPassword, linearName, linearPassword, rbNormal, rbSpecial,
          relativeRoot, rg, tvContact, tvFindpwLogin, tvLanguage, tvRegister);
    }
    // Reached only by a break; for example, a tree lacking R.id.tv_register fails with "Missing
    // required view with ID: tvRegister".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
