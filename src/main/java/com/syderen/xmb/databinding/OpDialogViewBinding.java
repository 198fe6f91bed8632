/*
 * Binds the op_dialog_view layout, whose root is an AutoLinearLayout from the autolayout library,
 * to five child fields: four TextViews and a LinearLayout. inflate creates the views without
 * attaching them, optionally adds them to the parent, and hands the root to bind. bind resolves
 * each child by ID and either builds the binding or throws naming the first one absent. getRoot
 * returns the AutoLinearLayout type, so callers need no cast.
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

public final class OpDialogViewBinding implements ViewBinding {
  /**
   * Typed as AutoLinearLayout rather than LinearLayout; bind's cast requires the layout root to be
   * that class or a subclass of it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout llBtn;

  private OpDialogViewBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView dialogMsg, @NonNull TextView dialogTitle,
      @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller decides where to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.op_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpDialogViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each check leaves the block on the first null. btn_left is checked first, so a layout
    // lacking both buttons reports btnLeft.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        missingId = "btnLeft";
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        missingId = "btnRight";
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        missingId = "dialogMsg";
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        missingId = "llBtn";
        break missingId;
      }

      // Casting to AutoLinearLayout throws ClassCastException if bind is handed a root of another
      // type, such as a plain LinearLayout.
      return new OpDialogViewBinding((AutoLinearLayout) rootView, btnLeft, btnRight, dialogMsg,
          dialogTitle, llBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
