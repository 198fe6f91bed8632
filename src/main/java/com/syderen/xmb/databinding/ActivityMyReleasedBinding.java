/*
 * Binds the activity_my_released layout, whose root LinearLayout holds a TabLayout, a ViewPager,
 * two TextViews and a TitleView, all exposed as final fields. Callers inflate a fresh tree or pass
 * an existing one to bind, which checks the five children in declaration order and constructs the
 * object only when all are found. The binding holds references only and sets up no listeners or
 * adapters.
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
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyReleasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMyReleased;

  @NonNull
  public final TextView tvReleaseLiveAnimals;

  @NonNull
  public final TextView tvReleasebuy;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final ViewPager vpMyReleased;

  private ActivityMyReleasedBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlMyReleased, @NonNull TextView tvReleaseLiveAnimals,
      @NonNull TextView tvReleasebuy, @NonNull TitleView tvTitleView,
      @NonNull ViewPager vpMyReleased) {
    this.rootView = rootView;
    this.tlMyReleased = tlMyReleased;
    this.tvReleaseLiveAnimals = tvReleaseLiveAnimals;
    this.tvReleasebuy = tvReleasebuy;
    this.tvTitleView = tvTitleView;
    this.vpMyReleased = vpMyReleased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReleasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, as it is when the single-argument
   * overload calls this.
   */
  @NonNull
  public static ActivityMyReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleasedBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The lookups run tlMyReleased, tvReleaseLiveAnimals, tvReleasebuy, tvTitleView, vpMyReleased;
    // if only vp_myReleased is absent, the first four succeed and the exception names
    // vpMyReleased.
    missingId: {
      missingId = "tlMyReleased";
      TabLayout tlMyReleased = rootView.findViewById(R.id.tl_myReleased);
      if (tlMyReleased == null) {
        break missingId;
      }

      missingId = "tvReleaseLiveAnimals";
      TextView tvReleaseLiveAnimals = rootView.findViewById(R.id.tv_releaseLiveAnimals);
      if (tvReleaseLiveAnimals == null) {
        break missingId;
      }

      missingId = "tvReleasebuy";
      TextView tvReleasebuy = rootView.findViewById(R.id.tv_releasebuy);
      if (tvReleasebuy == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "vpMyReleased";
      ViewPager vpMyReleased = rootView.findViewById(R.id.vp_myReleased);
      if (vpMyReleased == null) {
        break missingId;
      }

      // Locals are passed in the constructor's parameter order; the two TextViews share a type, so
      // swapping them would still compile and silently bind each field to the other view.
      return new ActivityMyReleasedBinding((LinearLayout) rootView, tlMyReleased,
          tvReleaseLiveAnimals, tvReleasebuy, tvTitleView, vpMyReleased);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
