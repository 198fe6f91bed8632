/*
 * Inflates dialog_pasture_add_live and keeps its LinearLayout root together with an ImageView and
 * two LinearLayout children. The inflate overloads hand the new tree to bind, which must find all
 * three ids before the private constructor runs. If any id is missing, bind throws instead of
 * returning a partial binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogPastureAddLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llAddBatch and llAddSingle are bound as LinearLayouts, so bind throws ClassCastException if
   * those ids sit on a different widget type.
   */
  @NonNull
  public final LinearLayout llAddBatch;

  @NonNull
  public final LinearLayout llAddSingle;

  private DialogPastureAddLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAddBatch, @NonNull LinearLayout llAddSingle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAddBatch = llAddBatch;
    this.llAddSingle = llAddSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPastureAddLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPastureAddLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, and when attachToParent is true the parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_pasture_add_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPastureAddLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_addBatch;
      missingId = "llAddBatch";
      LinearLayout llAddBatch = rootView.findViewById(id);
      if (llAddBatch == null) {
        break missingId;
      }

      id = R.id.ll_addSingle;
      missingId = "llAddSingle";
      LinearLayout llAddSingle = rootView.findViewById(id);
      if (llAddSingle == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException for a root that is not a LinearLayout.
      return new DialogPastureAddLiveBinding((LinearLayout) rootView, ivClose, llAddBatch,
          llAddSingle);
    }
    // For example, a tree with iv_close but no ll_addBatch ends here with "Missing required view
    // with ID: llAddBatch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
