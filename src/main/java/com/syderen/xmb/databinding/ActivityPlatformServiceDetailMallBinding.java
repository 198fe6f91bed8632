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
 * 服务详情-商城
 */
public final class ActivityPlatformServiceDetailMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatformContent;

  @NonNull
  public final TextView tvPlatformTitle;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPlatformServiceDetailMallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlatformContent, @NonNull TextView tvPlatformTitle,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.tvPlatformContent = tvPlatformContent;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPlatformServiceDetailMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a layout using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @param parent The parent to which the inflated view should be added.
   * @param attachToParent Whether the inflated view should be added to the provided parent.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPlatformServiceDetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_platform_service_detail_mall, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dependent Views of given layout
   * @param rootView of the Layout
   * @return The binding for the given layout.
   * @throws java.lang.NullPointerException, if the dependent View is not found in the rootView or the id of View has changed.
   */
  @NonNull
  public static ActivityPlatformServiceDetailMallBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // id always names the view being looked up, so the exception reports the first one missing.
    missingId: {
      id = "tvPlatformContent";
      TextView tvPlatformContent = rootView.findViewById(R.id.tv_platformContent);

      if (tvPlatformContent == null) {
        break missingId;
      }

      id = "tvPlatformTitle";
      TextView tvPlatformTitle = rootView.findViewById(R.id.tv_platformTitle);

      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);

      if (tvTitleView == null) {
        break missingId;
      }

        // The cast requires a LinearLayout root; any other root type throws ClassCastException.
        return new ActivityPlatformServiceDetailMallBinding((LinearLayout) rootView, tvPlatformContent, tvPlatformTitle, tvTitleView);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
