/*
 * Gives typed access to the seventeen child views of the registration layout, plus its
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks each child up by resource id in a fixed order and stops at the first one missing. Only
 * after every lookup succeeds does it call the private constructor, so a returned binding never
 * holds a null field.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.wang.autolayout.AutoRadioGroup;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Four of the input fields are CustomTextEditView while editUpdateCode is a plain EditText;
   * findViewById's result is cast to the field type, so the layout must use exactly these widget
   * classes or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextEditView editInvitationCode;

  @NonNull
  public final CustomTextEditView editPassword;

  @NonNull
  public final CustomTextEditView editPasswordConfirm;

  @NonNull
  public final CustomTextEditView editPhone;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  /**
   * rbNormal and rbSpecial are looked up from the root, not through rbPayMethod; the subtree
   * search finds them wherever they sit, so bind does not check that they are children of the
   * group.
   */
  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final AutoRadioGroup rbPayMethod;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind after all seventeen lookups succeeded; several parameters
   * share a type, such as editPassword and editPasswordConfirm, so swapping arguments in the call
   * from bind would compile and silently bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
      @NonNull Button btSubmit, @NonNull CheckBox cbAgreement,
      @NonNull CustomTextEditView editInvitationCode, @NonNull CustomTextEditView editPassword,
      @NonNull CustomTextEditView editPasswordConfirm, @NonNull CustomTextEditView editPhone,
      @NonNull EditText editUpdateCode, @NonNull RelativeLayout headBar,
      @NonNull ImageView imageBack, @NonNull RadioButton rbNormal,
      @NonNull AutoRadioGroup rbPayMethod, @NonNull RadioButton rbSpecial,
      @NonNull TextView tvAgreement, @NonNull TextView tvLogin, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
    this.btSubmit = btSubmit;
    this.cbAgreement = cbAgreement;
    this.editInvitationCode = editInvitationCode;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.editPhone = editPhone;
    this.editUpdateCode = editUpdateCode;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.rbNormal = rbNormal;
    this.rbPayMethod = rbPayMethod;
    this.rbSpecial = rbSpecial;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout; it is the same object, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root; attaching happens
    // separately through addView, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // Every null lookup breaks to the throw after this block; falling through to the return means
    // all seventeen views exist.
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

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        missingId = "cbAgreement";
        break missingId;
      }

      id = R.id.edit_invitation_code;
      CustomTextEditView editInvitationCode = rootView.findViewById(id);
      if (editInvitationCode == null) {
        missingId = "editInvitationCode";
        break missingId;
      }

      id = R.id.edit_password;
      CustomTextEditView editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        missingId = "editPassword";
        break missingId;
      }

      id = R.id.edit_password_confirm;
      CustomTextEditView editPasswordConfirm = rootView.findViewById(id);
      if (editPasswordConfirm == null) {
        missingId = "editPasswordConfirm";
        break missingId;
      }

      id = R.id.edit_phone;
      CustomTextEditView editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        missingId = "editPhone";
        break missingId;
      }

      id = R.id.edit_update_code;
      EditText editUpdateCode = rootView.findViewById(id);
      if (editUpdateCode == null) {
        missingId = "editUpdateCode";
        break missingId;
      }

      // head_bar, image_back, tv_right and tv_title are also bound by the recharge binding;
      // lookups stay inside this rootView's subtree, so the shared ids do not clash.
      id = R.id.head_bar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        missingId = "headBar";
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        missingId = "rbNormal";
        break missingId;
      }

      id = R.id.rb_pay_method;
      AutoRadioGroup rbPayMethod = rootView.findViewById(id);
      if (rbPayMethod == null) {
        missingId = "rbPayMethod";
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = rootView.findViewById(id);
      if (rbSpecial == null) {
        missingId = "rbSpecial";
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        missingId = "tvAgreement";
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        missingId = "tvLogin";
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all child ids
      // resolved.
      return new ActivityRegisterBinding((LinearLayout) rootView, btPhoneCode, btSubmit, cbAgreement,
          editInvitationCode, editPassword, editPasswordConfirm, editPhone, editUpdateCode,
          headBar, imageBack, rbNormal, rbPayMethod, rbSpecial, tvAgreement, tvLogin, tvRight,
          tvTitle);
    }
    // Example: if cb_agreement and tv_login are both absent, the third check fails first and the
    // message ends in cbAgreement.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
