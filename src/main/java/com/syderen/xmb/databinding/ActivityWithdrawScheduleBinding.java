/*
 * Holds typed references to the root LinearLayout of activity_withdraw_schedule and to six views
 * inside it. inflate creates the tree, adds it to a parent only on request, and hands it to bind.
 * bind looks up each view by id and is the only caller of the private constructor. A missing id,
 * or a root that is not a LinearLayout, makes bind throw rather than return a partly filled
 * binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityWithdrawScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView tv;

  /**
   * A plain TextView here, while ActivityWithDrawBinding declares its field of the same name as an
   * EditText.
   */
  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawBank;

  private ActivityWithdrawScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull TextView tv, @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawBank) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.date1 = date1;
    this.date2 = date2;
    this.tv = tv;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawBank = tvWithdrawBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_schedule, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawScheduleBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookup order decides which name is reported: if the date1 and date2 ids are both missing,
      // the message names only date1.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        missingId = "btSubmit";
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = rootView.findViewById(id);
      if (date1 == null) {
        missingId = "date1";
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = rootView.findViewById(id);
      if (date2 == null) {
        missingId = "date2";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        missingId = "tvWithdrawAmount";
        break missingId;
      }

      id = R.id.tv_withdraw_bank;
      TextView tvWithdrawBank = rootView.findViewById(id);
      if (tvWithdrawBank == null) {
        missingId = "tvWithdrawBank";
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityWithdrawScheduleBinding((LinearLayout) rootView, btSubmit, date1, date2, tv,
          tvWithdrawAmount, tvWithdrawBank);
    }
    // Reached only through a break, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
