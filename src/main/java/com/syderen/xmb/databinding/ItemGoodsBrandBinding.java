/*
 * Binds the item_goods_brand layout: inflate turns the layout into a view tree and passes its root
 * to bind, which looks up fifteen child views by id and hands them, with the CardView root, to a
 * private constructor. The resulting object exposes each child as a final public field and the
 * root through getRoot, so callers reach views without repeated lookups. If any required id is
 * absent from the tree, bind throws instead of returning a partly filled binding, so every field
 * of a constructed instance refers to a found view.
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

public final class ItemGoodsBrandBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to CardView, so this is the same
   * object the caller supplied.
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
  public final LinearLayout llNormal;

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
   * Private, and called only from bind after all fifteen lookups succeed, so no field here is ever
   * null; it stores the references and does no lookup itself.
   */
  private ItemGoodsBrandBinding(@NonNull CardView rootView, @NonNull RelativeLayout imageBox,
      @NonNull ImageView imageGuarantee, @NonNull ImageView imagePictureGoods,
      @NonNull ImageView imagePoor, @NonNull LinearLayout linearGoods,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llVip, @NonNull TextView tvNameGoods,
      @NonNull TextView tvPriceGoods, @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceVip,
      @NonNull TextView tvPriceVipUnit, @NonNull TextView tvRmb, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSaleNum2) {
    this.rootView = rootView;
    this.imageBox = imageBox;
    this.imageGuarantee = imageGuarantee;
    this.imagePictureGoods = imagePictureGoods;
    this.imagePoor = imagePoor;
    this.linearGoods = linearGoods;
    this.llNormal = llNormal;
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
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * layout params; use the three-argument form when the item goes into a container.
   */
  @NonNull
  public static ItemGoodsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout params of the right type, keeping
   * attachToRoot false, then adds the root itself when attachToParent is true; that path calls
   * parent.addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemGoodsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in a fixed order and stops at the first
   * miss, so when several views are absent only the first in this order is named; e.g. with both
   * tvRmb and tvSaleNum missing, the message ends in tvRmb.
   */
  @NonNull
  public static ItemGoodsBrandBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_normal;
      missingId = "llNormal";
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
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

      id = R.id.tv_sale_num2;
      missingId = "tvSaleNum2";
      TextView tvSaleNum2 = rootView.findViewById(id);
      if (tvSaleNum2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemGoodsBrandBinding((CardView) rootView, imageBox, imageGuarantee,
          imagePictureGoods, imagePoor, linearGoods, llNormal, llVip, tvNameGoods, tvPriceGoods,
          tvPriceUnit, tvPriceVip, tvPriceVipUnit, tvRmb, tvSaleNum, tvSaleNum2);
    }
    // Reached only through a break, with missingId holding the field name of the view that was not
    // found, such as imageBox rather than the resource name image_box.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
