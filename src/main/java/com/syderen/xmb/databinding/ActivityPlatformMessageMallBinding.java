package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * 平台消息-商城
 */
public final class ActivityPlatformMessageMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView rvPlatformMessage;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPlatformMessageMallBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView rvPlatformMessage, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.rvPlatformMessage = rvPlatformMessage;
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
  public static ActivityPlatformMessageMallBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPlatformMessageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_platform_message_mall, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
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
  public static ActivityPlatformMessageMallBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // The first view that findViewById cannot find ends the block, and id then names that view.
    missingId: {
      id = "rvPlatformMessage";
      SuperRefreshRecyclerView rvPlatformMessage = rootView.findViewById(R.id.rv_platform_message);

      if (rvPlatformMessage == null) {
        break missingId;
      }

      id = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);

      if (tvTitleView == null) {
        break missingId;
      }

        // Cast succeeds only when the layout's root is a LinearLayout.
        return new ActivityPlatformMessageMallBinding((LinearLayout) rootView, rvPlatformMessage, tvTitleView);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
