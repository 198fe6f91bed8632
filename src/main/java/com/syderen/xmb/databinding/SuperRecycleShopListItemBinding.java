/*
 * Holds the views of the super_recycle_shop_list_item layout, whose root is a CardView, with two
 * ImageViews, a LinearLayout and eight TextViews beneath it. The inflate overloads create the tree
 * and pass it to bind; bind may also be called on its own with an existing root. bind finds every
 * child by ID exactly once, in field order, and returns a binding only when all eleven are
 * present. After that, callers fill in text and images through the public final fields, which
 * always refer to the same views.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

@SuppressWarnings("all")
public final class SuperRecycleShopListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePictureGoods;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout linearGoods;

  @NonNull
  public final TextView tvCompanyGoods;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvNameGoods;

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
   * Reachable only from bind, after all eleven lookups have returned non-null, so no field can be
   * null afterwards.
   */
  private SuperRecycleShopListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePictureGoods, @NonNull ImageView imageTag,
      @NonNull LinearLayout linearGoods, @NonNull TextView tvCompanyGoods,
      @NonNull TextView tvLogistic, @NonNull TextView tvNameGoods, @NonNull TextView tvPriceGoods,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSaleNum, @NonNull TextView tvSupply,
      @NonNull TextView tvTypeGoods) {
    this.rootView = rootView;
    this.imagePictureGoods = imagePictureGoods;
    this.imageTag = imageTag;
    this.linearGoods = linearGoods;
    this.tvCompanyGoods = tvCompanyGoods;
    this.tvLogistic = tvLogistic;
    this.tvNameGoods = tvNameGoods;
    this.tvPriceGoods = tvPriceGoods;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSaleNum = tvSaleNum;
    this.tvSupply = tvSupply;
    this.tvTypeGoods = tvTypeGoods;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static SuperRecycleShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes the layout params,
    // so bind always gets the card itself rather than the parent.
    View root = inflater.inflate(R.layout.super_recycle_shop_list_item, parent, false);
    // When attaching, the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleShopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String name;
    missingId: {
      name = "imagePictureGoods";
      // The lookup is typed by the assigned variable, so a view with this ID that is not an
      // ImageView throws ClassCastException instead of being treated as missing.
      ImageView imagePictureGoods = rootView.findViewById(R.id.image_picture_goods);
      if (imagePictureGoods == null) {
        break missingId;
      }

      name = "imageTag";
      ImageView imageTag = rootView.findViewById(R.id.image_tag);
      if (imageTag == null) {
        break missingId;
      }

      name = "linearGoods";
      // Only views that exist with this ID but are not LinearLayouts fail the cast; an absent ID
      // yields null and the break below.
      LinearLayout linearGoods = rootView.findViewById(R.id.linear_goods);
      if (linearGoods == null) {
        break missingId;
      }

      name = "tvCompanyGoods";
      TextView tvCompanyGoods = rootView.findViewById(R.id.tv_company_goods);
      if (tvCompanyGoods == null) {
        break missingId;
      }

      name = "tvLogistic";
      TextView tvLogistic = rootView.findViewById(R.id.tv_logistic);
      if (tvLogistic == null) {
        break missingId;
      }

      name = "tvNameGoods";
      TextView tvNameGoods = rootView.findViewById(R.id.tv_name_goods);
      if (tvNameGoods == null) {
        break missingId;
      }

      name = "tvPriceGoods";
      TextView tvPriceGoods = rootView.findViewById(R.id.tv_price_goods);
      if (tvPriceGoods == null) {
        break missingId;
      }

      name = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      name = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingId;
      }

      name = "tvSupply";
      TextView tvSupply = rootView.findViewById(R.id.tv_supply);
      if (tvSupply == null) {
        break missingId;
      }

      name = "tvTypeGoods";
      TextView tvTypeGoods = rootView.findViewById(R.id.tv_type_goods);
      if (tvTypeGoods == null) {
        break missingId;
      }

      // The root must be a CardView; binding a view of any other type throws ClassCastException at
      // this cast.
      return new SuperRecycleShopListItemBinding((CardView) rootView, imagePictureGoods, imageTag,
          linearGoods, tvCompanyGoods, tvLogistic, tvNameGoods, tvPriceGoods, tvPriceUnit, tvSaleNum,
          tvSupply, tvTypeGoods);
    }
    // Carries the name of the first missing view. If tv_logistic and tv_supply are both absent,
    // the lookup for tvLogistic comes first, so the message ends in tvLogistic and tv_supply is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
