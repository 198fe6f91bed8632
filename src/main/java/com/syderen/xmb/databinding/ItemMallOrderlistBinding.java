/*
 * Gives typed access to the views of the item_mall_orderlist layout, so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eighteen child views by id in a fixed order. It either returns an instance holding
 * all of them or throws at the first one that is absent. The constructor is private, so bind is
 * the only way to get an instance, and every field is final, so the references never change after
 * binding.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * An instance belongs to the one view tree it was bound to, so each inflated tree needs its own
 * binding.
 */
public final class ItemMallOrderlistBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agentRe;

  @NonNull
  public final LinearLayout buyerCancelRe;

  @NonNull
  public final LinearLayout buyerRe;

  @NonNull
  public final LinearLayout cancelRe;

  /**
   * Typed as ShapeableImageView, so the img_person element in the layout must be that class or a
   * subclass; any other type makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgPerson;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout openOrderRe;

  @NonNull
  public final LinearLayout payOrderRe;

  @NonNull
  public final LinearLayout phoneRe;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvBuyRealMoney;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView, unlike the other tv fields, so only image calls apply to it; the tv_phone
   * element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVerline;

  /**
   * Only stores references, and bind does all the checking first, so none of these arguments is
   * null when it is called from there.
   */
  private ItemMallOrderlistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agentRe, @NonNull LinearLayout buyerCancelRe,
      @NonNull LinearLayout buyerRe, @NonNull LinearLayout cancelRe,
      @NonNull ShapeableImageView imgPerson, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout openOrderRe, @NonNull LinearLayout payOrderRe,
      @NonNull LinearLayout phoneRe, @NonNull TextView tvBreed,
      @NonNull TextView tvBuyRealMoney, @NonNull TextView tvCategory, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull ImageView tvPhone, @NonNull TextView tvRealMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvVerline) {
    this.rootView = rootView;
    this.agentRe = agentRe;
    this.buyerCancelRe = buyerCancelRe;
    this.buyerRe = buyerRe;
    this.cancelRe = cancelRe;
    this.imgPerson = imgPerson;
    this.ivVipTag = ivVipTag;
    this.openOrderRe = openOrderRe;
    this.payOrderRe = payOrderRe;
    this.phoneRe = phoneRe;
    this.tvBreed = tvBreed;
    this.tvBuyRealMoney = tvBuyRealMoney;
    this.tvCategory = tvCategory;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealMoney = tvRealMoney;
    this.tvStatus = tvStatus;
    this.tvVerline = tvVerline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from;
   * use the three-argument form when the item will sit inside a ViewGroup.
   */
  @NonNull
  public static ItemMallOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it; attachment is always false
    // here and is handled below, so root is the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.item_mall_orderlist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a layout missing a view throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderlistBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup and reported if it is absent.
    int id;
    String missingId;
    // A successful pass returns from inside this labelled block, so the throw after it is reached
    // only through a break.
    missingId: {
      // Lookups stop at the first null, so views after a missing one are never checked.
      id = R.id.agentRe;
      missingId = "agentRe";
      RelativeLayout agentRe = rootView.findViewById(id);
      if (agentRe == null) {
        break missingId;
      }

      id = R.id.buyerCancelRe;
      missingId = "buyerCancelRe";
      LinearLayout buyerCancelRe = rootView.findViewById(id);
      if (buyerCancelRe == null) {
        break missingId;
      }

      id = R.id.buyerRe;
      missingId = "buyerRe";
      LinearLayout buyerRe = rootView.findViewById(id);
      if (buyerRe == null) {
        break missingId;
      }

      id = R.id.cancelRe;
      missingId = "cancelRe";
      LinearLayout cancelRe = rootView.findViewById(id);
      if (cancelRe == null) {
        break missingId;
      }

      id = R.id.img_person;
      missingId = "imgPerson";
      ShapeableImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.iv_vipTag;
      missingId = "ivVipTag";
      ImageView ivVipTag = rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.openOrderRe;
      missingId = "openOrderRe";
      LinearLayout openOrderRe = rootView.findViewById(id);
      if (openOrderRe == null) {
        break missingId;
      }

      id = R.id.payOrderRe;
      missingId = "payOrderRe";
      LinearLayout payOrderRe = rootView.findViewById(id);
      if (payOrderRe == null) {
        break missingId;
      }

      id = R.id.phoneRe;
      missingId = "phoneRe";
      LinearLayout phoneRe = rootView.findViewById(id);
      if (phoneRe == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_breed, the nine lookups above succeed, missingId is now
      // "tvBreed", and the method throws with the message Missing required view with ID: tvBreed.
      id = R.id.tv_breed;
      missingId = "tvBreed";
      TextView tvBreed = rootView.findViewById(id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_buyRealMoney;
      missingId = "tvBuyRealMoney";
      TextView tvBuyRealMoney = rootView.findViewById(id);
      if (tvBuyRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_category;
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      ImageView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realMoney;
      missingId = "tvRealMoney";
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_verline;
      missingId = "tvVerline";
      TextView tvVerline = rootView.findViewById(id);
      if (tvVerline == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child has been found.
      return new ItemMallOrderlistBinding((LinearLayout) rootView, agentRe, buyerCancelRe, buyerRe,
          cancelRe, imgPerson, ivVipTag, openOrderRe, payOrderRe, phoneRe, tvBreed, tvBuyRealMoney,
          tvCategory, tvMoney, tvName, tvPhone, tvRealMoney, tvStatus, tvVerline);
    }
    // Reached only through a break, with missingId holding the field name of the first view not
    // found; being unchecked, the exception does not have to be declared by callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
