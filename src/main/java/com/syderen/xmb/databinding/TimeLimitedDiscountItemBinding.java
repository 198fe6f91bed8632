/*
 * Wraps one inflated list item layout, giving typed final fields for its three image views, two
 * relative layouts, one nested linear layout and fourteen text views. The inflate methods inflate
 * the layout and pass the root to bind, or a caller passes an already inflated view to bind
 * directly. bind looks up the twenty children by ID one after another and throws on the first that
 * is absent, so a built object always has every field set. After construction nothing is
 * reassigned; the object only carries references to views that the layout owns.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view Binding object class for the layout file {@code time_limited_discount_item.xml}.
 */
public final class TimeLimitedDiscountItemBinding implements ViewBinding {
  /**
   * The item's top view. bind casts the received view to LinearLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePictureGoods;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout line;

  /**
   * Typed RelativeLayout; bind assigns the lookup to that type, so the view with this ID must be a
   * RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearGoods;

  @NonNull
  public final RelativeLayout relativeIcon;

  @NonNull
  public final TextView shopCompany;

  @NonNull
  public final TextView shopDiscount;

  @NonNull
  public final TextView shopDiscountGoods;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPage;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopSaleNum;

  /**
   * Named as it stands, matching the ID shop_tiem that bind looks up.
   */
  @NonNull
  public final TextView shopTiem;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final TextView tvCompanyGoods;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTypeGoods;

  /**
   * Private; only bind calls it, after each of the twenty views has been found non-null.
   */
  private TimeLimitedDiscountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePictureGoods, @NonNull ImageView imageTag, @NonNull LinearLayout line,
      @NonNull RelativeLayout linearGoods, @NonNull RelativeLayout relativeIcon,
      @NonNull TextView shopCompany, @NonNull TextView shopDiscount,
      @NonNull TextView shopDiscountGoods, @NonNull ImageView shopImg, @NonNull TextView shopName,
      @NonNull TextView shopPage, @NonNull TextView shopPrice, @NonNull TextView shopSaleNum,
      @NonNull TextView shopTiem, @NonNull TextView shopType, @NonNull TextView tvCompanyGoods,
      @NonNull TextView tvNameGoods, @NonNull TextView tvPriceGoods, @NonNull TextView tvSaleNum,
      @NonNull TextView tvTypeGoods) {
    this.rootView = rootView;
    this.imagePictureGoods = imagePictureGoods;
    this.imageTag = imageTag;
    this.line = line;
    this.linearGoods = linearGoods;
    this.relativeIcon = relativeIcon;
    this.shopCompany = shopCompany;
    this.shopDiscount = shopDiscount;
    this.shopDiscountGoods = shopDiscountGoods;
    this.shopImg = shopImg;
    this.shopName = shopName;
    this.shopPage = shopPage;
    this.shopPrice = shopPrice;
    this.shopSaleNum = shopSaleNum;
    this.shopTiem = shopTiem;
    this.shopType = shopType;
    this.tvCompanyGoods = tvCompanyGoods;
    this.tvNameGoods = tvNameGoods;
    this.tvPriceGoods = tvPriceGoods;
    this.tvSaleNum = tvSaleNum;
    this.tvTypeGoods = tvTypeGoods;
  }

  /**
   * Returns the view given to bind, as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static TimeLimitedDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds LayoutParams against parent when one is given but never attaches here. Attaching
    // through LayoutInflater would make it return the parent, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.time_limited_discount_item, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout; findViewById searches it and all of its
   * descendants and returns the first view with each ID.
   */
  @NonNull
  public static TimeLimitedDiscountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    // The label turns each failed lookup into a jump past the return. missingId is written before
    // every lookup, so at the break it names the view that failed. For example, with
    // image_picture_goods, image_tag and line present but linear_goods absent, the fourth step
    // breaks and the message ends in linearGoods.
    missingId: {
      missingId = "imagePictureGoods";
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      ImageView imagePictureGoods = rootView.findViewById(R.id.image_picture_goods);
      if (imagePictureGoods == null) {
        break missingId;
      }

      missingId = "imageTag";
      ImageView imageTag = rootView.findViewById(R.id.image_tag);
      if (imageTag == null) {
        break missingId;
      }

      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "linearGoods";
      RelativeLayout linearGoods = rootView.findViewById(R.id.linear_goods);
      if (linearGoods == null) {
        break missingId;
      }

      missingId = "relativeIcon";
      RelativeLayout relativeIcon = rootView.findViewById(R.id.relative_icon);
      if (relativeIcon == null) {
        break missingId;
      }

      missingId = "shopCompany";
      TextView shopCompany = rootView.findViewById(R.id.shop_company);
      if (shopCompany == null) {
        break missingId;
      }

      missingId = "shopDiscount";
      TextView shopDiscount = rootView.findViewById(R.id.shop_discount);
      if (shopDiscount == null) {
        break missingId;
      }

      missingId = "shopDiscountGoods";
      TextView shopDiscountGoods = rootView.findViewById(R.id.shop_discount_goods);
      if (shopDiscountGoods == null) {
        break missingId;
      }

      missingId = "shopImg";
      ImageView shopImg = rootView.findViewById(R.id.shop_img);
      if (shopImg == null) {
        break missingId;
      }

      missingId = "shopName";
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      missingId = "shopPage";
      TextView shopPage = rootView.findViewById(R.id.shop_page);
      if (shopPage == null) {
        break missingId;
      }

      missingId = "shopPrice";
      TextView shopPrice = rootView.findViewById(R.id.shop_price);
      if (shopPrice == null) {
        break missingId;
      }

      missingId = "shopSaleNum";
      TextView shopSaleNum = rootView.findViewById(R.id.shop_sale_num);
      if (shopSaleNum == null) {
        break missingId;
      }

      missingId = "shopTiem";
      TextView shopTiem = rootView.findViewById(R.id.shop_tiem);
      if (shopTiem == null) {
        break missingId;
      }

      missingId = "shopType";
      TextView shopType = rootView.findViewById(R.id.shop_type);
      if (shopType == null) {
        break missingId;
      }

      missingId = "tvCompanyGoods";
      TextView tvCompanyGoods = rootView.findViewById(R.id.tv_company_goods);
      if (tvCompanyGoods == null) {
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

      missingId = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingId;
      }

      missingId = "tvTypeGoods";
      TextView tvTypeGoods = rootView.findViewById(R.id.tv_type_goods);
      if (tvTypeGoods == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the constructor takes them
      // in this order.
      return new TimeLimitedDiscountItemBinding((LinearLayout) rootView, imagePictureGoods,
          imageTag, line, linearGoods, relativeIcon, shopCompany, shopDiscount, shopDiscountGoods,
          shopImg, shopName, shopPage, shopPrice, shopSaleNum, shopTiem, shopType, tvCompanyGoods,
          tvNameGoods, tvPriceGoods, tvSaleNum, tvTypeGoods);
    }
    // Reached only through a break. The message holds the Java field name, e.g. shopDiscountGoods,
    // not the XML ID shop_discount_goods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
