/*
 * Binds the activity_edit_shipping_address layout: three EditTexts, a SwitchButton, two TextViews
 * and two TitleViews under a LinearLayout root. inflate creates the root and hands it to bind.
 * bind resolves all eight children by id and fails fast with a NullPointerException naming the
 * first missing field. Only when every lookup succeeds does the private constructor run, so every
 * public field of a returned binding is non-null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.SwitchButton;
import com.syderen.xmb.views.TitleView;

public final class ActivityEditShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvInTheArea;

  @NonNull
  public final TextView tvSaveAndUse;

  /**
   * tvTitleViewAdd and tvTitleViewEdit are both required: bind throws if either is absent, since
   * they are separate views under distinct ids.
   */
  @NonNull
  public final TitleView tvTitleViewAdd;

  @NonNull
  public final TitleView tvTitleViewEdit;

  /**
   * Parameter order follows the lookups in bind. The three EditTexts, the two TextViews and the
   * two TitleViews each share a type, so a swap inside a group compiles without error.
   */
  private ActivityEditShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConsignee, @NonNull EditText etDetailedAddress,
      @NonNull EditText etPhoneNumber, @NonNull SwitchButton switchBtn,
      @NonNull TextView tvInTheArea, @NonNull TextView tvSaveAndUse,
      @NonNull TitleView tvTitleViewAdd, @NonNull TitleView tvTitleViewEdit) {
    this.rootView = rootView;
    this.etConsignee = etConsignee;
    this.etDetailedAddress = etDetailedAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.switchBtn = switchBtn;
    this.tvInTheArea = tvInTheArea;
    this.tvSaveAndUse = tvSaveAndUse;
    this.tvTitleViewAdd = tvTitleViewAdd;
    this.tvTitleViewEdit = tvTitleViewEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the call returns the layout root itself. The parent, when given,
    // only contributes layout parameters, and the root is attached below.
    View root = inflater.inflate(R.layout.activity_edit_shipping_address, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Example: if switch_btn is absent but the three EditTexts exist, three lookups succeed and
      // the fourth sets missingId to switchBtn, giving "Missing required view with ID: switchBtn".
      id = R.id.et_consignee;
      EditText etConsignee = rootView.findViewById(id);
      if (etConsignee == null) {
        missingId = "etConsignee";
        break missingId;
      }

      id = R.id.et_detailedAddress;
      EditText etDetailedAddress = rootView.findViewById(id);
      if (etDetailedAddress == null) {
        missingId = "etDetailedAddress";
        break missingId;
      }

      id = R.id.et_phoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        missingId = "etPhoneNumber";
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        missingId = "switchBtn";
        break missingId;
      }

      id = R.id.tv_inTheArea;
      TextView tvInTheArea = rootView.findViewById(id);
      if (tvInTheArea == null) {
        missingId = "tvInTheArea";
        break missingId;
      }

      id = R.id.tv_saveAndUse;
      TextView tvSaveAndUse = rootView.findViewById(id);
      if (tvSaveAndUse == null) {
        missingId = "tvSaveAndUse";
        break missingId;
      }

      id = R.id.tv_titleViewAdd;
      TitleView tvTitleViewAdd = rootView.findViewById(id);
      if (tvTitleViewAdd == null) {
        missingId = "tvTitleViewAdd";
        break missingId;
      }

      id = R.id.tv_titleViewEdit;
      TitleView tvTitleViewEdit = rootView.findViewById(id);
      if (tvTitleViewEdit == null) {
        missingId = "tvTitleViewEdit";
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed to bind is any other
      // type.
      return new ActivityEditShippingAddressBinding((LinearLayout) rootView, etConsignee,
          etDetailedAddress, etPhoneNumber, switchBtn, tvInTheArea, tvSaveAndUse, tvTitleViewAdd,
          tvTitleViewEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
