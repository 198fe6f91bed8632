/*
 * Caches the nine views of the super_recycle_settle_type_item layout: a RelativeLayout root, an
 * arrow ImageView, two inner RelativeLayouts and five TextViews. Callers use inflate, which always
 * delegates to bind, or call bind directly on an inflated view. bind resolves every child once and
 * returns an instance only if none is missing; otherwise it throws NullPointerException naming the
 * first absent field. This lets list code hold the binding and set text or images through the
 * public fields without searching the view tree again.
 */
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

@SuppressWarnings("all")
public final class SuperRecycleSettleTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Only bind calls this, after every lookup succeeded, so all public fields are guaranteed
   * non-null.
   */
  private SuperRecycleSettleTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrow, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeContent, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvName, @NonNull TextView tvTopLeft,
      @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.relative = relative;
    this.relativeContent = relativeContent;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvName = tvName;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleSettleTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleSettleTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same result as attaching during
    // inflation, but bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.super_recycle_settle_type_item, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleSettleTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String name;
    missingId: {
      name = "imageArrow";
      // findViewById infers the type from the assignment, so a view with this ID that is not an
      // ImageView throws ClassCastException here instead of returning null.
      ImageView imageArrow = rootView.findViewById(R.id.image_arrow);
      if (imageArrow == null) {
        break missingId;
      }

      name = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      name = "relativeContent";
      RelativeLayout relativeContent = rootView.findViewById(R.id.relative_content);
      if (relativeContent == null) {
        break missingId;
      }

      name = "tvBottomLeft";
      TextView tvBottomLeft = rootView.findViewById(R.id.tv_bottom_left);
      if (tvBottomLeft == null) {
        break missingId;
      }

      name = "tvBottomRight";
      TextView tvBottomRight = rootView.findViewById(R.id.tv_bottom_right);
      if (tvBottomRight == null) {
        break missingId;
      }

      name = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "tvTopLeft";
      TextView tvTopLeft = rootView.findViewById(R.id.tv_top_left);
      if (tvTopLeft == null) {
        break missingId;
      }

      name = "tvTopRight";
      TextView tvTopRight = rootView.findViewById(R.id.tv_top_right);
      if (tvTopRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching getRoot's return type.
      return new SuperRecycleSettleTypeItemBinding((RelativeLayout) rootView, imageArrow, relative,
          relativeContent, tvBottomLeft, tvBottomRight, tvName, tvTopLeft, tvTopRight);
    }
    // The message carries the last name set before the break; for example, if only tv_top_right is
    // missing, every earlier lookup succeeds and the text ends with tvTopRight.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
