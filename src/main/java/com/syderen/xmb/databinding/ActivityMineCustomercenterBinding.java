/*
 * Binds the customer-center layout's list, three text views and title bar to typed fields under a
 * LinearLayout root. Both inflate overloads create the tree and hand it to bind. bind checks the
 * five views in field order, throws on the first one that is absent, and otherwise builds the
 * instance through the private constructor. getRoot returns the same LinearLayout that bind cast
 * from the view it was given.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityMineCustomercenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held. Nothing in this class sets an adapter or layout manager on the
   * list, so the code holding the binding has to configure it before items can appear.
   */
  @NonNull
  public final RecyclerView rvPlatformService;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMineCustomercenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlatformService, @NonNull TextView tvPhone,
      @NonNull TextView tvTelephone, @NonNull TextView tvTime, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.rvPlatformService = rvPlatformService;
    this.tvPhone = tvPhone;
    this.tvTelephone = tvTelephone;
    this.tvTime = tvTime;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCustomercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCustomercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that parent contributes layout parameters only. Attaching is a
    // separate addView call that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_customercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCustomercenterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaves the block with the field name of the first view that is not found.
    missingId: {
      id = R.id.rv_platformService;
      RecyclerView rvPlatformService = rootView.findViewById(id);
      if (rvPlatformService == null) {
        missingId = "rvPlatformService";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        missingId = "tvTelephone";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The three TextView arguments
      // share a type, so their positions must match the constructor parameters exactly.
      return new ActivityMineCustomercenterBinding((LinearLayout) rootView, rvPlatformService,
          tvPhone, tvTelephone, tvTime, tvTitleView);
    }
    // The message gives the field name, for example rvPlatformService, rather than the resource id
    // rv_platformService.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
