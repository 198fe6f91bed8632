/*
 * Holds typed references to the dialog_confirm_closedorder layout: an edit field for a
 * description, a close image, a confirm label and a title label, under a LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind checks the four views in field
 * order and builds the holder only when all are present, otherwise it throws naming the first one
 * missing. The fields are final, so the holder stays tied to the tree it was bound with.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogConfirmClosedorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvRemindTitle;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private DialogConfirmClosedorderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull ImageView imgClosed,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvRemindTitle) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.imgClosed = imgClosed;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvRemindTitle = tvRemindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmClosedorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a parentless tree; its root gets default layout params and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmClosedorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself; with the flag true, the addView call below runs
    // on the parent and therefore needs it non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_closedorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmClosedorderBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_desContent;
      // The EditText type is taken from this local; a view of another class under et_desContent
      // throws ClassCastException at this assignment.
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        missingId = "etDesContent";
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        missingId = "imgClosed";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      // Example: if the first two views exist but tv_confirmRelease does not, the message ends in
      // "tvConfirmRelease" and tv_remindTitle is never looked up.
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_remindTitle;
      TextView tvRemindTitle = rootView.findViewById(id);
      if (tvRemindTitle == null) {
        missingId = "tvRemindTitle";
        break missingId;
      }

      // The outer element must be a LinearLayout for this cast to pass.
      return new DialogConfirmClosedorderBinding((LinearLayout) rootView, etDesContent, imgClosed,
          tvConfirmRelease, tvRemindTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
