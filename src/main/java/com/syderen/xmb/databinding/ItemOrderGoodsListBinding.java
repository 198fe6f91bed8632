/*
 * Holds typed references to the name, number, price and unit text views and the section container
 * of one item_order_goods_list row. inflate builds the view tree and hands it to bind. bind
 * resolves the five children in a fixed order and fails fast with a NullPointerException naming
 * the first one absent. The root returned by getRoot is the same LinearLayout that bind received.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final LinearLayout llSection;

  private ItemOrderGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsName,
      @NonNull TextView goodsNumber, @NonNull TextView goodsPrice, @NonNull TextView goodsUnit,
      @NonNull LinearLayout llSection) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsUnit = goodsUnit;
    this.llSection = llSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, because with true the inflater would return
    // parent instead of the row. Attaching is done separately below, so bind always receives the
    // inflated row root.
    View root = inflater.inflate(R.layout.item_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Only a complete set reaches the constructor. For example, a layout lacking goods_price
    // passes goodsName and goodsNumber, then exits with missingId "goodsPrice", and goodsUnit and
    // llSection are never looked up.
    missingId: {
      missingId = "goodsName";
      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        break missingId;
      }

      missingId = "goodsNumber";
      TextView goodsNumber = rootView.findViewById(R.id.goods_number);
      if (goodsNumber == null) {
        break missingId;
      }

      missingId = "goodsPrice";
      TextView goodsPrice = rootView.findViewById(R.id.goods_price);
      if (goodsPrice == null) {
        break missingId;
      }

      missingId = "goodsUnit";
      TextView goodsUnit = rootView.findViewById(R.id.goods_unit);
      if (goodsUnit == null) {
        break missingId;
      }

      missingId = "llSection";
      LinearLayout llSection = rootView.findViewById(R.id.ll_Section);
      if (llSection == null) {
        break missingId;
      }

      return new ItemOrderGoodsListBinding((LinearLayout) rootView, goodsName, goodsNumber,
          goodsPrice, goodsUnit, llSection);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
