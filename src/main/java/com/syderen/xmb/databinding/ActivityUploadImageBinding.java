/*
 * Binds the activity_upload_image layout to typed final fields: a LinearLayout root holding a
 * PicturesToChooseView, a TextView and a TitleView. inflate creates the views and calls bind. bind
 * looks each view up by id and returns the binding only when all three are found; otherwise it
 * throws a NullPointerException naming the missing one.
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
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.views.TitleView;

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicturesToChooseView picvUploadImage;

  @NonNull
  public final TextView tvConfirmUpload;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull PicturesToChooseView picvUploadImage, @NonNull TextView tvConfirmUpload,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.picvUploadImage = picvUploadImage;
    this.tvConfirmUpload = tvConfirmUpload;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind must receive. The parent, when given, only supplies layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Lookups stop at the first miss: if picv_uploadImage is absent, tvConfirmUpload and
    // tvTitleView are never searched.
    missingId: {
      id = R.id.picv_uploadImage;
      missingId = "picvUploadImage";
      PicturesToChooseView picvUploadImage = rootView.findViewById(id);
      if (picvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_confirmUpload;
      missingId = "tvConfirmUpload";
      TextView tvConfirmUpload = rootView.findViewById(id);
      if (tvConfirmUpload == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the constructor only stores the
      // references already checked above.
      return new ActivityUploadImageBinding((LinearLayout) rootView, picvUploadImage,
          tvConfirmUpload, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
