/*
 * Inflates activity_shipping_address_selection and binds its LinearLayout root and five child
 * views into final public fields, including a SuperRefreshRecyclerView and a RelativeLayout under
 * rl_noData. Every path through inflate ends in bind. bind looks up each child in declaration
 * order and builds the instance through the private constructor only if all five are found;
 * otherwise it throws NullPointerException naming the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityShippingAddressSelectionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressBg;

  @NonNull
  public final LinearLayout llAddShippingAddress;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * findViewById is generic, so the cast to SuperRefreshRecyclerView happens at the assignment in
   * bind, and a view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final SuperRefreshRecyclerView srrvShippingAddressList;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityShippingAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressBg, @NonNull LinearLayout llAddShippingAddress,
      @NonNull RelativeLayout rlNoData,
      @NonNull SuperRefreshRecyclerView srrvShippingAddressList,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.ivAddressBg = ivAddressBg;
    this.llAddShippingAddress = llAddShippingAddress;
    this.rlNoData = rlNoData;
    this.srrvShippingAddressList = srrvShippingAddressList;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_shipping_address_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    // If rl_noData is missing, ivAddressBg and llAddShippingAddress are found, this becomes
    // rlNoData, and the last two ids are never searched.
    String missingId;
    missingId: {
      id = R.id.iv_addressBg;
      ImageView ivAddressBg = rootView.findViewById(id);
      if (ivAddressBg == null) {
        missingId = "ivAddressBg";
        break missingId;
      }

      id = R.id.ll_addShippingAddress;
      LinearLayout llAddShippingAddress = rootView.findViewById(id);
      if (llAddShippingAddress == null) {
        missingId = "llAddShippingAddress";
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        missingId = "rlNoData";
        break missingId;
      }

      id = R.id.srrv_shippingAddressList;
      SuperRefreshRecyclerView srrvShippingAddressList = rootView.findViewById(id);
      if (srrvShippingAddressList == null) {
        missingId = "srrvShippingAddressList";
        break missingId;
      }

      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; all five lookups have succeeded by
      // this point.
      return new ActivityShippingAddressSelectionBinding((LinearLayout) rootView, ivAddressBg,
          llAddShippingAddress, rlNoData, srrvShippingAddressList, tvTitleView);
    }
    // The message carries the field name, for example "rlNoData", not the resource name
    // "rl_noData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
