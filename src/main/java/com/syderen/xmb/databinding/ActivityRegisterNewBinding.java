/*
 * Gives typed access to the nineteen child views of the newer registration layout. Unlike the
 * other layouts here, its root is an AutoRelativeLayout. inflate builds the tree and hands it to
 * bind. bind looks the children up by id in a fixed order, throws on the first one missing, and
 * only then calls the private constructor. Several ids match those in ActivityRegisterBinding, but
 * the field types differ, so the two bindings cannot stand in for each other.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRelativeLayout;

public final class ActivityRegisterNewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final Button btSubmit;

  /**
   * check_password, check_password_confirm and chk1 are all CheckBox; they are told apart only by
   * resource id.
   */
  @NonNull
  public final CheckBox checkPassword;

  @NonNull
  public final CheckBox checkPasswordConfirm;

  @NonNull
  public final CheckBox chk1;

  /**
   * These ids overlap with ActivityRegisterBinding, where the password, phone and invitation
   * fields are CustomTextEditView; here they are plain EditText, so code written against one
   * binding does not compile against the other.
   */
  @NonNull
  public final EditText editInvitationCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordConfirm;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPlatform;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearPhone;

  /**
   * The androidx appcompat Toolbar; a layout using android.widget.Toolbar under this id would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so bind checks only that a view with id top_view exists, whatever its
   * widget type.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private; bind calls it only after all nineteen lookups succeed. Six EditText and three
   * CheckBox parameters sit side by side, so the argument order in bind must follow this list
   * exactly, because a swap still compiles.
   */
  private ActivityRegisterNewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull Button btPhoneCode, @NonNull Button btSubmit, @NonNull CheckBox checkPassword,
      @NonNull CheckBox checkPasswordConfirm, @NonNull CheckBox chk1,
      @NonNull EditText editInvitationCode, @NonNull EditText editPassword,
      @NonNull EditText editPasswordConfirm, @NonNull EditText editPhone,
      @NonNull EditText editPlatform, @NonNull EditText editUpdateCode,
      @NonNull LinearLayout linearCode, @NonNull LinearLayout linearPhone,
      @NonNull Toolbar toolbar, @NonNull View topView, @NonNull TextView tvAgreement,
      @NonNull TextView tvContact, @NonNull TextView tvLanguage, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
    this.btSubmit = btSubmit;
    this.checkPassword = checkPassword;
    this.checkPasswordConfirm = checkPasswordConfirm;
    this.chk1 = chk1;
    this.editInvitationCode = editInvitationCode;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.editPhone = editPhone;
    this.editPlatform = editPlatform;
    this.editUpdateCode = editUpdateCode;
    this.linearCode = linearCode;
    this.linearPhone = linearPhone;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAgreement = tvAgreement;
    this.tvContact = tvContact;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the AutoRelativeLayout root is what comes back; addView attaches
    // it afterwards and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // Each null lookup breaks to the throw after the block, skipping construction; the return
    // inside runs only when all nineteen views were found.
    missingId: {
      id = R.id.bt_phone_code;
      Button btPhoneCode = rootView.findViewById(id);
      if (btPhoneCode == null) {
        missingId = "btPhoneCode";
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        missingId = "btSubmit";
        break missingId;
      }

      id = R.id.check_password;
      CheckBox checkPassword = rootView.findViewById(id);
      if (checkPassword == null) {
        missingId = "checkPassword";
        break missingId;
      }

      id = R.id.check_password_confirm;
      CheckBox checkPasswordConfirm = rootView.findViewById(id);
      if (checkPasswordConfirm == null) {
        missingId = "checkPasswordConfirm";
        break missingId;
      }

      id = R.id.chk1;
      CheckBox chk1 = rootView.findViewById(id);
      if (chk1 == null) {
        missingId = "chk1";
        break missingId;
      }

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = rootView.findViewById(id);
      if (editInvitationCode == null) {
        missingId = "editInvitationCode";
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        missingId = "editPassword";
        break missingId;
      }

      id = R.id.edit_password_confirm;
      EditText editPasswordConfirm = rootView.findViewById(id);
      if (editPasswordConfirm == null) {
        missingId = "editPasswordConfirm";
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        missingId = "editPhone";
        break missingId;
      }

      id = R.id.edit_platform;
      EditText editPlatform = rootView.findViewById(id);
      if (editPlatform == null) {
        missingId = "editPlatform";
        break missingId;
      }

      id = R.id.edit_update_code;
      EditText editUpdateCode = rootView.findViewById(id);
      if (editUpdateCode == null) {
        missingId = "editUpdateCode";
        break missingId;
      }

      // linear_code and linear_phone are bound only as LinearLayout containers; their children are
      // reached through the separate edit and button fields.
      id = R.id.linear_code;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        missingId = "linearCode";
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = rootView.findViewById(id);
      if (linearPhone == null) {
        missingId = "linearPhone";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        missingId = "topView";
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        missingId = "tvAgreement";
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        missingId = "tvContact";
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        missingId = "tvLanguage";
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        missingId = "tvLogin";
        break missingId;
      }

      // The root must be an AutoRelativeLayout; passing the root of a LinearLayout-based layout
      // throws ClassCastException here even if every child id matched.
      return new ActivityRegisterNewBinding((AutoRelativeLayout) rootView, btPhoneCode, btSubmit,
          checkPassword, checkPasswordConfirm, chk1, editInvitationCode, editPassword,
          editPasswordConfirm, editPhone, editPlatform, editUpdateCode, linearCode, linearPhone,
          toolbar, topView, tvAgreement, tvContact, tvLanguage, tvLogin);
    }
    // Example: with edit_platform and tv_language both missing, edit_platform is checked tenth and
    // tv_language eighteenth, so the message ends in editPlatform.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
