/*
 * Wraps the cart detail row layout, whose root is a LinearLayout, and keeps final references to
 * its fifteen child views so callers can read and update them without repeated lookups. Either
 * inflate overload inflates R.layout.super_recycle_cart_detail_item and hands the result to bind,
 * and bind can also be called directly on a view that already exists. bind looks the children up
 * by resource ID in a fixed order and calls the private constructor only after every lookup
 * succeeds, so one instance stays tied to one view tree.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * com.syderen.xmb
 *
 * @describe view绑定
 **/
public final class SuperRecycleCartDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so that view must itself
   * be the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final EditText num;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final CheckBox rbInside;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginsPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView vIsRegionalSelling;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private SuperRecycleCartDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ImageView imageTag, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearDiscount, @NonNull ImageView minus, @NonNull EditText num,
      @NonNull ImageView plus, @NonNull CheckBox rbInside, @NonNull RelativeLayout relative,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvName, @NonNull TextView tvOriginsPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSingle,
      @NonNull TextView vIsRegionalSelling) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageTag = imageTag;
    this.linear = linear;
    this.linearDiscount = linearDiscount;
    this.minus = minus;
    this.num = num;
    this.plus = plus;
    this.rbInside = rbInside;
    this.relative = relative;
    this.tvDiscountNum = tvDiscountNum;
    this.tvName = tvName;
    this.tvOriginsPrice = tvOriginsPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSingle = tvSingle;
    this.vIsRegionalSelling = vIsRegionalSelling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleCartDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleCartDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because true would make
    // inflate return the parent instead of the row's own root, which bind needs; the parent still
    // supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.super_recycle_cart_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleCartDetailItemBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so when a lookup returns null and the block is
    // left, it names exactly the view that was not found.
    String missingId;
    // Labeled block giving one exit for failures: every null check breaks to the throw below, and
    // only the path where all fifteen lookups succeed reaches the return inside.
    missingId: {
      missingId = "imagePicture";
      // findViewById searches rootView and its descendants; if the layout has no
      // R.id.image_picture, this first check breaks out and the message reads Missing required
      // view with ID: imagePicture.
      ImageView imagePicture = rootView.findViewById(R.id.image_picture);
      if (imagePicture == null) {
        break missingId;
      }

      missingId = "imageTag";
      ImageView imageTag = rootView.findViewById(R.id.image_tag);
      if (imageTag == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearDiscount";
      LinearLayout linearDiscount = rootView.findViewById(R.id.linear_discount);
      if (linearDiscount == null) {
        break missingId;
      }

      missingId = "minus";
      ImageView minus = rootView.findViewById(R.id.minus);
      if (minus == null) {
        break missingId;
      }

      missingId = "num";
      EditText num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      missingId = "plus";
      ImageView plus = rootView.findViewById(R.id.plus);
      if (plus == null) {
        break missingId;
      }

      missingId = "rbInside";
      CheckBox rbInside = rootView.findViewById(R.id.rb_inside);
      if (rbInside == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "tvDiscountNum";
      TextView tvDiscountNum = rootView.findViewById(R.id.tv_discount_num);
      if (tvDiscountNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOriginsPrice";
      TextView tvOriginsPrice = rootView.findViewById(R.id.tv_origins_price);
      if (tvOriginsPrice == null) {
        break missingId;
      }

      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      missingId = "tvSingle";
      TextView tvSingle = rootView.findViewById(R.id.tv_single);
      if (tvSingle == null) {
        break missingId;
      }

      missingId = "vIsRegionalSelling";
      TextView vIsRegionalSelling = rootView.findViewById(R.id.vIsRegionalSelling);
      if (vIsRegionalSelling == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException, not the missing-ID error.
      return new SuperRecycleCartDetailItemBinding((LinearLayout) rootView, imagePicture, imageTag,
          linear, linearDiscount, minus, num, plus, rbInside, relative, tvDiscountNum, tvName,
          tvOriginsPrice, tvPriceUnit, tvSingle, vIsRegionalSelling);
    }
    // Reached only through a break; joins the fixed prefix with the recorded field name, so a
    // missing tv_name gives Missing required view with ID: tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
