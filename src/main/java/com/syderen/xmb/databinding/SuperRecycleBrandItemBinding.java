/*
 * Wraps the super_recycle_brand_item layout, whose root is a CardView, so its five child views are
 * reached through typed final fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each child by resource ID and then calls the private constructor, so a
 * returned binding never holds a null child.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleBrandItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to CardView, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout imageBox;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  private SuperRecycleBrandItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout imageBox,
      @NonNull ImageView imagePicture, @NonNull LinearLayout linearGoods, @NonNull TextView tvBtn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageBox = imageBox;
    this.imagePicture = imagePicture;
    this.linearGoods = linearGoods;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and a given parent still
    // supplies layout parameters. The addView below does the attaching.
    View root = inflater.inflate(R.layout.super_recycle_brand_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleBrandItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      missingId = "imageBox";
      RelativeLayout imageBox = rootView.findViewById(R.id.image_box);
      if (imageBox == null) {
        break missingId;
      }

      missingId = "imagePicture";
      ImageView imagePicture = rootView.findViewById(R.id.image_picture);
      if (imagePicture == null) {
        break missingId;
      }

      missingId = "linearGoods";
      LinearLayout linearGoods = rootView.findViewById(R.id.linear_goods);
      if (linearGoods == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new SuperRecycleBrandItemBinding((CardView) rootView, imageBox, imagePicture,
          linearGoods, tvBtn, tvName);
    }
    // Each name is stored just before its lookup, so the message names the first field not found.
    // For example, a layout lacking tv_btn gives Missing required view with ID: tvBtn, and tv_name
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
