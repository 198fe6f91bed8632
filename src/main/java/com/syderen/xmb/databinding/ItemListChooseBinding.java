/*
 * Binds the views of the item_list_choose layout: six TextViews under a CardView root. The inflate
 * methods build the view tree and pass its root to bind. bind finds each TextView by ID in
 * declaration order and fails fast on the first one absent. The returned object keeps the root and
 * the six views as final fields, so callers can set their text directly.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemListChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemAccount;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemBank;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemInterestRate;

  @NonNull
  public final TextView itemLiveNums;

  /**
   * Private: every instance comes from bind, after each view reference has been checked for null.
   */
  private ItemListChooseBinding(@NonNull CardView rootView, @NonNull TextView itemAccount,
      @NonNull TextView itemAmount, @NonNull TextView itemBank, @NonNull TextView itemDate,
      @NonNull TextView itemInterestRate, @NonNull TextView itemLiveNums) {
    this.rootView = rootView;
    this.itemAccount = itemAccount;
    this.itemAmount = itemAmount;
    this.itemBank = itemBank;
    this.itemDate = itemDate;
    this.itemInterestRate = itemInterestRate;
    this.itemLiveNums = itemLiveNums;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since the inflater does not attach. addView
    // below does that when requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    // Each step first records its field name and then looks the view up. A break therefore leaves
    // missingId on the view that failed, and the views after it are never searched.
    missingId: {
      missingId = "itemAccount";
      TextView itemAccount = rootView.findViewById(R.id.item_account);
      if (itemAccount == null) {
        break missingId;
      }

      missingId = "itemAmount";
      TextView itemAmount = rootView.findViewById(R.id.item_amount);
      if (itemAmount == null) {
        break missingId;
      }

      missingId = "itemBank";
      TextView itemBank = rootView.findViewById(R.id.item_bank);
      if (itemBank == null) {
        break missingId;
      }

      missingId = "itemDate";
      TextView itemDate = rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      missingId = "itemInterestRate";
      TextView itemInterestRate = rootView.findViewById(R.id.item_interest_rate);
      if (itemInterestRate == null) {
        break missingId;
      }

      missingId = "itemLiveNums";
      TextView itemLiveNums = rootView.findViewById(R.id.item_live_nums);
      if (itemLiveNums == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ItemListChooseBinding((CardView) rootView, itemAccount, itemAmount, itemBank,
          itemDate, itemInterestRate, itemLiveNums);
    }
    // For example, a layout without item_interest_rate reports itemInterestRate: the field name,
    // not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
