/*
 * Binds the nineteen child views of the enterprise authentication form to typed fields under a
 * LinearLayout root. The views include image views, a picture chooser, three selector inputs, nine
 * single-line inputs, a confirm text view and a title bar. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each view in field order and stops with a
 * NullPointerException at the first one that is absent. Otherwise bind hands all nineteen views to
 * the private constructor. This class only holds the references and sets no values or listeners on
 * them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityMineEnterpriseAuthenticationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIdCardPic1;

  @NonNull
  public final ImageView ivIdCardPic2;

  @NonNull
  public final ImageView ivTakePhoto1;

  @NonNull
  public final ImageView ivTakePhoto2;

  /**
   * PicturesToChooseView, SelectorInputView and SingleLineInputView are project view types. The
   * binding stores them as they are found and calls nothing on them.
   */
  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final SelectorInputView sivAddr;

  @NonNull
  public final SelectorInputView sivEnterpriseType;

  @NonNull
  public final SelectorInputView sivLicenseType;

  @NonNull
  public final SingleLineInputView slivDetailaddr;

  @NonNull
  public final SingleLineInputView slivEnterprisename;

  @NonNull
  public final SingleLineInputView slivIdcard;

  @NonNull
  public final SingleLineInputView slivLicense;

  @NonNull
  public final SingleLineInputView slivOperator;

  @NonNull
  public final SingleLineInputView slivPhone;

  @NonNull
  public final SingleLineInputView slivSysuseridcard;

  @NonNull
  public final SingleLineInputView slivSysusername;

  @NonNull
  public final SingleLineInputView slivSysusernamephone;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * bind passes the arguments by position. Nine of them are SingleLineInputView and three are
   * SelectorInputView, so swapping two parameters of the same type would still compile but would
   * bind, for example, slivPhone to the operator input. Keep the parameter order and the argument
   * order in step.
   */
  private ActivityMineEnterpriseAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIdCardPic1, @NonNull ImageView ivIdCardPic2,
      @NonNull ImageView ivTakePhoto1, @NonNull ImageView ivTakePhoto2,
      @NonNull PicturesToChooseView picvPicturesChoose, @NonNull SelectorInputView sivAddr,
      @NonNull SelectorInputView sivEnterpriseType, @NonNull SelectorInputView sivLicenseType,
      @NonNull SingleLineInputView slivDetailaddr, @NonNull SingleLineInputView slivEnterprisename,
      @NonNull SingleLineInputView slivIdcard, @NonNull SingleLineInputView slivLicense,
      @NonNull SingleLineInputView slivOperator, @NonNull SingleLineInputView slivPhone,
      @NonNull SingleLineInputView slivSysuseridcard, @NonNull SingleLineInputView slivSysusername,
      @NonNull SingleLineInputView slivSysusernamephone, @NonNull TextView tvConfirmRelease,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.ivIdCardPic1 = ivIdCardPic1;
    this.ivIdCardPic2 = ivIdCardPic2;
    this.ivTakePhoto1 = ivTakePhoto1;
    this.ivTakePhoto2 = ivTakePhoto2;
    this.picvPicturesChoose = picvPicturesChoose;
    this.sivAddr = sivAddr;
    this.sivEnterpriseType = sivEnterpriseType;
    this.sivLicenseType = sivLicenseType;
    this.slivDetailaddr = slivDetailaddr;
    this.slivEnterprisename = slivEnterprisename;
    this.slivIdcard = slivIdcard;
    this.slivLicense = slivLicense;
    this.slivOperator = slivOperator;
    this.slivPhone = slivPhone;
    this.slivSysuseridcard = slivSysuseridcard;
    this.slivSysusername = slivSysusername;
    this.slivSysusernamephone = slivSysusernamephone;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. The caller is responsible for attaching getRoot.
   */
  @NonNull
  public static ActivityMineEnterpriseAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent shapes only the layout parameters. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mine_enterprise_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEnterpriseAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaves the block with the field name of the first view that is not found.
    missingId: {
      id = R.id.iv_idCardPic1;
      ImageView ivIdCardPic1 = rootView.findViewById(id);
      if (ivIdCardPic1 == null) {
        missingId = "ivIdCardPic1";
        break missingId;
      }

      id = R.id.iv_idCardPic2;
      ImageView ivIdCardPic2 = rootView.findViewById(id);
      if (ivIdCardPic2 == null) {
        missingId = "ivIdCardPic2";
        break missingId;
      }

      id = R.id.iv_takePhoto1;
      ImageView ivTakePhoto1 = rootView.findViewById(id);
      if (ivTakePhoto1 == null) {
        missingId = "ivTakePhoto1";
        break missingId;
      }

      id = R.id.iv_takePhoto2;
      ImageView ivTakePhoto2 = rootView.findViewById(id);
      if (ivTakePhoto2 == null) {
        missingId = "ivTakePhoto2";
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment. A view of another class
      // under picv_picturesChoose therefore raises a ClassCastException here instead of producing
      // the missing-view error.
      id = R.id.picv_picturesChoose;
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(id);
      if (picvPicturesChoose == null) {
        missingId = "picvPicturesChoose";
        break missingId;
      }

      id = R.id.siv_addr;
      SelectorInputView sivAddr = rootView.findViewById(id);
      if (sivAddr == null) {
        missingId = "sivAddr";
        break missingId;
      }

      id = R.id.siv_enterpriseType;
      SelectorInputView sivEnterpriseType = rootView.findViewById(id);
      if (sivEnterpriseType == null) {
        missingId = "sivEnterpriseType";
        break missingId;
      }

      id = R.id.siv_licenseType;
      SelectorInputView sivLicenseType = rootView.findViewById(id);
      if (sivLicenseType == null) {
        missingId = "sivLicenseType";
        break missingId;
      }

      id = R.id.sliv_detailaddr;
      SingleLineInputView slivDetailaddr = rootView.findViewById(id);
      if (slivDetailaddr == null) {
        missingId = "slivDetailaddr";
        break missingId;
      }

      id = R.id.sliv_enterprisename;
      SingleLineInputView slivEnterprisename = rootView.findViewById(id);
      if (slivEnterprisename == null) {
        missingId = "slivEnterprisename";
        break missingId;
      }

      id = R.id.sliv_idcard;
      SingleLineInputView slivIdcard = rootView.findViewById(id);
      if (slivIdcard == null) {
        missingId = "slivIdcard";
        break missingId;
      }

      id = R.id.sliv_license;
      SingleLineInputView slivLicense = rootView.findViewById(id);
      if (slivLicense == null) {
        missingId = "slivLicense";
        break missingId;
      }

      id = R.id.sliv_operator;
      SingleLineInputView slivOperator = rootView.findViewById(id);
      if (slivOperator == null) {
        missingId = "slivOperator";
        break missingId;
      }

      id = R.id.sliv_phone;
      SingleLineInputView slivPhone = rootView.findViewById(id);
      if (slivPhone == null) {
        missingId = "slivPhone";
        break missingId;
      }

      id = R.id.sliv_sysuseridcard;
      SingleLineInputView slivSysuseridcard = rootView.findViewById(id);
      if (slivSysuseridcard == null) {
        missingId = "slivSysuseridcard";
        break missingId;
      }

      id = R.id.sliv_sysusername;
      SingleLineInputView slivSysusername = rootView.findViewById(id);
      if (slivSysusername == null) {
        missingId = "slivSysusername";
        break missingId;
      }

      id = R.id.sliv_sysusernamephone;
      SingleLineInputView slivSysusernamephone = rootView.findViewById(id);
      if (slivSysusernamephone == null) {
        missingId = "slivSysusernamephone";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      // Other layouts also use tv_titleView. Because the search is limited to this rootView, the
      // lookup finds this layout's title bar.
      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMineEnterpriseAuthenticationBinding((LinearLayout) rootView, ivIdCardPic1,
          ivIdCardPic2, ivTakePhoto1, ivTakePhoto2, picvPicturesChoose, sivAddr, sivEnterpriseType,
          sivLicenseType, slivDetailaddr, slivEnterprisename, slivIdcard, slivLicense, slivOperator,
          slivPhone, slivSysuseridcard, slivSysusername, slivSysusernamephone, tvConfirmRelease,
          tvTitleView);
    }
    // Runs only after a break. missingId holds a Java field name such as slivIdcard, not the
    // resource name sliv_idcard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
