/*
 * Binds the dialog_video_to_choose layout, exposing its LinearLayout root and three TextViews.
 * Either inflate overload inflates the layout and calls bind. bind requires all three IDs and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class DialogVideoToChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTheCamera;

  private DialogVideoToChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhotoAlbum, @NonNull TextView tvTheCamera) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTheCamera = tvTheCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoToChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoToChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does no attaching. A true attachToParent adds root in the next step and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoToChooseBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run as tv_cancel, tv_photoAlbum, tv_theCamera. A missing tv_photoAlbum reports
    // "tvPhotoAlbum" and skips the last lookup.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvPhotoAlbum";
      TextView tvPhotoAlbum = rootView.findViewById(R.id.tv_photoAlbum);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      missingId = "tvTheCamera";
      TextView tvTheCamera = rootView.findViewById(R.id.tv_theCamera);
      if (tvTheCamera == null) {
        break missingId;
      }

      return new DialogVideoToChooseBinding((LinearLayout) rootView, tvCancel, tvPhotoAlbum,
          tvTheCamera);
    }
    // The message is built from the name stored just before the failed lookup, so it names the
    // field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
