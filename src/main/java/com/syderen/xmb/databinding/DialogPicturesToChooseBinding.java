/*
 * Inflates dialog_pictures_to_choose into a LinearLayout root and binds three TextViews from it.
 * Callers either use an inflate overload or call bind on an existing tree. bind checks tv_cancel,
 * tv_photoAlbum and tv_theCamera in that order and builds the binding only if all three are
 * present.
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

public final class DialogPicturesToChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTheCamera;

  private DialogPicturesToChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPhotoAlbum, @NonNull TextView tvTheCamera) {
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
  public static DialogPicturesToChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicturesToChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether to attach is decided by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pictures_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicturesToChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    // The labeled block turns each failed lookup into a jump straight to the throw, skipping the
    // constructor.
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photoAlbum;
      missingId = "tvPhotoAlbum";
      TextView tvPhotoAlbum = rootView.findViewById(id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_theCamera;
      missingId = "tvTheCamera";
      TextView tvTheCamera = rootView.findViewById(id);
      if (tvTheCamera == null) {
        break missingId;
      }

      // Hands the root to the constructor as a LinearLayout, and any other root type throws
      // ClassCastException.
      return new DialogPicturesToChooseBinding((LinearLayout) rootView, tvCancel, tvPhotoAlbum,
          tvTheCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
