/*
 * Binds the super_recycle_today_price_item layout, whose root is a RelativeLayout, to six final
 * fields: an ImageView, a nested RelativeLayout and four TextViews. inflate inflates detached,
 * adds to parent when asked, and calls bind, which finds each child by id in field order and
 * builds the instance through the private constructor only when all six exist. The root and the
 * relative field are separate references of the same class.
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

public final class SuperRecycleTodayPriceItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match bind's cast of the root; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSociety;

  @NonNull
  public final TextView tvTime;

  private SuperRecycleTodayPriceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull RelativeLayout relative, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvSociety, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.relative = relative;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSociety = tvSociety;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleTodayPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleTodayPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is this layout's root; parent, when
    // given, only shapes its LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.super_recycle_today_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleTodayPriceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A missing tv_society, for example, stops the block after image, relative, tvAddress and
    // tvName are found, and the message names tvSociety; tvTime is not searched.
    missingId: {
      id = R.id.image;
      missingName = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // findViewById checks the view itself before its descendants, so if the root carried this id
      // the field would refer to the root.
      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_society;
      missingName = "tvSociety";
      TextView tvSociety = rootView.findViewById(id);
      if (tvSociety == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new SuperRecycleTodayPriceItemBinding((RelativeLayout) rootView, image, relative,
          tvAddress, tvName, tvSociety, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
