/*
 * Binds the views of the item_mall_orderlist_direct layout to typed fields. It has the same
 * twenty-one child views in the same lookup order as ItemMallOrderlistPurchaseBinding and differs
 * from it only in the layout it inflates. Both inflate overloads produce a view tree and hand its
 * root to bind. bind checks each child in turn and either returns a fully populated instance or
 * throws at the first missing one. Since the constructor is private and every field is final, each
 * instance is built once by bind and keeps the same view references for its lifetime.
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
 * One instance per inflated tree; the fields point into that tree and are never reassigned.
 */
public final class ItemMallOrderlistDirectBinding implements ViewBinding {
  /**
   * The outermost view, exposed through getRoot; bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomRe;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ShapeableImageView imgOrder;

  @NonNull
  public final ShapeableImageView imgPerson;

  /**
   * Found with findViewById on the root, which also checks the root itself, so this can be the
   * same object as rootView if the root carries the ll_rootView id.
   */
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
   * Declared as a plain View, so any view type with the v_divider id satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View vDivider;

  /**
   * Typed as TextView despite its v prefix, so the vSupermarketIcon element in the layout must be
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView vSupermarketIcon;

  /**
   * Private, so callers cannot pass in null or mismatched views; bind has already checked each
   * one.
   */
  private ItemMallOrderlistDirectBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
   * prefer the three-argument overload when a container is known.
   */
  @NonNull
  public static ItemMallOrderlistDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderlistDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that layout params come from it while the
    // returned view stays the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mall_orderlist_direct, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so on a layout mismatch the root may already be in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderlistDirectBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup and reported if it is absent.
    int id;
    String missingId;
    // Any failed lookup leaves this block by break and falls through to the throw; a full pass
    // returns from inside the block.
    missingId: {
      // The order of these lookups decides which name is reported when several views are missing,
      // since checking stops at the first null.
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

      // Example: if tv_num is absent, the twelve lookups above succeed, missingId is set to
      // "tvNum", and the exception message reads Missing required view with ID: tvNum.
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

      id = R.id.tv_unit;
      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The v_divider lookup needs no narrower type, since the local is a plain View.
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

      // The LinearLayout cast runs only after all twenty-one lookups pass, so a root of another
      // type fails with ClassCastException rather than the missing-view exception.
      return new ItemMallOrderlistDirectBinding((LinearLayout) rootView, bottomRe, imgGo, imgOrder,
          imgPerson, llRootView, tvAddress, tvCancel, tvConfirm, tvDelete, tvDeposit, tvEntrust,
          tvName, tvNum, tvPay, tvRush, tvSinglePrice, tvStatus, tvTitle, tvUnit, vDivider,
          vSupermarketIcon);
    }
    // missingId here always names the first view that was not found, because each name is assigned
    // before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
