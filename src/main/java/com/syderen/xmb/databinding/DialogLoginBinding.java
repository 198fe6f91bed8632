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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmCancle;

  @NonNull
  public final TextView dialogConfirmSure;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final TextView dialogTitle;

  private DialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConfirmCancle, @NonNull TextView dialogConfirmSure,
      @NonNull TextView dialogConfirmTitle, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogConfirmCancle = dialogConfirmCancle;
    this.dialogConfirmSure = dialogConfirmSure;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout params here; the tree is attached afterwards,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "dialogConfirmCancle";
      // rootView.findViewById also matches rootView itself if it carries the ID, not just its
      // descendants.
      TextView dialogConfirmCancle = rootView.findViewById(R.id.dialog_confirm_cancle);
      if (dialogConfirmCancle == null) {
        break missingId;
      }

      missingId = "dialogConfirmSure";
      TextView dialogConfirmSure = rootView.findViewById(R.id.dialog_confirm_sure);
      if (dialogConfirmSure == null) {
        break missingId;
      }

      missingId = "dialogConfirmTitle";
      TextView dialogConfirmTitle = rootView.findViewById(R.id.dialog_confirm_title);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      // Built only after the fourth lookup succeeds. The cast fails if bind was given a root that
      // is not a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, dialogConfirmCancle,
          dialogConfirmSure, dialogConfirmTitle, dialogTitle);
    }
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
