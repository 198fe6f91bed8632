/*
 * Gives typed access to the ActivityInvatetCode screen: an EditText, a confirm TextView and a
 * TitleView under a LinearLayout root. bind looks them up in that order and throws
 * NullPointerException naming the first one missing. It reuses the et_value and tv_titleView ids
 * seen in other layouts here, which works because each lookup searches only the tree under the
 * rootView passed in.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityInvatetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityInvatetCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvConfirmBtn, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvatetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvatetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent supplies layout params only; attachment happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_invatet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvatetCodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If et_value resolves but tv_confirmBtn does not, the message reads "Missing required view
    // with ID: tvConfirmBtn".
    missingId: {
      id = R.id.et_value;
      missingId = "etValue";
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_confirmBtn;
      missingId = "tvConfirmBtn";
      TextView tvConfirmBtn = rootView.findViewById(id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Creates the binding only after all three lookups succeeded; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityInvatetCodeBinding((LinearLayout) rootView, etValue, tvConfirmBtn,
          tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
