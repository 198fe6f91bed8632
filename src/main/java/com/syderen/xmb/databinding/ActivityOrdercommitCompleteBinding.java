/*
 * Binds the activity_ordercommit_complete layout, a LinearLayout root with five child views, to
 * final typed fields. inflate builds the tree and delegates to bind, which checks each ID in turn
 * and throws on the first one it cannot find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityOrdercommitCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five child fields are assigned once in the constructor and are never reassigned.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvStatustitle;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityOrdercommitCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvGoHome, @NonNull TextView tvGoToPay,
      @NonNull TextView tvStatustitle, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvGoHome = tvGoHome;
    this.tvGoToPay = tvGoToPay;
    this.tvStatustitle = tvStatustitle;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdercommitCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdercommitCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters; attachment happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_ordercommit_complete, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdercommitCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "imgStatus";
      // The assignment casts the found view to ImageView, so a mismatched widget type fails with
      // ClassCastException, not with the missing-view message.
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "tvGoHome";
      TextView tvGoHome = rootView.findViewById(R.id.tv_goHome);
      if (tvGoHome == null) {
        break missingId;
      }

      missingId = "tvGoToPay";
      TextView tvGoToPay = rootView.findViewById(R.id.tv_goToPay);
      if (tvGoToPay == null) {
        break missingId;
      }

      missingId = "tvStatustitle";
      TextView tvStatustitle = rootView.findViewById(R.id.tv_statustitle);
      if (tvStatustitle == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. It also requires the root itself to be a
      // LinearLayout, or the cast throws.
      return new ActivityOrdercommitCompleteBinding((LinearLayout) rootView, imgStatus, tvGoHome,
          tvGoToPay, tvStatustitle, tvTitleView);
    }
    // For example, if tv_goToPay is absent, the message names "tvGoToPay", the field name, and the
    // two lookups before it have already succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
