/*
 * Binds the views of the item_cooperative layout: seven TextViews and a LinearLayout under a
 * CardView root. The inflate methods build the view tree and pass its root to bind. bind resolves
 * each child by ID in a fixed order and stops at the first one missing. The returned object
 * exposes those views as final public fields, so callers never repeat findViewById.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemCooperativeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cooAddress;

  @NonNull
  public final TextView cooBusiness;

  @NonNull
  public final TextView cooDistance;

  @NonNull
  public final TextView cooName;

  @NonNull
  public final TextView cooNavigate;

  @NonNull
  public final TextView cooPhone;

  @NonNull
  public final TextView cooTel;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemCooperativeBinding(@NonNull CardView rootView, @NonNull TextView cooAddress,
      @NonNull TextView cooBusiness, @NonNull TextView cooDistance, @NonNull TextView cooName,
      @NonNull TextView cooNavigate, @NonNull TextView cooPhone, @NonNull TextView cooTel,
      @NonNull LinearLayout llAddress) {
    this.rootView = rootView;
    this.cooAddress = cooAddress;
    this.cooBusiness = cooBusiness;
    this.cooDistance = cooDistance;
    this.cooName = cooName;
    this.cooNavigate = cooNavigate;
    this.cooPhone = cooPhone;
    this.cooTel = cooTel;
    this.llAddress = llAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperativeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and with no parent, so the root has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach.
    // Attaching happens below, which is why a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cooperative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperativeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "cooAddress";
      // findViewById searches the root and all its descendants. If an ID occurs more than once,
      // the first match in traversal order is bound.
      TextView cooAddress = rootView.findViewById(R.id.coo_address);
      if (cooAddress == null) {
        break missingId;
      }

      missingId = "cooBusiness";
      TextView cooBusiness = rootView.findViewById(R.id.coo_business);
      if (cooBusiness == null) {
        break missingId;
      }

      missingId = "cooDistance";
      TextView cooDistance = rootView.findViewById(R.id.coo_distance);
      if (cooDistance == null) {
        break missingId;
      }

      missingId = "cooName";
      TextView cooName = rootView.findViewById(R.id.coo_name);
      if (cooName == null) {
        break missingId;
      }

      missingId = "cooNavigate";
      TextView cooNavigate = rootView.findViewById(R.id.coo_navigate);
      if (cooNavigate == null) {
        break missingId;
      }

      missingId = "cooPhone";
      TextView cooPhone = rootView.findViewById(R.id.coo_phone);
      if (cooPhone == null) {
        break missingId;
      }

      missingId = "cooTel";
      TextView cooTel = rootView.findViewById(R.id.coo_tel);
      if (cooTel == null) {
        break missingId;
      }

      missingId = "llAddress";
      // The generic findViewById result is cast to LinearLayout on assignment. A view of another
      // type under ll_address throws ClassCastException instead of reaching the null check.
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCooperativeBinding((CardView) rootView, cooAddress, cooBusiness, cooDistance,
          cooName, cooNavigate, cooPhone, cooTel, llAddress);
    }
    // missingId holds the field name from the last step reached. For example, if only coo_tel is
    // absent, the message ends in cooTel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
