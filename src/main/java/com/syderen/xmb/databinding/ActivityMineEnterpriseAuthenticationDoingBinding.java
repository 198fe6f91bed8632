/*
 * Binds the single title bar of the enterprise-authentication-in-progress layout under a
 * LinearLayout root. Both inflate overloads create the tree and call bind. bind throws a
 * NullPointerException if the title bar is absent, and otherwise wraps the root and the title bar
 * in a new instance.
 */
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

public final class ActivityMineEnterpriseAuthenticationDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMineEnterpriseAuthenticationDoingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEnterpriseAuthenticationDoingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEnterpriseAuthenticationDoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent gives layout parameters only. An attach
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_enterprise_authentication_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEnterpriseAuthenticationDoingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaves the block with the field name of the first view that is not found.
    missingId: {
      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. After this point, tvTitleView is
      // known to be non-null.
      return new ActivityMineEnterpriseAuthenticationDoingBinding((LinearLayout) rootView,
          tvTitleView);
    }
    // The message names the field, tvTitleView, rather than the resource id tv_titleView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
