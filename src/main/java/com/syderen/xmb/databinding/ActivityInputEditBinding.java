/*
 * Gives typed access to the input-edit screen, whose LinearLayout root holds an EditText and a
 * TitleView. bind checks et_value and then tv_titleView, and throws NullPointerException naming
 * the first one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityInputEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityInputEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root has not been added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params come from it, and the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputEditBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order matters for the error message: if both views are missing, it names etValue only.
    missingId: {
      id = R.id.et_value;
      missingId = "etValue";
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Builds the instance only after both lookups returned non-null; a root that is not a
      // LinearLayout throws here.
      return new ActivityInputEditBinding((LinearLayout) rootView, etValue, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
