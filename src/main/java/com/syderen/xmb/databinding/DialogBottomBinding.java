/*
 * Gives typed access to the dialog_bottom layout: a LinearLayout holding a cancel label and two
 * option labels. Both inflate overloads end in bind, which resolves tvCancel, tvTake1 and tvTake2
 * by ID in that order. A view that is not found stops binding with a NullPointerException, so an
 * instance exists only when all three were found.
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

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTake1;

  @NonNull
  public final TextView tvTake2;

  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTake1, @NonNull TextView tvTake2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTake1 = tvTake1;
    this.tvTake2 = tvTake2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, which suits a dialog window; the root then uses default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. With the flag true and a null parent,
    // the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_take_1;
      // The lookup stops at the first view with this ID in a depth-first search of the tree.
      TextView tvTake1 = rootView.findViewById(id);
      if (tvTake1 == null) {
        missingId = "tvTake1";
        break missingId;
      }

      id = R.id.tv_take_2;
      TextView tvTake2 = rootView.findViewById(id);
      if (tvTake2 == null) {
        missingId = "tvTake2";
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogBottomBinding((LinearLayout) rootView, tvCancel, tvTake1, tvTake2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
