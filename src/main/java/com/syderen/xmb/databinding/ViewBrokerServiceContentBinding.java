/*
 * Binds the view_broker_service_content layout. It looks up a LinearLayout container, a TextView
 * and a divider view under a LinearLayout root, in that order. bind throws, naming the field, at
 * the first lookup that fails, and otherwise returns one instance whose fields never change.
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

public final class ViewBrokerServiceContentBinding implements ViewBinding {
  /**
   * The outermost view, exposed through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServiceContentView;

  @NonNull
  public final TextView tvMustSelect;

  /**
   * Declared as plain View, so any class carrying v_divider is accepted without a cast.
   */
  @NonNull
  public final View vDivider;

  private ViewBrokerServiceContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServiceContentView, @NonNull TextView tvMustSelect,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.llServiceContentView = llServiceContentView;
    this.tvMustSelect = tvMustSelect;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokerServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokerServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the root itself comes back, then attaches it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_broker_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokerServiceContentBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed check breaks out of this block, skipping the return, to the throw below.
    missingId: {
      missingId = "llServiceContentView";
      LinearLayout llServiceContentView =
          (LinearLayout) rootView.findViewById(R.id.ll_serviceContentView);
      if (llServiceContentView == null) {
        break missingId;
      }

      missingId = "tvMustSelect";
      TextView tvMustSelect = (TextView) rootView.findViewById(R.id.tv_mustSelect);
      if (tvMustSelect == null) {
        break missingId;
      }

      missingId = "vDivider";
      // No cast is made, so the only failure here is an absent ID.
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewBrokerServiceContentBinding((LinearLayout) rootView, llServiceContentView,
          tvMustSelect, vDivider);
    }
    // Example: with ll_serviceContentView absent, the first check breaks at once and the message
    // ends in llServiceContentView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
