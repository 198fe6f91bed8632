/*
 * Inflates or wraps the dialog_confirm_remind layout and keeps direct references to its close
 * image, inner LinearLayout and two text views. Both inflate overloads end in bind. bind looks up
 * each child by ID once and either returns a fully populated instance or throws, so a caller never
 * sees a binding with a null view. The root must be a LinearLayout, because bind casts it without
 * checking.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogConfirmRemindBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvRemindContent;

  private DialogConfirmRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClosed,
      @NonNull LinearLayout llRootView, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvRemindContent) {
    this.rootView = rootView;
    this.imgClosed = imgClosed;
    this.llRootView = llRootView;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvRemindContent = tvRemindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done separately below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "imgClosed";
      // Lookups search rootView and its descendants only, so a view with this ID elsewhere in the
      // window does not satisfy it.
      ImageView imgClosed = rootView.findViewById(R.id.img_closed);
      if (imgClosed == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvRemindContent";
      TextView tvRemindContent = rootView.findViewById(R.id.tv_remindContent);
      if (tvRemindContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogConfirmRemindBinding((LinearLayout) rootView, imgClosed, llRootView,
          tvConfirmRelease, tvRemindContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
