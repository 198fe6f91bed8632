/*
 * Wraps the reason dialog layout: an AutoLinearLayout root with two TextViews and a LinearLayout.
 * inflate builds the tree from R.layout.reason_dialog_view, attaches it when asked, and hands the
 * root to bind. bind resolves btnLeft, dialogTitle and llBtn by ID in that order and constructs
 * the binding only once all three are present.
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
import com.wang.autolayout.AutoLinearLayout;

public final class ReasonDialogViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout llBtn;

  private ReasonDialogViewBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView dialogTitle, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.dialogTitle = dialogTitle;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-based layout
    // parameters. The attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.reason_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "btnLeft";
      TextView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missing = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missing = "llBtn";
      // llBtn is a LinearLayout child inside the root, and like the others it may sit at any depth
      // because findViewById searches all descendants.
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ReasonDialogViewBinding((AutoLinearLayout) rootView, btnLeft, dialogTitle, llBtn);
    }
    // The message names the first absent view. For example, btnLeft present but dialog_title
    // absent reports dialogTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
