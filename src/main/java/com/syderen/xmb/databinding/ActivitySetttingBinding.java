/*
 * Inflates the activity_settting layout and keeps final, typed references to its LinearLayout root
 * and nineteen child views, so callers never call findViewById themselves. Both inflate overloads
 * end in bind. bind looks up every child in a fixed order and calls the private constructor only
 * after all nineteen are found, so an instance never holds a null view. The first failed lookup
 * stops bind with a NullPointerException that names the field, and no field changes after
 * construction.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.SwitchButton;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.views.TitleView;

/**
 * Only bind can create instances, because the constructor is private, and getRoot returns the
 * exact view that bind was given.
 */
public final class ActivitySetttingBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot; it is typed LinearLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clearRe;

  @NonNull
  public final LinearLayout myData;

  /**
   * sivAddressManage, sivUpdate and sivUserAgreement share the siv prefix with the
   * SelectorInputView fields but are plain LinearLayout or RelativeLayout views, so
   * SelectorInputView methods cannot be called on them.
   */
  @NonNull
  public final LinearLayout sivAddressManage;

  @NonNull
  public final SelectorInputView sivInviteCode;

  @NonNull
  public final RelativeLayout sivUpdate;

  @NonNull
  public final LinearLayout sivUserAgreement;

  @NonNull
  public final SelectorInputView sivUserCode;

  @NonNull
  public final SelectorInputView sivUserPrivate;

  /**
   * Bound from R.id.switch_btn; switchTest below comes from R.id.switch_Test, so the case of each
   * resource id must match the layout exactly.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final SwitchButton switchTest;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvConfirmExit;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView upNewIcon;

  /**
   * vBuildType is a TextView and vBuildTypes a LinearLayout; the names differ by one letter, so
   * check which one an edit targets.
   */
  @NonNull
  public final TextView vBuildType;

  @NonNull
  public final LinearLayout vBuildTypes;

  @NonNull
  public final RelativeLayout vRTest;

  /**
   * Called only from the end of bind, after every lookup succeeded, so each argument is non-null;
   * the parameter order must match the argument order in that call.
   */
  private ActivitySetttingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clearRe, @NonNull LinearLayout myData,
      @NonNull LinearLayout sivAddressManage, @NonNull SelectorInputView sivInviteCode,
      @NonNull RelativeLayout sivUpdate, @NonNull LinearLayout sivUserAgreement,
      @NonNull SelectorInputView sivUserCode, @NonNull SelectorInputView sivUserPrivate,
      @NonNull SwitchButton switchBtn, @NonNull SwitchButton switchTest, @NonNull TextView tv3,
      @NonNull TextView tvCacheSize, @NonNull TextView tvConfirmExit,
      @NonNull TitleView tvTitleView, @NonNull TextView tvVersion, @NonNull ImageView upNewIcon,
      @NonNull TextView vBuildType, @NonNull LinearLayout vBuildTypes,
      @NonNull RelativeLayout vRTest) {
    this.rootView = rootView;
    this.clearRe = clearRe;
    this.myData = myData;
    this.sivAddressManage = sivAddressManage;
    this.sivInviteCode = sivInviteCode;
    this.sivUpdate = sivUpdate;
    this.sivUserAgreement = sivUserAgreement;
    this.sivUserCode = sivUserCode;
    this.sivUserPrivate = sivUserPrivate;
    this.switchBtn = switchBtn;
    this.switchTest = switchTest;
    this.tv3 = tv3;
    this.tvCacheSize = tvCacheSize;
    this.tvConfirmExit = tvConfirmExit;
    this.tvTitleView = tvTitleView;
    this.tvVersion = tvVersion;
    this.upNewIcon = upNewIcon;
    this.vBuildType = vBuildType;
    this.vBuildTypes = vBuildTypes;
    this.vRTest = vRTest;
  }

  /**
   * Returns the stored field itself; whether it is attached anywhere depends on how it was
   * inflated or on the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it, for example with setContentView.
   */
  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation; attachToParent true requires a
   * non-null parent because addView is called on it directly.
   */
  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, because findViewById searches rootView and all
   * its descendants; rootView must itself be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySetttingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    // Holds the field name, not the resource name, of the first view not found; if
    // siv_addressManage is absent, clearRe and myData succeed, this becomes sivAddressManage, and
    // the later sixteen ids are never searched.
    String missingId;
    // break missingId skips the constructor call and lands on the throw below; the block can only
    // be left by a break or by its return.
    missingId: {
      id = R.id.clearRe;
      RelativeLayout clearRe = rootView.findViewById(id);
      if (clearRe == null) {
        missingId = "clearRe";
        break missingId;
      }

      id = R.id.myData;
      LinearLayout myData = rootView.findViewById(id);
      if (myData == null) {
        missingId = "myData";
        break missingId;
      }

      id = R.id.siv_addressManage;
      LinearLayout sivAddressManage = rootView.findViewById(id);
      if (sivAddressManage == null) {
        missingId = "sivAddressManage";
        break missingId;
      }

      id = R.id.siv_inviteCode;
      SelectorInputView sivInviteCode = rootView.findViewById(id);
      if (sivInviteCode == null) {
        missingId = "sivInviteCode";
        break missingId;
      }

      id = R.id.siv_update;
      RelativeLayout sivUpdate = rootView.findViewById(id);
      if (sivUpdate == null) {
        missingId = "sivUpdate";
        break missingId;
      }

      id = R.id.siv_userAgreement;
      LinearLayout sivUserAgreement = rootView.findViewById(id);
      if (sivUserAgreement == null) {
        missingId = "sivUserAgreement";
        break missingId;
      }

      id = R.id.siv_userCode;
      SelectorInputView sivUserCode = rootView.findViewById(id);
      if (sivUserCode == null) {
        missingId = "sivUserCode";
        break missingId;
      }

      id = R.id.siv_userPrivate;
      SelectorInputView sivUserPrivate = rootView.findViewById(id);
      if (sivUserPrivate == null) {
        missingId = "sivUserPrivate";
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        missingId = "switchBtn";
        break missingId;
      }

      id = R.id.switch_Test;
      SwitchButton switchTest = rootView.findViewById(id);
      if (switchTest == null) {
        missingId = "switchTest";
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      id = R.id.tv_cacheSize;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        missingId = "tvCacheSize";
        break missingId;
      }

      id = R.id.tv_confirmExit;
      TextView tvConfirmExit = rootView.findViewById(id);
      if (tvConfirmExit == null) {
        missingId = "tvConfirmExit";
        break missingId;
      }

      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      id = R.id.upNewIcon;
      ImageView upNewIcon = rootView.findViewById(id);
      if (upNewIcon == null) {
        missingId = "upNewIcon";
        break missingId;
      }

      id = R.id.vBuildType;
      TextView vBuildType = rootView.findViewById(id);
      if (vBuildType == null) {
        missingId = "vBuildType";
        break missingId;
      }

      id = R.id.vBuildTypes;
      LinearLayout vBuildTypes = rootView.findViewById(id);
      if (vBuildTypes == null) {
        missingId = "vBuildTypes";
        break missingId;
      }

      id = R.id.vRTest;
      RelativeLayout vRTest = rootView.findViewById(id);
      if (vRTest == null) {
        missingId = "vRTest";
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivitySetttingBinding((LinearLayout) rootView, clearRe, myData,
          sivAddressManage, sivInviteCode, sivUpdate, sivUserAgreement, sivUserCode,
          sivUserPrivate, switchBtn, switchTest, tv3, tvCacheSize, tvConfirmExit, tvTitleView,
          tvVersion, upNewIcon, vBuildType, vBuildTypes, vRTest);
    }
    // For the example above the message reads "Missing required view with ID: sivAddressManage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
