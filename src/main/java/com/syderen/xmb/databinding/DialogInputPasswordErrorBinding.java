/*
 * Turns the dialog_input_password_error layout into typed references. inflate builds the view
 * tree, and bind finds each required child by ID and passes them, with the AutoRelativeLayout
 * root, to the private constructor. Callers then read the public final fields instead of calling
 * findViewById again. Any missing child makes bind throw NullPointerException, so no instance is
 * created with an absent view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.autolayout.AutoRelativeLayout;

public final class DialogInputPasswordErrorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final AutoLinearLayout linear;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRetry;

  private DialogInputPasswordErrorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull AutoLinearLayout linear, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvForget,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.linear = linear;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvForget = tvForget;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // addView afterwards, so bind receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_password_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordErrorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are looked up in a fixed order. The first one not found records its field name and
    // breaks out of the labeled block, skipping the rest. If imageClose and tv2 were both absent,
    // only imageClose would be reported.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        missingId = "imageClose";
        break missingId;
      }

      id = R.id.linear;
      AutoLinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        missingId = "linear";
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        missingId = "tvForget";
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        missingId = "tvRetry";
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not an AutoRelativeLayout.
      return new DialogInputPasswordErrorBinding((AutoRelativeLayout) rootView, imageClose, linear,
          tv1, tv2, tv3, tvForget, tvRetry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
