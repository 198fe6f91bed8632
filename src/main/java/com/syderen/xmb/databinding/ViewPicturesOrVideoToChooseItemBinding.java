/*
 * Wraps an inflated view_pictures_or_video_to_choose_item layout under a RelativeLayout root. It
 * gives typed access to three image views, two relative layouts and a Material ShapeableImageView
 * preview. Either inflate overload builds the tree and passes it to bind, which finds the six
 * children in field order and wraps them with the root. If any is missing, no binding is made and
 * the exception names the first one absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewPicturesOrVideoToChooseItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to RelativeLayout, so a different root type
   * fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPictures;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RelativeLayout rlAddView;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView, so the view with id
   * siv_preview must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sivPreview;

  private ViewPicturesOrVideoToChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddPictures, @NonNull ImageView ivAddVideo,
      @NonNull ImageView ivPlayVideo, @NonNull RelativeLayout rlAddView,
      @NonNull RelativeLayout rlDelete, @NonNull ShapeableImageView sivPreview) {
    this.rootView = rootView;
    this.ivAddPictures = ivAddPictures;
    this.ivAddVideo = ivAddVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.rlAddView = rlAddView;
    this.rlDelete = rlDelete;
    this.sivPreview = sivPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicturesOrVideoToChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicturesOrVideoToChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; when attachToParent is true it is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pictures_or_video_to_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicturesOrVideoToChooseItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // A failed lookup breaks out of this block, skipping any remaining lookups and the return, and
    // the throw names the view in missingId.
    missingId: {
      id = R.id.iv_addPictures;
      missingId = "ivAddPictures";
      // The cast runs only on a found view; a view with this id of another class gives
      // ClassCastException rather than the missing-view error.
      ImageView ivAddPictures = (ImageView) rootView.findViewById(id);
      if (ivAddPictures == null) {
        break missingId;
      }

      id = R.id.iv_addVideo;
      missingId = "ivAddVideo";
      ImageView ivAddVideo = (ImageView) rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_playVideo;
      missingId = "ivPlayVideo";
      ImageView ivPlayVideo = (ImageView) rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.rl_addView;
      missingId = "rlAddView";
      RelativeLayout rlAddView = (RelativeLayout) rootView.findViewById(id);
      if (rlAddView == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      missingId = "rlDelete";
      RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.siv_preview;
      missingId = "sivPreview";
      ShapeableImageView sivPreview = (ShapeableImageView) rootView.findViewById(id);
      if (sivPreview == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views, so every argument is non-null.
      return new ViewPicturesOrVideoToChooseItemBinding((RelativeLayout) rootView, ivAddPictures,
          ivAddVideo, ivPlayVideo, rlAddView, rlDelete, sivPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
