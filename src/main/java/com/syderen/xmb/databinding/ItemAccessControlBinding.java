/*
 * Binds the item_access_control layout, rooted in a CardView, to a nested RecyclerView and six
 * TextViews. inflate creates the layout and passes its root to bind, which looks up each child by
 * ID in order. bind returns a binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemAccessControlBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot. bind casts the supplied root to CardView, so any other
   * top-level type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A RecyclerView inside the item layout. Setting up its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvGiveup;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Private, so bind is the only creator, and only after every lookup succeeded. Six of the
   * parameters are TextViews, so the argument order in bind must match the field order.
   */
  private ItemAccessControlBinding(@NonNull CardView rootView, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvGiveup, @NonNull TextView tvNum, @NonNull TextView tvOut,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvGiveup = tvGiveup;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root itself. The parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_access_control, parent, false);
    // Attaching happens here instead. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessControlBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so the exception can report which view is missing.
    String missingId;
    // Any break skips the constructor and reaches the throw below with the last assigned name. A
    // missing tv_status, for example, gives a message ending in "tvStatus".
    missingId: {
      missingId = "rvInfo";
      RecyclerView rvInfo = (RecyclerView) rootView.findViewById(R.id.rv_info);
      if (rvInfo == null) {
        break missingId;
      }

      missingId = "tvGiveup";
      TextView tvGiveup = (TextView) rootView.findViewById(R.id.tv_giveup);
      if (tvGiveup == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvOut";
      TextView tvOut = (TextView) rootView.findViewById(R.id.tv_out);
      if (tvOut == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = (TextView) rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTelephone";
      TextView tvTelephone = (TextView) rootView.findViewById(R.id.tv_telephone);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast to CardView is applied to
      // the root at this point.
      return new ItemAccessControlBinding((CardView) rootView, rvInfo, tvGiveup, tvNum, tvOut,
          tvReason, tvStatus, tvTelephone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
