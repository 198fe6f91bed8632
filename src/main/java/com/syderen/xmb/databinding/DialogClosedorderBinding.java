/*
 * Holds typed references to the three labels of the dialog_closedorder layout under a LinearLayout
 * root: a title, an OK action and a message text. The inflate overloads create the tree and pass
 * it to bind. bind looks the labels up in field order, builds the immutable holder when all are
 * present, and otherwise throws naming the first that is absent.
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

public final class DialogClosedorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectiontitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemindContent;

  private DialogClosedorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInspectiontitle, @NonNull TextView tvOk,
      @NonNull TextView tvRemindContent) {
    this.rootView = rootView;
    this.tvInspectiontitle = tvInspectiontitle;
    this.tvOk = tvOk;
    this.tvRemindContent = tvRemindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClosedorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; getRoot() must be attached by the caller, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClosedorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but the parent still decides the root's layout params; if the flag
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_closedorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosedorderBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_inspectiontitle;
      TextView tvInspectiontitle = rootView.findViewById(id);
      // Example: a layout lacking tv_inspectiontitle stops here with a message ending in
      // "tvInspectiontitle", and tv_ok is not searched.
      if (tvInspectiontitle == null) {
        missingId = "tvInspectiontitle";
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        missingId = "tvOk";
        break missingId;
      }

      id = R.id.tv_remindContent;
      TextView tvRemindContent = rootView.findViewById(id);
      if (tvRemindContent == null) {
        missingId = "tvRemindContent";
        break missingId;
      }

      // Reached only when all three labels were found; the cast requires a LinearLayout root,
      // otherwise ClassCastException.
      return new DialogClosedorderBinding((LinearLayout) rootView, tvInspectiontitle, tvOk,
          tvRemindContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
