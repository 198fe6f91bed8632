/*
 * Binds the views of the item_mall_orderlist_purchase layout to typed fields. Its fields and
 * lookup order match ItemMallOrderlistDirectBinding, and only the layout resource it inflates
 * differs. Each inflate overload builds the view tree from that layout and passes the root to
 * bind. bind looks up twenty-one child views in a fixed sequence and either constructs the binding
 * or throws, naming the first view that is absent. The private constructor leaves bind as the only
 * factory, and final fields keep every reference fixed once bound.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Tied to a single inflated tree; reuse an instance only with the views it was bound to.
 */
public final class ItemMallOrderlistPurchaseBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomRe;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ShapeableImageView imgOrder;

  /**
   * Typed as ShapeableImageView, so the img_person element must be that Material class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgPerson;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRush;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * A plain View type, so the v_divider element can be any view class.
   */
  @NonNull
  public final View vDivider;

  /**
   * Typed as TextView, so the vSupermarketIcon element must be a TextView or a subclass even
   * though the field name begins with v.
   */
  @NonNull
  public final TextView vSupermarketIcon;

  /**
   * Only assigns fields; all null and type checks happen in bind before this is called.
   */
  private ItemMallOrderlistPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRe, @NonNull ImageView imgGo, @NonNull ShapeableImageView imgOrder,
      @NonNull ShapeableImageView imgPerson, @NonNull LinearLayout llRootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDelete, @NonNull TextView tvDeposit, @NonNull TextView tvEntrust,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPay,
      @NonNull TextView tvRush, @NonNull TextView tvSinglePrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull View vDivider,
      @NonNull TextView vSupermarketIcon) {
    this.rootView = rootView;
    this.bottomRe = bottomRe;
    this.imgGo = imgGo;
    this.imgOrder = imgOrder;
    this.imgPerson = imgPerson;
    this.llRootView = llRootView;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvDeposit = tvDeposit;
    this.tvEntrust = tvEntrust;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvRush = tvRush;
    this.tvSinglePrice = tvSinglePrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vDivider = vDivider;
    this.vSupermarketIcon = vSupermarketIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied as layout params; use the
   * three-argument overload when the target container is known.
   */
  @NonNull
  public static ItemMallOrderlistPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderlistPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_mall_orderlist_purchase, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a mismatched layout throws with its root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderlistPurchaseBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup and reported if it is absent.
    int id;
    String missingId;
    // The block is left either by the return at its end or by a break, and a break always leads to
    // the throw below it.
    missingId: {
      // Checking stops at the first null, so when several views are missing only the earliest in
      // this order is reported.
      id = R.id.bottomRe;
      missingId = "bottomRe";
      LinearLayout bottomRe = rootView.findViewById(id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.img_go;
      missingId = "imgGo";
      ImageView imgGo = rootView.findViewById(id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.img_order;
      missingId = "imgOrder";
      ShapeableImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.img_person;
      missingId = "imgPerson";
      ShapeableImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      missingId = "tvDeposit";
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_entrust;
      missingId = "tvEntrust";
      TextView tvEntrust = rootView.findViewById(id);
      if (tvEntrust == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_rush;
      missingId = "tvRush";
      TextView tvRush = rootView.findViewById(id);
      if (tvRush == null) {
        break missingId;
      }

      id = R.id.tv_singlePrice;
      missingId = "tvSinglePrice";
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tv_unit is missing, the eighteen lookups above succeed, missingId becomes
      // "tvUnit", and the message is Missing required view with ID: tvUnit.
      id = R.id.tv_unit;
      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      missingId = "vDivider";
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vSupermarketIcon;
      missingId = "vSupermarketIcon";
      TextView vSupermarketIcon = rootView.findViewById(id);
      if (vSupermarketIcon == null) {
        break missingId;
      }

      // The cast comes only after every lookup has passed, so a root that is not a LinearLayout
      // surfaces as ClassCastException, not as the missing-view exception.
      return new ItemMallOrderlistPurchaseBinding((LinearLayout) rootView, bottomRe, imgGo, imgOrder,
          imgPerson, llRootView, tvAddress, tvCancel, tvConfirm, tvDelete, tvDeposit, tvEntrust,
          tvName, tvNum, tvPay, tvRush, tvSinglePrice, tvStatus, tvTitle, tvUnit, vDivider,
          vSupermarketIcon);
    }
    // Thrown only via break, with missingId set to the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
