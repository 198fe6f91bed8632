/*
 * Wraps the activity_account_information layout in an object whose final fields point at a
 * RelativeLayout, an ImageView, a MagicIndicator, two TextViews and a ViewPager. Both inflate
 * overloads finish in bind, and the constructor is private, so bind is the only path that creates
 * an instance. bind resolves the ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance has every field set.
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

public final class ActivityAccountInformationBinding implements ViewBinding {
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

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, once every lookup has returned non-null; the NonNull annotations on the
   * fields rely on that.
   */
  private ActivityAccountInformationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view; when attachToParent is true, addView attaches the root afterwards, before bind runs.
    View root = inflater.inflate(R.layout.activity_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInformationBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is stored before each lookup so that a null result can break out of this labeled
    // block straight to the throw below, and only the first absent view is reported. For example,
    // with head_bar present and image_back absent, the message ends in imageBack and the later ids
    // are never checked.
    missingId: {
      missingId = "headBar";
      RelativeLayout headBar = rootView.findViewById(R.id.head_bar);
      if (headBar == null) {
        break missingId;
      }

      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAccountInformationBinding((LinearLayout) rootView, headBar, imageBack,
          indicator, tvRight, tvTitle, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
