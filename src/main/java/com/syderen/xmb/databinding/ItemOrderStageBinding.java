/*
 * Binds the two text views of an item_order_stage layout, whose root is a RelativeLayout, into one
 * holder. Callers inflate through either overload, and both route to bind. bind resolves
 * tv_depositFee, then tv_firstName, and throws if either is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemOrderStageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final TextView tvFirstName;

  private ItemOrderStageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDepositFee,
      @NonNull TextView tvFirstName) {
    this.rootView = rootView;
    this.tvDepositFee = tvDepositFee;
    this.tvFirstName = tvFirstName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root. With attachToRoot true the
    // inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_order_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvDepositFee";
      TextView tvDepositFee = rootView.findViewById(R.id.tv_depositFee);
      if (tvDepositFee == null) {
        break missingId;
      }

      missingId = "tvFirstName";
      TextView tvFirstName = rootView.findViewById(R.id.tv_firstName);
      if (tvFirstName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the bound view to be a
      // RelativeLayout, so a view with a LinearLayout root throws ClassCastException here.
      return new ItemOrderStageBinding((RelativeLayout) rootView, tvDepositFee, tvFirstName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
