/*
 * Wraps an inflated view_shipping_address layout, giving typed access to two linear layouts and
 * six text views under a LinearLayout root. Either inflate overload builds the tree and passes it
 * to bind, which also wraps trees inflated elsewhere. bind looks up the eight children in field
 * order, stops at the first missing one and throws with its name. Only when all eight are found
 * does it build the binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewShippingAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it gets to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddShippingAddress;

  @NonNull
  public final LinearLayout llShippingAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressMsg;

  @NonNull
  public final TextView tvDefAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a TextView, so the view with id vUpAddressBt must be a TextView or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final TextView vUpAddressBt;

  private ViewShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddShippingAddress, @NonNull LinearLayout llShippingAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressMsg, @NonNull TextView tvDefAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvUserName, @NonNull TextView vUpAddressBt) {
    this.rootView = rootView;
    this.llAddShippingAddress = llAddShippingAddress;
    this.llShippingAddress = llShippingAddress;
    this.tvAddress = tvAddress;
    this.tvAddressMsg = tvAddressMsg;
    this.tvDefAddress = tvDefAddress;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.vUpAddressBt = vUpAddressBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build matching layout params, while attaching is left
    // to the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShippingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Any failed lookup breaks here, skipping the remaining lookups and the return, so the throw
    // below names only the first view that was not found.
    missingId: {
      id = R.id.ll_addShippingAddress;
      missingId = "llAddShippingAddress";
      LinearLayout llAddShippingAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddShippingAddress == null) {
        break missingId;
      }

      id = R.id.ll_shippingAddress;
      missingId = "llShippingAddress";
      LinearLayout llShippingAddress = (LinearLayout) rootView.findViewById(id);
      if (llShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addressMsg;
      missingId = "tvAddressMsg";
      TextView tvAddressMsg = (TextView) rootView.findViewById(id);
      if (tvAddressMsg == null) {
        break missingId;
      }

      id = R.id.tv_defAddress;
      missingId = "tvDefAddress";
      TextView tvDefAddress = (TextView) rootView.findViewById(id);
      if (tvDefAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Unlike the other lookups, this resource id is spelled the same as the field name.
      id = R.id.vUpAddressBt;
      missingId = "vUpAddressBt";
      TextView vUpAddressBt = (TextView) rootView.findViewById(id);
      if (vUpAddressBt == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views, so every field passed in is
      // non-null.
      return new ViewShippingAddressBinding((LinearLayout) rootView, llAddShippingAddress,
          llShippingAddress, tvAddress, tvAddressMsg, tvDefAddress, tvPhone, tvUserName,
          vUpAddressBt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
