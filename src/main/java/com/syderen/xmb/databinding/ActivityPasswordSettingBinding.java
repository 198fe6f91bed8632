/*
 * Provides typed references to seven children of the activity_password_setting layout, four
 * RelativeLayouts, a Button and two TextViews, plus the LinearLayout root. inflate builds the
 * layout and passes its root to bind, which resolves each child in order and calls the private
 * constructor only after all seven are non-null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final Button rlExit;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPaycode;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPaycode;

  private ActivityPasswordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeRoot, @NonNull Button rlExit,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPaycode,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tv2, @NonNull TextView tvPaycode) {
    this.rootView = rootView;
    this.relativeRoot = relativeRoot;
    this.rlExit = rlExit;
    this.rlPassword = rlPassword;
    this.rlPaycode = rlPaycode;
    this.rlUpdate = rlUpdate;
    this.tv2 = tv2;
    this.tvPaycode = tvPaycode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root carries no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, which calls addView on the parent and therefore
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup sets missingId and leaves the block; for example, if only tv_paycode
    // is absent, the message ends in "tvPaycode" after six lookups succeed.
    missingId: {
      id = R.id.relative_root;
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
        break missingId;
      }

      id = R.id.rl_exit;
      // The rl_exit ID must name a Button or a subclass; a view of another type makes this
      // assignment throw ClassCastException.
      Button rlExit = rootView.findViewById(id);
      if (rlExit == null) {
        missingId = "rlExit";
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        missingId = "rlPassword";
        break missingId;
      }

      id = R.id.rl_paycode;
      RelativeLayout rlPaycode = rootView.findViewById(id);
      if (rlPaycode == null) {
        missingId = "rlPaycode";
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        missingId = "rlUpdate";
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      id = R.id.tv_paycode;
      TextView tvPaycode = rootView.findViewById(id);
      if (tvPaycode == null) {
        missingId = "tvPaycode";
        break missingId;
      }

      // Arguments follow the constructor's order; the four RelativeLayouts share a type, so
      // swapping two still compiles but binds the wrong view to a field.
      return new ActivityPasswordSettingBinding((LinearLayout) rootView, relativeRoot, rlExit,
          rlPassword, rlPaycode, rlUpdate, tv2, tvPaycode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
