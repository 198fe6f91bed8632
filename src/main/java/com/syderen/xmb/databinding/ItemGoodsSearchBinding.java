/*
 * Binds the item_goods_search layout under a CardView root: inflate creates the view tree and
 * hands it to bind, which finds thirteen child views by id and passes them with the root to a
 * private constructor. Children are exposed as final public fields and the root through getRoot.
 * Compared with the brand item binding in this package, bind requires no llNormal or tvSaleNum2,
 * so a layout that has those views still binds; they simply get no field.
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

public final class ItemGoodsSearchBinding implements ViewBinding {
  /**
   * Held as CardView because bind casts the root it is given to that type; getRoot returns this
   * same object.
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

  /**
   * Only bind calls this, after all thirteen lookups succeed, so each field is a found view;
   * nothing is checked here.
   */
  private ItemGoodsSearchBinding(@NonNull CardView rootView, @NonNull RelativeLayout imageBox,
      @NonNull ImageView imageGuarantee, @NonNull ImageView imagePictureGoods,
      @NonNull ImageView imagePoor, @NonNull LinearLayout linearGoods,
      @NonNull LinearLayout llVip, @NonNull TextView tvNameGoods,
      @NonNull TextView tvPriceGoods, @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceVip,
      @NonNull TextView tvPriceVipUnit, @NonNull TextView tvRmb, @NonNull TextView tvSaleNum) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * its XML layout_ attributes and is not attached anywhere.
   */
  @NonNull
  public static ItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the root is added with parent.addView only when
   * attachToParent is true, which then needs parent to be non-null, and bind runs afterwards in
   * both cases.
   */
  @NonNull
  public static ItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null result aborts the rest, so e.g. a tree lacking
   * both imagePoor and tvRmb reports imagePoor; findViewById also matches rootView itself if it
   * carries the id.
   */
  @NonNull
  public static ItemGoodsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_box;
      missingId = "imageBox";
      RelativeLayout imageBox = rootView.findViewById(id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.image_guarantee;
      missingId = "imageGuarantee";
      ImageView imageGuarantee = rootView.findViewById(id);
      if (imageGuarantee == null) {
        break missingId;
      }

      id = R.id.image_picture_goods;
      missingId = "imagePictureGoods";
      ImageView imagePictureGoods = rootView.findViewById(id);
      if (imagePictureGoods == null) {
        break missingId;
      }

      id = R.id.image_poor;
      missingId = "imagePoor";
      ImageView imagePoor = rootView.findViewById(id);
      if (imagePoor == null) {
        break missingId;
      }

      id = R.id.linear_goods;
      missingId = "linearGoods";
      LinearLayout linearGoods = rootView.findViewById(id);
      if (linearGoods == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      missingId = "llVip";
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_name_goods;
      missingId = "tvNameGoods";
      TextView tvNameGoods = rootView.findViewById(id);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tv_price_goods;
      missingId = "tvPriceGoods";
      TextView tvPriceGoods = rootView.findViewById(id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_vip;
      missingId = "tvPriceVip";
      TextView tvPriceVip = rootView.findViewById(id);
      if (tvPriceVip == null) {
        break missingId;
      }

      id = R.id.tv_price_vip_unit;
      missingId = "tvPriceVipUnit";
      TextView tvPriceVipUnit = rootView.findViewById(id);
      if (tvPriceVipUnit == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      missingId = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // A root of another class makes this cast throw ClassCastException, not the
      // NullPointerException below.
      return new ItemGoodsSearchBinding((CardView) rootView, imageBox, imageGuarantee,
          imagePictureGoods, imagePoor, linearGoods, llVip, tvNameGoods, tvPriceGoods, tvPriceUnit,
          tvPriceVip, tvPriceVipUnit, tvRmb, tvSaleNum);
    }
    // Only reachable by a break; the message carries the binding field name, such as imageBox,
    // rather than the resource name image_box.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
