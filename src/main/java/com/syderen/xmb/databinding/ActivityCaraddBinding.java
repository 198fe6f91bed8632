/*
 * Binds the activity_caradd layout, exposing two LinearLayouts, a TextView and a TitleView found
 * by ID under a LinearLayout root. Callers either inflate the layout here or pass an already
 * inflated view to bind. Both routes run the same null checks before the private constructor runs.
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
import com.syderen.xmb.views.TitleView;

/**
 * 添加车辆
 */
public final class ActivityCaraddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCarRe;

  @NonNull
  public final LinearLayout llAddCar;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityCaraddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCarRe,
      @NonNull LinearLayout llAddCar, @NonNull TextView tvConfirmRelease,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.addCarRe = addCarRe;
    this.llAddCar = llAddCar;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaraddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML layout_ attributes
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaraddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_caradd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaraddBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report the first missing view.
    String missingId;
    missingId: {
      missingId = "addCarRe";
      LinearLayout addCarRe = rootView.findViewById(R.id.addCarRe);
      if (addCarRe == null) {
        break missingId;
      }

      missingId = "llAddCar";
      LinearLayout llAddCar = rootView.findViewById(R.id.ll_addCar);
      if (llAddCar == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every lookup above succeeded; findViewById searches the root and all of its
      // descendants.
      return new ActivityCaraddBinding((LinearLayout) rootView, addCarRe, llAddCar,
          tvConfirmRelease, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
