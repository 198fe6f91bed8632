package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;

/**
 * 图片预览-商城
 */
public final class ActivityPhotoViewMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final ViewPager photoVp;

  @NonNull
  public final RelativeLayout returnBack;

  @NonNull
  public final TextView tvPhotoTitle;

  private ActivityPhotoViewMallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backWrite, @NonNull ViewPager photoVp, @NonNull RelativeLayout returnBack,
      @NonNull TextView tvPhotoTitle) {
    this.rootView = rootView;
    this.backWrite = backWrite;
    this.photoVp = photoVp;
    this.returnBack = returnBack;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPhotoViewMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a layout using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @param parent The parent to which the inflated view should be added.
   * @param attachToParent Whether the inflated view should be added to the provided parent.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPhotoViewMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_photo_view_mall, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dependent Views of given layout
   * @param rootView of the Layout
   * @return The binding for the given layout.
   * @throws java.lang.NullPointerException, if the dependent View is not found in the rootView or the id of View has changed.
   */
  @NonNull
  public static ActivityPhotoViewMallBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // id is updated before each lookup, so the thrown message names the first missing view.
    missingId: {
      id = "backWrite";
      ImageView backWrite = rootView.findViewById(R.id.back_write);

      if (backWrite == null) {
        break missingId;
      }

      id = "photoVp";
      ViewPager photoVp = rootView.findViewById(R.id.photo_vp);

      if (photoVp == null) {
        break missingId;
      }

      id = "returnBack";
      RelativeLayout returnBack = rootView.findViewById(R.id.returnBack);

      if (returnBack == null) {
        break missingId;
      }

      id = "tvPhotoTitle";
      TextView tvPhotoTitle = rootView.findViewById(R.id.tv_photoTitle);

      if (tvPhotoTitle == null) {
        break missingId;
      }

        // rootView must be the layout's LinearLayout root, or the cast throws.
        return new ActivityPhotoViewMallBinding((LinearLayout) rootView, backWrite, photoVp, returnBack, tvPhotoTitle);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
