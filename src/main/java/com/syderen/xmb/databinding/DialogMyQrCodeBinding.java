package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogMyQrCodeBinding implements ViewBinding {
  /**
   * RelativeLayout rather than LinearLayout, so bind requires a RelativeLayout root and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final ImageView vMyQR;

  @NonNull
  public final TextView vSave;

  private DialogMyQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vClose,
      @NonNull ImageView vMyQR, @NonNull TextView vSave) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vMyQR = vMyQR;
    this.vSave = vSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the RelativeLayout root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.dialog_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "vClose";
      ImageView vClose = rootView.findViewById(R.id.vClose);
      if (vClose == null) {
        break missingId;
      }

      missingId = "vMyQR";
      // vMyQR must be an ImageView or a subclass, because the generic findViewById result is cast
      // at this assignment.
      ImageView vMyQR = rootView.findViewById(R.id.vMyQR);
      if (vMyQR == null) {
        break missingId;
      }

      missingId = "vSave";
      TextView vSave = rootView.findViewById(R.id.vSave);
      if (vSave == null) {
        break missingId;
      }

      return new DialogMyQrCodeBinding((RelativeLayout) rootView, vClose, vMyQR, vSave);
    }
    // Example: a tree with vClose and vMyQR but no vSave throws with ID vSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
