/*
 * Inflates dialog_privacy_next and binds its LinearLayout root with two TextViews. The ids
 * tv_btnNo and tv_btnYes have the same names as in the privacy dialog binding, but each bind
 * searches only the tree it is given. Both inflate overloads finish in bind.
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

public final class DialogPrivacyNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvBtnYes;

  private DialogPrivacyNextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnNo,
      @NonNull TextView tvBtnYes) {
    this.rootView = rootView;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_privacy_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyNextBinding bind(@NonNull View rootView) {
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

      // This line is reached only when both views were found, and a root that is not a
      // LinearLayout throws ClassCastException on the cast.
      return new DialogPrivacyNextBinding((LinearLayout) rootView, tvBtnNo, tvBtnYes);
    }
    // A tree missing tv_btnYes, for instance, produces "Missing required view with ID: tvBtnYes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
