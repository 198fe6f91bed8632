/*
 * Wraps the cow detail row layout, a LinearLayout root, and keeps final references to its nineteen
 * child views. It shares most child IDs with SuperRecycleCartDetailItemBinding, adds llContent,
 * tvAddr, tvColumnName, tvCowNum, tvMonth and tvWeight, and lacks tvPriceUnit and
 * vIsRegionalSelling. Both inflate overloads inflate R.layout.super_recycle_cow_detail_item and
 * pass the view to bind, and bind also accepts an existing view. bind finds the children by ID in
 * a fixed order and constructs the binding only when all are present.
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
 * @describe SuperRecycleCowDetailItemBinding 视图类
 **/
public final class SuperRecycleCowDetailItemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind sets it by casting the view it is given, so that view must be the
   * LinearLayout root.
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
  public final LinearLayout llContent;

  @NonNull
  public final ImageView minus;

  /**
   * An EditText, so its text can be edited by the user; this binding only finds it and sets no
   * listeners, text or input limits.
   */
  @NonNull
  public final EditText num;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final CheckBox rbInside;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvCowNum;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginsPrice;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind, after each of the nineteen lookups has returned a
   * non-null view.
   */
  private SuperRecycleCowDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ImageView imageTag, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearDiscount, @NonNull LinearLayout llContent,
      @NonNull ImageView minus, @NonNull EditText num, @NonNull ImageView plus,
      @NonNull CheckBox rbInside, @NonNull RelativeLayout relative, @NonNull TextView tvAddr,
      @NonNull TextView tvColumnName, @NonNull TextView tvCowNum, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvOriginsPrice,
      @NonNull TextView tvSingle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageTag = imageTag;
    this.linear = linear;
    this.linearDiscount = linearDiscount;
    this.llContent = llContent;
    this.minus = minus;
    this.num = num;
    this.plus = plus;
    this.rbInside = rbInside;
    this.relative = relative;
    this.tvAddr = tvAddr;
    this.tvColumnName = tvColumnName;
    this.tvCowNum = tvCowNum;
    this.tvDiscountNum = tvDiscountNum;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvOriginsPrice = tvOriginsPrice;
    this.tvSingle = tvSingle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleCowDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and without container layout parameters;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleCowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent rather than this layout's root; here the parent only supplies layout
    // parameters, and addView does the attaching.
    View root = inflater.inflate(R.layout.super_recycle_cow_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleCowDetailItemBinding bind(@NonNull View rootView) {
    // Overwritten with the field name before each lookup, so at the throw it names the view whose
    // lookup returned null.
    String missingId;
    // Labeled block: any failed lookup breaks straight to the throw after it and skips the
    // remaining lookups; only a full set of nineteen views reaches the return.
    missingId: {
      missingId = "imagePicture";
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

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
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

      missingId = "tvAddr";
      TextView tvAddr = rootView.findViewById(R.id.tv_addr);
      if (tvAddr == null) {
        break missingId;
      }

      missingId = "tvColumnName";
      // IDs mix snake_case and camelCase, as in tv_columnName and tv_cowNum; the R.id name must
      // match the layout's ID exactly, while the recorded missingId is the field name, here
      // tvColumnName.
      TextView tvColumnName = rootView.findViewById(R.id.tv_columnName);
      if (tvColumnName == null) {
        break missingId;
      }

      missingId = "tvCowNum";
      TextView tvCowNum = rootView.findViewById(R.id.tv_cowNum);
      if (tvCowNum == null) {
        break missingId;
      }

      missingId = "tvDiscountNum";
      TextView tvDiscountNum = rootView.findViewById(R.id.tv_discount_num);
      if (tvDiscountNum == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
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

      missingId = "tvSingle";
      TextView tvSingle = rootView.findViewById(R.id.tv_single);
      if (tvSingle == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; another type fails here with
      // ClassCastException instead of the missing-ID message.
      return new SuperRecycleCowDetailItemBinding((LinearLayout) rootView, imagePicture, imageTag,
          linear, linearDiscount, llContent, minus, num, plus, rbInside, relative, tvAddr,
          tvColumnName, tvCowNum, tvDiscountNum, tvMonth, tvName, tvOriginsPrice, tvSingle,
          tvWeight);
    }
    // Reached only via a break; for example, a layout without R.id.tv_weight gives Missing
    // required view with ID: tvWeight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
