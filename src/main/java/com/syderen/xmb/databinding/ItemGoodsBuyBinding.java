/*
 * Binds the item_goods_buy layout, whose root is a ConstraintLayout holding one image and two text
 * views: inflate builds the tree and passes it to bind, which finds the three children by id and
 * wraps them with the root. A lookup that fails throws with the field's name, so a constructed
 * binding never has a null view field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemGoodsBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final TextView vGoodsName;

  @NonNull
  public final TextView vGoodsNumber;

  private ItemGoodsBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePicture, @NonNull TextView vGoodsName,
      @NonNull TextView vGoodsNumber) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.vGoodsName = vGoodsName;
    this.vGoodsNumber = vGoodsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with parent.addView after inflation, which needs
   * a non-null parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static ItemGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_picture;
      missingId = "imagePicture";
      ImageView imagePicture = rootView.findViewById(id);
      if (imagePicture == null) {
        break missingId;
      }

      // Resource ids here keep the camelCase spelling of the layout, so the reported field name
      // matches the id exactly.
      id = R.id.vGoodsName;
      missingId = "vGoodsName";
      TextView vGoodsName = rootView.findViewById(id);
      if (vGoodsName == null) {
        break missingId;
      }

      id = R.id.vGoodsNumber;
      missingId = "vGoodsNumber";
      TextView vGoodsNumber = rootView.findViewById(id);
      if (vGoodsNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // children were found.
      return new ItemGoodsBuyBinding((ConstraintLayout) rootView, imagePicture, vGoodsName,
          vGoodsNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
