/*
 * Wraps an inflated view_service_fee_reminder layout, a LinearLayout root holding one required
 * text view, tvServiceFee. Either inflate overload inflates the tree and passes it to bind, which
 * checks the text view is present and wraps both, or throws naming it.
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

public final class ViewServiceFeeReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so a different root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceFee;

  private ViewServiceFeeReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceFee) {
    this.rootView = rootView;
    this.tvServiceFee = tvServiceFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceFeeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceFeeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true it must be non-null
    // because the view is then added to it.
    View root = inflater.inflate(R.layout.view_service_fee_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceFeeReminderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Breaking out reaches the throw with missingId naming tvServiceFee, the only view looked up.
    missingId: {
      id = R.id.tv_serviceFee;
      missingId = "tvServiceFee";
      TextView tvServiceFee = (TextView) rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      return new ViewServiceFeeReminderBinding((LinearLayout) rootView, tvServiceFee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
