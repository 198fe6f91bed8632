/*
 * Binds the fourteen views of the item_live_supply_list layout to typed final fields. Objects come
 * only from bind, which the inflate overloads call after inflating the layout. bind checks the
 * views one by one and gives back either a complete binding or a NullPointerException naming the
 * first view it could not find. Because the lookups search the whole tree under the root, the
 * views may sit at any depth in the layout.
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

public final class ItemLiveSupplyListBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot. It is not checked by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed at iv_cowTip is accepted. By
   * contrast, the two picture fields below require a ShapeableImageView.
   */
  @NonNull
  public final ImageView ivCowTip;

  @NonNull
  public final ShapeableImageView ivMarketPic;

  @NonNull
  public final ShapeableImageView ivUserPic;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvSupplyTitle;

  @NonNull
  public final TextView tvSupplyWeight;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as View, so whatever view carries the view_hl id is accepted. Only its absence can make
   * bind fail on this lookup.
   */
  @NonNull
  public final View viewHl;

  /**
   * Arguments are matched by position, and nine of them are TextViews. Swapping two TextViews in
   * the call at the end of bind still compiles but wires the wrong views to the fields.
   */
  private ItemLiveSupplyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCowTip,
      @NonNull ShapeableImageView ivMarketPic, @NonNull ShapeableImageView ivUserPic,
      @NonNull LinearLayout llMarketRoot, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvPriceUnit, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSupplyPrice, @NonNull TextView tvSupplyTitle,
      @NonNull TextView tvSupplyWeight, @NonNull TextView tvUnit, @NonNull TextView tvUserName,
      @NonNull View viewHl) {
    this.rootView = rootView;
    this.ivCowTip = ivCowTip;
    this.ivMarketPic = ivMarketPic;
    this.ivUserPic = ivUserPic;
    this.llMarketRoot = llMarketRoot;
    this.rlUserInfo = rlUserInfo;
    this.tvAddress = tvAddress;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSaleNum = tvSaleNum;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvSupplyTitle = tvSupplyTitle;
    this.tvSupplyWeight = tvSupplyWeight;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
    this.viewHl = viewHl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout params from the root's layout_* attributes
    // are then not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the layout params. The returned view is
    // always the layout's root, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_live_supply_list, parent, false);
    // A true attachToParent together with a null parent throws NullPointerException from addView
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupplyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Each lookup first records its field name, then breaks here on null. So whichever name was
    // stored last when the block exits is the view that was missing.
    missingId: {
      id = R.id.iv_cowTip;
      missingId = "ivCowTip";
      // The generic findViewById result is cast to the local's type. A view of an incompatible
      // type at this id throws ClassCastException instead of taking the break path.
      ImageView ivCowTip = rootView.findViewById(id);
      if (ivCowTip == null) {
        break missingId;
      }

      id = R.id.iv_marketPic;
      missingId = "ivMarketPic";
      ShapeableImageView ivMarketPic = rootView.findViewById(id);
      if (ivMarketPic == null) {
        break missingId;
      }

      id = R.id.iv_userPic;
      missingId = "ivUserPic";
      ShapeableImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_marketRoot;
      missingId = "llMarketRoot";
      LinearLayout llMarketRoot = rootView.findViewById(id);
      if (llMarketRoot == null) {
        break missingId;
      }

      id = R.id.rl_userInfo;
      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_priceUnit;
      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_saleNum;
      missingId = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_supplyPrice;
      missingId = "tvSupplyPrice";
      TextView tvSupplyPrice = rootView.findViewById(id);
      if (tvSupplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_supplyTitle;
      missingId = "tvSupplyTitle";
      TextView tvSupplyTitle = rootView.findViewById(id);
      if (tvSupplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplyWeight;
      missingId = "tvSupplyWeight";
      TextView tvSupplyWeight = rootView.findViewById(id);
      if (tvSupplyWeight == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_hl;
      missingId = "viewHl";
      // This is the fourteenth and last lookup. A layout lacking only view_hl passes the thirteen
      // before it and then fails with a message ending in viewHl.
      View viewHl = rootView.findViewById(id);
      if (viewHl == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups have returned non-null. The root must
      // be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLiveSupplyListBinding((LinearLayout) rootView, ivCowTip, ivMarketPic,
          ivUserPic, llMarketRoot, rlUserInfo, tvAddress, tvPriceUnit, tvSaleNum, tvSupplyPrice,
          tvSupplyTitle, tvSupplyWeight, tvUnit, tvUserName, viewHl);
    }
    // Only reached through a break. missingId is the field name, such as ivUserPic, not the
    // resource name iv_userPic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
