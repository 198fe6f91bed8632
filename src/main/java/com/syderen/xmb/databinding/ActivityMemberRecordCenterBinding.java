/*
 * Gives typed access to the activity_member_record_center layout: a header group, a back image,
 * two text views, a MagicIndicator and a ViewPager, all under a LinearLayout root. The inflate
 * overloads build the tree and hand it to bind. bind resolves each required child by ID, returning
 * a complete instance or throwing with the name of the first view it could not find. Nothing here
 * connects the indicator to the pager; callers wire them using the public fields.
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

public final class ActivityMemberRecordCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the androidx ViewPager, so the view with ID viewpager must be that class or a
   * subclass, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ActivityMemberRecordCenterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMemberRecordCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRecordCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_member_record_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRecordCenterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null and jump to the throw. For example, a missing tv_right after
    // head_bar, image_back and indicator resolve reports tvRight.
    missingId: {
      id = R.id.head_bar;
      missingId = "headBar";
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      missingId = "indicator";
      // findViewById is generic, so a view with ID indicator that is not a MagicIndicator fails
      // here with ClassCastException rather than with the missing-view exception.
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast restricts bind to a LinearLayout root; any other type throws ClassCastException.
      return new ActivityMemberRecordCenterBinding((LinearLayout) rootView, headBar, imageBack,
          indicator, tvRight, tvTitle, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
