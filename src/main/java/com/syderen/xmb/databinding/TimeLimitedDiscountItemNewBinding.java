/*
 * Wraps one inflated list item layout with one nested linear layout, one image view and nine text
 * views, reached through typed final fields. The inflate methods inflate the layout and pass the
 * root to bind, and a caller may also pass an already inflated view to bind directly. bind looks
 * up the eleven children in a fixed order and throws on the first one absent, so a built object
 * has every field set. These IDs are the same ones that TimeLimitedDiscountItemBinding looks up
 * under the same field names, but its image and goods views are not required here.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view Binding object class for the layout file {@code time_limited_discount_item_new.xml}.
 */
public final class TimeLimitedDiscountItemNewBinding implements ViewBinding {
  /**
   * The item's top view. bind casts the received view to LinearLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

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

  @NonNull
  public final TextView shopTiem;

  @NonNull
  public final TextView shopType;

  /**
   * Private; reached only from bind once all eleven views are known to be non-null.
   */
  private TimeLimitedDiscountItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line, @NonNull TextView shopCompany, @NonNull TextView shopDiscount,
      @NonNull TextView shopDiscountGoods, @NonNull ImageView shopImg, @NonNull TextView shopName,
      @NonNull TextView shopPage, @NonNull TextView shopPrice, @NonNull TextView shopSaleNum,
      @NonNull TextView shopTiem, @NonNull TextView shopType) {
    this.rootView = rootView;
    this.line = line;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no container to
   * build LayoutParams from.
   */
  @NonNull
  public static TimeLimitedDiscountItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitedDiscountItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because attaching through LayoutInflater returns
    // the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.time_limited_discount_item_new, parent, false);
    // Adds the root by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the view passed in must already contain
   * this layout.
   */
  @NonNull
  public static TimeLimitedDiscountItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed. For
    // example, with line present but shop_company absent, the second step breaks and the message
    // ends in shopCompany, and the later nine views are never looked up.
    missingId: {
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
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

      // Reached only when all eleven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new TimeLimitedDiscountItemNewBinding((LinearLayout) rootView, line, shopCompany,
          shopDiscount, shopDiscountGoods, shopImg, shopName, shopPage, shopPrice, shopSaleNum,
          shopTiem, shopType);
    }
    // Reached only through a break. The message holds the Java field name, e.g. shopSaleNum, not
    // the XML ID shop_sale_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
