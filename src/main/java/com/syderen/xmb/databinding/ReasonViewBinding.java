/*
 * Wraps the reason view layout, an AutoLinearLayout root with three TextViews for content, name
 * and time. inflate builds it from R.layout.reason_view, attaches it on request, and passes the
 * root to bind. bind looks up the children in field order and calls the private constructor only
 * after all three are found, so each field is non-null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ReasonViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView reasonContent;

  @NonNull
  public final TextView reasonName;

  @NonNull
  public final TextView reasonTime;

  private ReasonViewBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView reasonContent,
      @NonNull TextView reasonName, @NonNull TextView reasonTime) {
    this.rootView = rootView;
    this.reasonContent = reasonContent;
    this.reasonName = reasonName;
    this.reasonTime = reasonTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens just below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.reason_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "reasonContent";
      TextView reasonContent = rootView.findViewById(R.id.reason_content);
      if (reasonContent == null) {
        break missingId;
      }

      missing = "reasonName";
      TextView reasonName = rootView.findViewById(R.id.reason_name);
      if (reasonName == null) {
        break missingId;
      }

      missing = "reasonTime";
      TextView reasonTime = rootView.findViewById(R.id.reason_time);
      if (reasonTime == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout and throws ClassCastException
      // otherwise.
      return new ReasonViewBinding((AutoLinearLayout) rootView, reasonContent, reasonName,
          reasonTime);
    }
    // Reached only through a break. For example, with reason_content and reason_name found but
    // reason_time missing, the message ends in reasonTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
