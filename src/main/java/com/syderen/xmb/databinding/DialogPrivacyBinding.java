/*
 * Inflates dialog_privacy into a LinearLayout root and exposes three of its TextViews as final
 * fields. Both inflate paths go through bind, which resolves tv_btnNo, tv_btnYes and tv_privacy by
 * id in that order. bind throws on the first id it cannot find, so callers never receive a binding
 * with a null view.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvBtnYes;

  @NonNull
  public final TextView tvPrivacy;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnNo,
      @NonNull TextView tvBtnYes, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the inflater only borrows parent for layout
    // params, and parent has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_btnNo;
      missingId = "tvBtnNo";
      TextView tvBtnNo = rootView.findViewById(id);
      if (tvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_btnYes;
      missingId = "tvBtnYes";
      TextView tvBtnYes = rootView.findViewById(id);
      if (tvBtnYes == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view other than a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, tvBtnNo, tvBtnYes, tvPrivacy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
