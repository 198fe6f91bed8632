/*
 * Binds the super_recycle_address_all_item layout and exposes a CheckBox, a nested LinearLayout
 * and five TextViews as final fields. bind checks the seven ids in a fixed order, and the first
 * one that is absent ends the lookup and is named in the thrown exception; otherwise every field
 * is set through the private constructor.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleAddressAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private SuperRecycleAddressAllItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefault, @NonNull LinearLayout linear, @NonNull TextView tvAddress,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.linear = linear;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleAddressAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleAddressAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; addView below runs only on a true flag, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.super_recycle_address_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleAddressAllItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Worked case: if R.id.tv_delete is missing, cbDefault, linear and tvAddress pass, missingId
    // becomes "tvDelete", the break skips the remaining lookups, and the message reads "Missing
    // required view with ID: tvDelete".
    missingId: {
      missingId = "cbDefault";
      // The CheckBox type is asserted here; a non-CheckBox view with this id throws
      // ClassCastException instead of reaching the null check.
      CheckBox cbDefault = rootView.findViewById(R.id.cb_default);
      if (cbDefault == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; this runs only after all seven lookups succeed.
      return new SuperRecycleAddressAllItemBinding((LinearLayout) rootView, cbDefault, linear,
          tvAddress, tvDelete, tvEdit, tvName, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
