/*
 * Wraps the cow list row layout, a LinearLayout root, and keeps final references to its ten child
 * views; the IDs and view types match SuperRecycleCartListItemBinding, but the layout inflated is
 * R.layout.super_recycle_cow_list_item. Both inflate overloads pass the inflated view to bind,
 * which can also wrap an existing view. bind looks up each child in a fixed order and builds the
 * instance only if none is missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleCowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meetIcon;

  @NonNull
  public final CheckBox rbOut;

  /**
   * A nested RecyclerView that this binding only finds; the adapter and layout manager must come
   * from the code using the binding.
   */
  @NonNull
  public final RecyclerView recycleCart;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final LinearLayout vDistributionLin;

  @NonNull
  public final LinearLayout vFreightLin;

  @NonNull
  public final TextView vFreightRuleBt;

  @NonNull
  public final CheckBox vIsLimitPay;

  @NonNull
  public final LinearLayout vIsLimitPayLayout;

  private SuperRecycleCowListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView meetIcon, @NonNull CheckBox rbOut, @NonNull RecyclerView recycleCart,
      @NonNull TextView tvCompany, @NonNull TextView tvShuoming,
      @NonNull LinearLayout vDistributionLin, @NonNull LinearLayout vFreightLin,
      @NonNull TextView vFreightRuleBt, @NonNull CheckBox vIsLimitPay,
      @NonNull LinearLayout vIsLimitPayLayout) {
    this.rootView = rootView;
    this.meetIcon = meetIcon;
    this.rbOut = rbOut;
    this.recycleCart = recycleCart;
    this.tvCompany = tvCompany;
    this.tvShuoming = tvShuoming;
    this.vDistributionLin = vDistributionLin;
    this.vFreightLin = vFreightLin;
    this.vFreightRuleBt = vFreightRuleBt;
    this.vIsLimitPay = vIsLimitPay;
    this.vIsLimitPayLayout = vIsLimitPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleCowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row stays detached and gets no container layout parameters until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleCowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row root that bind needs, not
    // the parent; when attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.super_recycle_cow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleCowListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block whose breaks all lead to the throw below; missingId, set before each lookup,
    // then names the view that was not found.
    missingId: {
      missingId = "meetIcon";
      ImageView meetIcon = rootView.findViewById(R.id.meet_icon);
      if (meetIcon == null) {
        break missingId;
      }

      missingId = "rbOut";
      CheckBox rbOut = rootView.findViewById(R.id.rb_out);
      if (rbOut == null) {
        break missingId;
      }

      missingId = "recycleCart";
      RecyclerView recycleCart = rootView.findViewById(R.id.recycle_cart);
      if (recycleCart == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvShuoming";
      // For example, without R.id.tv_shuoming the first four lookups succeed and the error names
      // tvShuoming.
      TextView tvShuoming = rootView.findViewById(R.id.tv_shuoming);
      if (tvShuoming == null) {
        break missingId;
      }

      missingId = "vDistributionLin";
      LinearLayout vDistributionLin = rootView.findViewById(R.id.vDistributionLin);
      if (vDistributionLin == null) {
        break missingId;
      }

      missingId = "vFreightLin";
      LinearLayout vFreightLin = rootView.findViewById(R.id.vFreightLin);
      if (vFreightLin == null) {
        break missingId;
      }

      missingId = "vFreightRuleBt";
      TextView vFreightRuleBt = rootView.findViewById(R.id.vFreightRuleBt);
      if (vFreightRuleBt == null) {
        break missingId;
      }

      missingId = "vIsLimitPay";
      CheckBox vIsLimitPay = rootView.findViewById(R.id.vIsLimitPay);
      if (vIsLimitPay == null) {
        break missingId;
      }

      missingId = "vIsLimitPayLayout";
      LinearLayout vIsLimitPayLayout = rootView.findViewById(R.id.vIsLimitPayLayout);
      if (vIsLimitPayLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SuperRecycleCowListItemBinding((LinearLayout) rootView, meetIcon, rbOut,
          recycleCart, tvCompany, tvShuoming, vDistributionLin, vFreightLin, vFreightRuleBt,
          vIsLimitPay, vIsLimitPayLayout);
    }
    // Reached only through a break, with the message ending in the field name of the missing view,
    // such as vFreightLin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
