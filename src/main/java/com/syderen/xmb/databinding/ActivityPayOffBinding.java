/*
 * Wraps the activity_pay_off layout in an object exposing a bottom container, three text views and
 * a title view. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, then call bind. bind finds all five views by ID and passes them, with the root cast to
 * LinearLayout, to the private constructor, or throws naming the first ID not found.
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

public final class ActivityPayOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPayOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull TextView tvAmount, @NonNull TextView tvNums,
      @NonNull TextView tvSubmit, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.tvAmount = tvAmount;
    this.tvNums = tvNums;
    this.tvSubmit = tvSubmit;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOffBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind casts; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay_off, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOffBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    missingId: {
      missingId = "linearBottom";
      // Lookups run only under rootView, so IDs such as linear_bottom and tv_submit, also used in
      // other layouts, resolve within this one.
      LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
      if (linearBottom == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvNums";
      TextView tvNums = rootView.findViewById(R.id.tv_nums);
      if (tvNums == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPayOffBinding((LinearLayout) rootView, linearBottom, tvAmount, tvNums,
          tvSubmit, tvTitleView);
    }
    // Only reached by a break: with linear_bottom found but tv_amount absent, the message ends in
    // "tvAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
