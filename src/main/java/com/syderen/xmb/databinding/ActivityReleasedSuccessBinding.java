/*
 * Gives typed access to the two views of the activity_released_success layout, a TextView and a
 * TitleView, plus its LinearLayout root. inflate builds the layout and calls bind, which looks up
 * both views and throws a NullPointerException naming the first one absent.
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

public final class ActivityReleasedSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityReleasedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoHome, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.tvGoHome = tvGoHome;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // being inflated unattached.
    View root = inflater.inflate(R.layout.activity_released_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasedSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If tv_goHome is missing, the block is left at once with missingId set to tvGoHome, and
    // tvTitleView is never looked up.
    missingId: {
      id = R.id.tv_goHome;
      missingId = "tvGoHome";
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityReleasedSuccessBinding((LinearLayout) rootView, tvGoHome, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
