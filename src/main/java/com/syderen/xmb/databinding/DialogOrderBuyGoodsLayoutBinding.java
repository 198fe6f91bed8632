package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogOrderBuyGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConfirmCancle;

  @NonNull
  public final TextView dialogConfirmSure;

  @NonNull
  public final RecyclerView vGoodsRc;

  @NonNull
  public final ImageView vImg;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vTitle;

  private DialogOrderBuyGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConfirmCancle, @NonNull TextView dialogConfirmSure,
      @NonNull RecyclerView vGoodsRc, @NonNull ImageView vImg, @NonNull TextView vName,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.dialogConfirmCancle = dialogConfirmCancle;
    this.dialogConfirmSure = dialogConfirmSure;
    this.vGoodsRc = vGoodsRc;
    this.vImg = vImg;
    this.vName = vName;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBuyGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root have no parent to resolve against and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBuyGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, so a non-null parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_buy_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBuyGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "dialogConfirmCancle";
      TextView dialogConfirmCancle = rootView.findViewById(R.id.dialog_confirm_cancle);
      if (dialogConfirmCancle == null) {
        break missingId;
      }

      missingId = "dialogConfirmSure";
      TextView dialogConfirmSure = rootView.findViewById(R.id.dialog_confirm_sure);
      if (dialogConfirmSure == null) {
        break missingId;
      }

      missingId = "vGoodsRc";
      // Only the RecyclerView instance is resolved here. Its adapter and layout manager are not
      // set, so the caller must supply them before any items appear.
      RecyclerView vGoodsRc = rootView.findViewById(R.id.vGoodsRc);
      if (vGoodsRc == null) {
        break missingId;
      }

      missingId = "vImg";
      ImageView vImg = rootView.findViewById(R.id.vImg);
      if (vImg == null) {
        break missingId;
      }

      missingId = "vName";
      TextView vName = rootView.findViewById(R.id.vName);
      if (vName == null) {
        break missingId;
      }

      missingId = "vTitle";
      TextView vTitle = rootView.findViewById(R.id.vTitle);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. IDs shared with other dialogs resolve to this
      // tree's views because every search starts at rootView.
      return new DialogOrderBuyGoodsLayoutBinding((ConstraintLayout) rootView, dialogConfirmCancle,
          dialogConfirmSure, vGoodsRc, vImg, vName, vTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
