/*
 * Binds the item_mall_show_big_image layout: a RelativeLayout root holding a JzvdStd video player
 * and a PhotoView image. inflate creates the tree and hands it to bind. bind finds both views and
 * stores them in final fields, so callers can show a video or an image without further lookups.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.syderen.xmb.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemMallShowBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final PhotoView playImage;

  /**
   * Only bind calls this, with both views found, so neither field is ever null.
   */
  private ItemMallShowBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStd jzVideo, @NonNull PhotoView playImage) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.playImage = playImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only provides layout params, and the next
    // step does any attaching.
    View root = inflater.inflate(R.layout.item_mall_show_big_image, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallShowBigImageBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // jz_video is checked before play_image, so when both are absent the message names only
    // jzVideo.
    missingId: {
      missingId = "jzVideo";
      JzvdStd jzVideo = rootView.findViewById(R.id.jz_video);
      if (jzVideo == null) {
        break missingId;
      }

      missingId = "playImage";
      PhotoView playImage = rootView.findViewById(R.id.play_image);
      if (playImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMallShowBigImageBinding((RelativeLayout) rootView, jzVideo, playImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
