/*
 * Gives typed access to the fourteen named children of the item_selection_goods layout, whose root
 * is a CardView. A caller either inflates the layout through one of the two inflate methods or
 * passes an existing root to bind. In both cases bind performs every id lookup once and stores the
 * results in final non-null fields, so holders can update the views later without searching the
 * tree again.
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

/**
 * 选品中心商品列表
 */
public final class ItemSelectionGoodsBinding implements ViewBinding {
  /**
   * Private, with read access through getRoot, which returns the CardView type rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout imageBox;

  @NonNull
  public final ImageView imageGuarantee;

  @NonNull
  public final ImageView imagePictureGoods;

  @NonNull
  public final ImageView imagePoor;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceVip;

  @NonNull
  public final TextView tvPriceVipUnit;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSaleNum2;

  /**
   * Only bind calls this, after confirming that all fourteen children exist.
   */
  private ItemSelectionGoodsBinding(@NonNull CardView rootView, @NonNull RelativeLayout imageBox,
      @NonNull ImageView imageGuarantee, @NonNull ImageView imagePictureGoods,
      @NonNull ImageView imagePoor, @NonNull LinearLayout linearGoods,
      @NonNull LinearLayout llVip, @NonNull TextView tvNameGoods, @NonNull TextView tvPriceGoods,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceVip, @NonNull TextView tvPriceVipUnit,
      @NonNull TextView tvRmb, @NonNull TextView tvSaleNum, @NonNull TextView tvSaleNum2) {
    this.rootView = rootView;
    this.imageBox = imageBox;
    this.imageGuarantee = imageGuarantee;
    this.imagePictureGoods = imagePictureGoods;
    this.imagePoor = imagePoor;
    this.linearGoods = linearGoods;
    this.llVip = llVip;
    this.tvNameGoods = tvNameGoods;
    this.tvPriceGoods = tvPriceGoods;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceVip = tvPriceVip;
    this.tvPriceVipUnit = tvPriceVipUnit;
    this.tvRmb = tvRmb;
    this.tvSaleNum = tvSaleNum;
    this.tvSaleNum2 = tvSaleNum2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching, so the
   * returned root has no parent.
   */
  @NonNull
  public static ItemSelectionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, which ensures bind always
    // receives the CardView item root; the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.item_selection_goods, parent, false);
    // A true attachToParent combined with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionGoodsBinding bind(@NonNull View rootView) {
    // Records which field is being resolved so that the exception after the labeled block can name
    // it.
    String missingId;
    // Each null result breaks out immediately, leaving the remaining ids unchecked. For example, a
    // layout missing tv_rmb but containing all earlier ids ends with missingId = "tvRmb", and
    // tv_sale_num and tv_sale_num2 are never searched.
    missingId: {
      missingId = "imageBox";
      RelativeLayout imageBox = rootView.findViewById(R.id.image_box);
      if (imageBox == null) {
        break missingId;
      }

      missingId = "imageGuarantee";
      ImageView imageGuarantee = rootView.findViewById(R.id.image_guarantee);
      if (imageGuarantee == null) {
        break missingId;
      }

      missingId = "imagePictureGoods";
      ImageView imagePictureGoods = rootView.findViewById(R.id.image_picture_goods);
      if (imagePictureGoods == null) {
        break missingId;
      }

      missingId = "imagePoor";
      ImageView imagePoor = rootView.findViewById(R.id.image_poor);
      if (imagePoor == null) {
        break missingId;
      }

      missingId = "linearGoods";
      LinearLayout linearGoods = rootView.findViewById(R.id.linear_goods);
      if (linearGoods == null) {
        break missingId;
      }

      missingId = "llVip";
      LinearLayout llVip = rootView.findViewById(R.id.ll_vip);
      if (llVip == null) {
        break missingId;
      }

      missingId = "tvNameGoods";
      TextView tvNameGoods = rootView.findViewById(R.id.tv_name_goods);
      if (tvNameGoods == null) {
        break missingId;
      }

      missingId = "tvPriceGoods";
      TextView tvPriceGoods = rootView.findViewById(R.id.tv_price_goods);
      if (tvPriceGoods == null) {
        break missingId;
      }

      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      missingId = "tvPriceVip";
      TextView tvPriceVip = rootView.findViewById(R.id.tv_price_vip);
      if (tvPriceVip == null) {
        break missingId;
      }

      missingId = "tvPriceVipUnit";
      TextView tvPriceVipUnit = rootView.findViewById(R.id.tv_price_vip_unit);
      if (tvPriceVipUnit == null) {
        break missingId;
      }

      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      missingId = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingId;
      }

      missingId = "tvSaleNum2";
      TextView tvSaleNum2 = rootView.findViewById(R.id.tv_sale_num2);
      if (tvSaleNum2 == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here after all
      // lookups have succeeded.
      return new ItemSelectionGoodsBinding((CardView) rootView, imageBox, imageGuarantee,
          imagePictureGoods, imagePoor, linearGoods, llVip, tvNameGoods, tvPriceGoods,
          tvPriceUnit, tvPriceVip, tvPriceVipUnit, tvRmb, tvSaleNum, tvSaleNum2);
    }
    // Only a break reaches this line, so the message always names the first missing field, such as
    // "Missing required view with ID: tvRmb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
