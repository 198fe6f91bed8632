/*
 * Holds typed references to the two labels of the dialog_call_phone layout, a call action and a
 * cancel action, under a LinearLayout root. inflate creates the tree and delegates to bind, which
 * checks the call label first and then the cancel label. It returns the holder only when both
 * exist; otherwise it throws naming the first missing one.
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

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCancel;

  private DialogCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a parentless tree; callers then attach getRoot() themselves, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding is decided by the flag below; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_callPhone;
      TextView tvCallPhone = rootView.findViewById(id);
      // Example: if tv_callPhone is absent, binding stops here with the message ending in
      // "tvCallPhone", and tv_cancel is never searched.
      if (tvCallPhone == null) {
        missingId = "tvCallPhone";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // Reached only when both labels were found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogCallPhoneBinding((LinearLayout) rootView, tvCallPhone, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
