/*
 * Gives typed access to the activity_information_center layout: a RelativeLayout, an ImageView,
 * two TextViews, a MagicIndicator and a ViewPager under a LinearLayout root. inflate builds the
 * tree and delegates to bind. bind resolves six required children in order and throws at the first
 * one that is absent. When all six exist, the private constructor stores them. The indicator and
 * the pager are only held side by side, and nothing here links them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.wang.magicindicator.MagicIndicator;

public final class ActivityInformationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  /**
   * Kept separate from viewpager. Any coupling of the indicator to the pager's page changes has to
   * be set up by the code that holds this binding.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityInformationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
      @NonNull MagicIndicator indicator, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.indicator = indicator;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields parent-derived layout params without attaching.
    // Attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.activity_information_center, parent, false);
    // Precondition: a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String name;
    // Six lookups run in field order. Each failure leaves name naming the view that was not found.
    missingId: {
      id = R.id.head_bar;
      name = "headBar";
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      name = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The generic findViewById takes its type from the assignment. A view at this id of another
      // type throws ClassCastException here instead of taking the missing-view path.
      id = R.id.indicator;
      name = "indicator";
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_right;
      name = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      name = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityInformationCenterBinding((LinearLayout) rootView, headBar, imageBack,
          indicator, tvRight, tvTitle, viewpager);
    }
    // Example: if every lookup before viewpager succeeds but the ViewPager is absent, the message
    // names "viewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
