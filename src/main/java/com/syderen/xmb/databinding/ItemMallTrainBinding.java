/*
 * Binds the item_mall_train row: a LinearLayout root containing a shaped image, an inner
 * LinearLayout and a title text view. inflate creates the tree and forwards the root to bind. bind
 * looks up the three views and stores them in final fields. A layout that lacks any of them throws
 * at bind time instead of at first use.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMallTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivTrainPic;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvTrainTitle;

  /**
   * Only bind calls this, and only with views that were found, so no field is null.
   */
  private ItemMallTrainBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivTrainPic, @NonNull LinearLayout llRootView,
      @NonNull TextView tvTrainTitle) {
    this.rootView = rootView;
    this.ivTrainPic = ivTrainPic;
    this.llRootView = llRootView;
    this.tvTrainTitle = tvTrainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only supplies layout params, and attaching
    // is done by the next step.
    View root = inflater.inflate(R.layout.item_mall_train, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTrainBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // The search stops at the first null. Example: if iv_trainPic is absent, missingId stays
    // "ivTrainPic" and neither later ID is searched.
    missingId: {
      missingId = "ivTrainPic";
      ShapeableImageView ivTrainPic = rootView.findViewById(R.id.iv_trainPic);
      if (ivTrainPic == null) {
        break missingId;
      }

      missingId = "llRootView";
      // findViewById checks the root first, so llRootView is rootView itself if the root has the
      // ll_rootView ID.
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "tvTrainTitle";
      TextView tvTrainTitle = rootView.findViewById(R.id.tv_trainTitle);
      if (tvTrainTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMallTrainBinding((LinearLayout) rootView, ivTrainPic, llRootView,
          tvTrainTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
