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
 * 平台消息详情
 */
public final class ActivityPlatformMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPlatformContent;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPlatformMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPlatformContent,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPlatformContent = tvPlatformContent;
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
  public static ActivityPlatformMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPlatformMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_platform_message_info, parent, false);
    // A null parent with attachToParent true throws in addView.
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
  public static ActivityPlatformMessageInfoBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // Each step sets id before its lookup, so the exception names the first absent view.
    missingId: {
      id = "tvMessageTitle";
      TextView tvMessageTitle = rootView.findViewById(R.id.tv_messageTitle);

      if (tvMessageTitle == null) {
        break missingId;
      }

      id = "tvPlatformContent";
      TextView tvPlatformContent = rootView.findViewById(R.id.tv_platformContent);

      if (tvPlatformContent == null) {
        break missingId;
      }

      id = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);

      if (tvTitleView == null) {
        break missingId;
      }

        // rootView must be a LinearLayout, the root type of this layout.
        return new ActivityPlatformMessageInfoBinding((LinearLayout) rootView, tvMessageTitle, tvPlatformContent, tvTitleView);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
