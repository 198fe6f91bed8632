/*
 * Binds the super_recycle_un_order_detail_item layout, a LinearLayout root, to eight final child
 * fields: two ImageViews, a CheckBox, a RelativeLayout and four TextViews. Both inflate overloads
 * reach bind, the one-argument form through the three-argument form with no parent. bind resolves
 * each child by id in field order and only then calls the private constructor, so every field of
 * an instance refers to a view that was found. The binding holds view references only and keeps no
 * other state.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleUnOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imageTag;

  /**
   * A CheckBox; the binding neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox rbInside;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSingle;

  /**
   * Called only from bind, after all eight lookups succeed.
   */
  private SuperRecycleUnOrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ImageView imageTag, @NonNull CheckBox rbInside,
      @NonNull RelativeLayout relative, @NonNull TextView tvDiscount, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageTag = imageTag;
    this.rbInside = rbInside;
    this.relative = relative;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleUnOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleUnOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the returned view as the layout root; the optional addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.super_recycle_un_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleUnOrderDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // For example, with rb_inside absent, imagePicture and imageTag are found, the block breaks,
    // and the exception names rbInside; relative and the four TextViews are skipped.
    missingId: {
      id = R.id.image_picture;
      missingName = "imagePicture";
      ImageView imagePicture = rootView.findViewById(id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.image_tag;
      missingName = "imageTag";
      ImageView imageTag = rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.rb_inside;
      missingName = "rbInside";
      // findViewById is generic, so a view with id rb_inside that is not a CheckBox throws
      // ClassCastException here instead of reaching the null check.
      CheckBox rbInside = rootView.findViewById(id);
      if (rbInside == null) {
        break missingId;
      }

      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      missingName = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_single;
      missingName = "tvSingle";
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      return new SuperRecycleUnOrderDetailItemBinding((LinearLayout) rootView, imagePicture,
          imageTag, rbInside, relative, tvDiscount, tvName, tvNum, tvSingle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
