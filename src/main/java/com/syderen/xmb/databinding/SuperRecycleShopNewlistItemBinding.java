/*
 * Wraps the super_recycle_shop_newlist_item layout, whose root is a CardView, in one object with a
 * final field for each of its fourteen required child views. Both inflate overloads end in bind:
 * the one-argument form delegates with no parent, and the three-argument form inflates detached,
 * optionally attaches, then binds. bind finds every child by resource id before the private
 * constructor runs, so an instance exists only when all fourteen were found, and its fields never
 * change afterwards.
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

public final class SuperRecycleShopNewlistItemBinding implements ViewBinding {
  /**
   * The layout root, typed as CardView because bind casts to that class; reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout imageBox;

  @NonNull
  public final ImageView imagePictureGoods;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompanyGoods;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvTypeGoods;

  /**
   * Private, so bind is the only route to an instance; it stores what it receives without checks,
   * relying on bind to have rejected any missing view.
   */
  private SuperRecycleShopNewlistItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout imageBox, @NonNull ImageView imagePictureGoods,
      @NonNull ImageView imageTag, @NonNull LinearLayout linearGoods, @NonNull TextView tvAdd,
      @NonNull TextView tvCompanyGoods, @NonNull TextView tvJian, @NonNull TextView tvNameGoods,
      @NonNull TextView tvNum, @NonNull TextView tvPriceGoods, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSupply, @NonNull TextView tvTypeGoods) {
    this.rootView = rootView;
    this.imageBox = imageBox;
    this.imagePictureGoods = imagePictureGoods;
    this.imageTag = imageTag;
    this.linearGoods = linearGoods;
    this.tvAdd = tvAdd;
    this.tvCompanyGoods = tvCompanyGoods;
    this.tvJian = tvJian;
    this.tvNameGoods = tvNameGoods;
    this.tvNum = tvNum;
    this.tvPriceGoods = tvPriceGoods;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSaleNum = tvSaleNum;
    this.tvSupply = tvSupply;
    this.tvTypeGoods = tvTypeGoods;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so a container
   * that adds it later applies its own defaults.
   */
  @NonNull
  public static SuperRecycleShopNewlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleShopNewlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root LayoutParams suited to that parent;
    // attaching here instead would make inflate return parent rather than the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.super_recycle_shop_newlist_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own root: findViewById searches the view and its descendants, and the
   * final cast throws ClassCastException when the root is not a CardView, even after every child
   * was found.
   */
  @NonNull
  public static SuperRecycleShopNewlistItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each break exits with missingName set to the lookup that failed; otherwise the block ends in
    // return. If tv_price_goods were absent, the nine lookups before it succeed, the message reads
    // "Missing required view with ID: tvPriceGoods", and the four after it never run.
    missingId: {
      id = R.id.image_box;
      missingName = "imageBox";
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException here instead of reaching the null check.
      RelativeLayout imageBox = rootView.findViewById(id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.image_picture_goods;
      missingName = "imagePictureGoods";
      ImageView imagePictureGoods = rootView.findViewById(id);
      if (imagePictureGoods == null) {
        break missingId;
      }

      id = R.id.image_tag;
      missingName = "imageTag";
      ImageView imageTag = rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.linear_goods;
      missingName = "linearGoods";
      LinearLayout linearGoods = rootView.findViewById(id);
      if (linearGoods == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingName = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_company_goods;
      missingName = "tvCompanyGoods";
      TextView tvCompanyGoods = rootView.findViewById(id);
      if (tvCompanyGoods == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      missingName = "tvJian";
      TextView tvJian = rootView.findViewById(id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_name_goods;
      missingName = "tvNameGoods";
      TextView tvNameGoods = rootView.findViewById(id);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price_goods;
      missingName = "tvPriceGoods";
      TextView tvPriceGoods = rootView.findViewById(id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      missingName = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      missingName = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_supply;
      missingName = "tvSupply";
      TextView tvSupply = rootView.findViewById(id);
      if (tvSupply == null) {
        break missingId;
      }

      id = R.id.tv_type_goods;
      missingName = "tvTypeGoods";
      TextView tvTypeGoods = rootView.findViewById(id);
      if (tvTypeGoods == null) {
        break missingId;
      }

      return new SuperRecycleShopNewlistItemBinding((CardView) rootView, imageBox,
          imagePictureGoods, imageTag, linearGoods, tvAdd, tvCompanyGoods, tvJian, tvNameGoods,
          tvNum, tvPriceGoods, tvPriceUnit, tvSaleNum, tvSupply, tvTypeGoods);
    }
    // The message carries the Java field name, such as tvPriceGoods, not the resource name
    // tv_price_goods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
