/*
 * Wraps the dialog_selector_live layout, giving typed access to its LinearLayout root, two inner
 * LinearLayouts, a RelativeLayout and three TextViews. Both inflate overloads route to bind, which
 * resolves six child IDs in a fixed order. It throws before construction if any lookup fails, so
 * no field of an instance is null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogSelectorLiveBinding implements ViewBinding {
  /**
   * getRoot returns this same object: the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPleaseSelect;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  private DialogSelectorLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPleaseSelect, @NonNull LinearLayout llRootView,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.llPleaseSelect = llPleaseSelect;
    this.llRootView = llRootView;
    this.rlClose = rlClose;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorLiveBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first null. With tv_area and tv_city both
    // missing, only "tvArea" is reported.
    String missingId;
    missingId: {
      missingId = "llPleaseSelect";
      LinearLayout llPleaseSelect = rootView.findViewById(R.id.ll_pleaseSelect);
      if (llPleaseSelect == null) {
        break missingId;
      }

      missingId = "llRootView";
      // findViewById also checks rootView itself. A root carrying the ll_rootView ID would satisfy
      // this lookup, making llRootView the same object as rootView.
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "rlClose";
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvProvince";
      TextView tvProvince = rootView.findViewById(R.id.tv_province);
      if (tvProvince == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout, even
      // after every child was found.
      return new DialogSelectorLiveBinding((LinearLayout) rootView, llPleaseSelect, llRootView,
          rlClose, tvArea, tvCity, tvProvince);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
