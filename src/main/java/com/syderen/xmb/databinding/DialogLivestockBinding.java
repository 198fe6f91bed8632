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

public final class DialogLivestockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReasonFailure;

  private DialogLivestockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvReasonFailure) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvReasonFailure = tvReasonFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivestockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the attachToParent flag is honored by the explicit addView that
    // follows, so the view is added exactly once.
    View root = inflater.inflate(R.layout.dialog_livestock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivestockBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "tvApply";
      // If tv_apply is absent, tv_reasonFailure is never looked up and the error names tvApply.
      TextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      missingId = "tvReasonFailure";
      TextView tvReasonFailure = rootView.findViewById(R.id.tv_reasonFailure);
      if (tvReasonFailure == null) {
        break missingId;
      }

      // The binding holds references into the hierarchy rooted at rootView, not copies, so text
      // set through tvApply shows up in that tree.
      return new DialogLivestockBinding((LinearLayout) rootView, tvApply, tvReasonFailure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
