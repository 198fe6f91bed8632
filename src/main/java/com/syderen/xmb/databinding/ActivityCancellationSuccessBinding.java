/*
 * Inflates the activity_cancellation_success layout and keeps direct references to its
 * LinearLayout root, a TitleView and a TextView. Both inflate overloads end in bind, and bind is
 * the only place an instance is built, so every instance has all three views set.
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

public final class ActivityCancellationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvToLogin;

  private ActivityCancellationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView tvTitleView, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself
    // and never the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_cancellation_success, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report the first missing view.
    String missingId;
    missingId: {
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "tvToLogin";
      TextView tvToLogin = rootView.findViewById(R.id.tv_toLogin);
      if (tvToLogin == null) {
        break missingId;
      }

      return new ActivityCancellationSuccessBinding((LinearLayout) rootView, tvTitleView,
          tvToLogin);
    }
    // Reached only through a break. If both views are absent the message names tvTitleView, the
    // field checked first, and uses the field name rather than the resource ID tv_titleView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
