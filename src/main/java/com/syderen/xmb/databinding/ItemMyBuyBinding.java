/*
 * Binds one list-row layout whose root is a RelativeLayout and exposes twelve typed child views.
 * The inflate overloads create the row and pass it to bind, and bind can also wrap a view built
 * elsewhere. bind resolves each child by resource ID in a fixed order. It either builds the
 * binding with every reference set or throws at the first absent one, so callers never see a
 * partly filled instance.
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

public final class ItemMyBuyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed RelativeLayout to match the cast bind applies to the
   * incoming view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * Distinct field from the private root, yet findViewById also matches the view it is called on.
   * If the layout root itself carries rl_rootView, both fields refer to the same object.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvBuyDes;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryType;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that the only way in is bind, which guarantees the NonNull contract on every
   * argument.
   */
  private ItemMyBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
      @NonNull RelativeLayout rlRootView, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvBuyDes, @NonNull TextView tvCategory, @NonNull TextView tvCategoryType,
      @NonNull TextView tvComments, @NonNull TextView tvMarketName, @NonNull TextView tvProvince,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivVipTag = ivVipTag;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvBuyDes = tvBuyDes;
    this.tvCategory = tvCategory;
    this.tvCategoryType = tvCategoryType;
    this.tvComments = tvComments;
    this.tvMarketName = tvMarketName;
    this.tvProvince = tvProvince;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to resolve layout params against; callers that need
    // those params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the row root instead of the parent. Attaching happens
    // explicitly afterward, so attachToParent set to true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.item_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // The block is left by break at the first null lookup, skipping the constructor call. For
    // example, a missing tv_category stops the search before tv_categoryType, tv_comments and the
    // later IDs are looked up.
    missingId: {
      missingId = "ivVipTag";
      ImageView ivVipTag = (ImageView) rootView.findViewById(R.id.iv_vipTag);
      if (ivVipTag == null) {
        break missingId;
      }

      missingId = "llLine1";
      LinearLayout llLine1 = (LinearLayout) rootView.findViewById(R.id.ll_line1);
      if (llLine1 == null) {
        break missingId;
      }

      missingId = "llLine2";
      LinearLayout llLine2 = (LinearLayout) rootView.findViewById(R.id.ll_line2);
      if (llLine2 == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = (ShapeableImageView) rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvBuyDes";
      TextView tvBuyDes = (TextView) rootView.findViewById(R.id.tv_buyDes);
      if (tvBuyDes == null) {
        break missingId;
      }

      missingId = "tvCategory";
      TextView tvCategory = (TextView) rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      missingId = "tvCategoryType";
      TextView tvCategoryType = (TextView) rootView.findViewById(R.id.tv_categoryType);
      if (tvCategoryType == null) {
        break missingId;
      }

      missingId = "tvComments";
      TextView tvComments = (TextView) rootView.findViewById(R.id.tv_comments);
      if (tvComments == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = (TextView) rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvProvince";
      TextView tvProvince = (TextView) rootView.findViewById(R.id.tv_province);
      if (tvProvince == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups are non-null. The root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ItemMyBuyBinding((RelativeLayout) rootView, ivVipTag, llLine1, llLine2, rlRootView,
          sivUserImage, tvBuyDes, tvCategory, tvCategoryType, tvComments, tvMarketName, tvProvince,
          tvTime);
    }
    // missingId always holds the last name assigned before the break, which is the first view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
