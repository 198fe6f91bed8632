/*
 * Binds the activity_cancellation layout's LinearLayout root and its two child views. inflate
 * produces the root, and bind returns an instance only when both IDs are found, otherwise throwing
 * a NullPointerException naming the missing field.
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

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnCancel, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind; addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String name;
    // name is set before each test; if both views are absent, tvBtnCancel is reported because it
    // is checked first.
    missingId: {
      id = R.id.tv_btnCancel;
      name = "tvBtnCancel";
      TextView tvBtnCancel = rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      name = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new ActivityCancellationBinding((LinearLayout) rootView, tvBtnCancel, tvTitleView);
    }
    // Reached only by a break; for example, a layout lacking just tv_titleView yields "Missing
    // required view with ID: tvTitleView".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
