/*
 * Gives typed access to the two TextViews with ids account_1 and account_2 in the recharge-target
 * layout. inflate builds the tree, and bind looks both views up before the private constructor
 * stores them with the LinearLayout root.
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

public final class ActivityRechargeTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account1;

  @NonNull
  public final TextView account2;

  private ActivityRechargeTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView account1,
      @NonNull TextView account2) {
    this.rootView = rootView;
    this.account1 = account1;
    this.account2 = account2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeTargetBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // account_1 is checked before account_2, so when both are missing the exception names
    // account1; the return runs only if both lookups succeed.
    missingId: {
      id = R.id.account_1;
      TextView account1 = rootView.findViewById(id);
      if (account1 == null) {
        missingId = "account1";
        break missingId;
      }

      id = R.id.account_2;
      TextView account2 = rootView.findViewById(id);
      if (account2 == null) {
        missingId = "account2";
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityRechargeTargetBinding((LinearLayout) rootView, account1, account2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
