/*
 * Gives typed, non-null access to the root LinearLayout and 22 child views of the
 * activity_directly_order layout. inflate inflates that layout and hands the new root to bind.
 * bind resolves each child by id in a fixed order and throws at the first one not found; otherwise
 * it builds the instance through the private constructor. The stored references are final and tied
 * to that one view tree, so a re-inflated layout needs a fresh bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityDirectlyOrderBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; it holds the view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionInputView divDesView;

  /**
   * Typed as the Material Components ShapeableImageView, so shape and corner settings from that
   * library can be applied without a cast.
   */
  @NonNull
  public final ShapeableImageView ivMarketPic;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlPickGoods;

  @NonNull
  public final ShippingAddressView savShippingAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvDeposit;

  /**
   * An EditText despite the tv prefix, unlike the TextView fields around it, so its content can be
   * edited by the user and read back with getText.
   */
  @NonNull
  public final EditText tvLiveNum;

  @NonNull
  public final TextView tvLiveNumUnit;

  @NonNull
  public final TextView tvLivePrice;

  @NonNull
  public final TextView tvLivePriceUnit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderBalance;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPickType;

  @NonNull
  public final TextView tvSettlemode;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all 22
   * lookups returned non-null. The argument order must match bind's call, because a swap among the
   * many TextView parameters would still compile.
   */
  private ActivityDirectlyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionInputView divDesView, @NonNull ShapeableImageView ivMarketPic,
      @NonNull ImageView ivNext, @NonNull LinearLayout llAgreement,
      @NonNull RelativeLayout rlPickGoods, @NonNull ShippingAddressView savShippingAddress,
      @NonNull TextView tvAgreement, @NonNull TextView tvCategoryName,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvDeposit, @NonNull EditText tvLiveNum,
      @NonNull TextView tvLiveNumUnit, @NonNull TextView tvLivePrice,
      @NonNull TextView tvLivePriceUnit, @NonNull TextView tvLocation,
      @NonNull TextView tvMarketName, @NonNull TextView tvNum, @NonNull TextView tvOrderBalance,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvPickType, @NonNull TextView tvSettlemode,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.divDesView = divDesView;
    this.ivMarketPic = ivMarketPic;
    this.ivNext = ivNext;
    this.llAgreement = llAgreement;
    this.rlPickGoods = rlPickGoods;
    this.savShippingAddress = savShippingAddress;
    this.tvAgreement = tvAgreement;
    this.tvCategoryName = tvCategoryName;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvDeposit = tvDeposit;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveNumUnit = tvLiveNumUnit;
    this.tvLivePrice = tvLivePrice;
    this.tvLivePriceUnit = tvLivePriceUnit;
    this.tvLocation = tvLocation;
    this.tvMarketName = tvMarketName;
    this.tvNum = tvNum;
    this.tvOrderBalance = tvOrderBalance;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPickType = tvPickType;
    this.tvSettlemode = tvSettlemode;
    this.tvTitleView = tvTitleView;
  }

  /**
   * Returns the same LinearLayout that bind received, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectlyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, since parent.addView is called directly;
   * with parent null it throws NullPointerException.
   */
  @NonNull
  public static ActivityDirectlyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams built from its layout_ attributes. Passing false
    // keeps the return value the layout root instead of parent, which bind then casts to
    // LinearLayout; attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_directly_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds every id looked up below. The lookup
   * order, from R.id.div_desView to R.id.tv_titleView, decides which missing view gets reported.
   */
  @NonNull
  public static ActivityDirectlyOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's binding field name.
    int id;
    String missingName;
    missingId: {
      // id and missingName are set before each lookup, so a break leaves missingName naming the
      // view that was absent.
      id = R.id.div_desView;
      missingName = "divDesView";
      DescriptionInputView divDesView = rootView.findViewById(id);
      if (divDesView == null) {
        break missingId;
      }

      id = R.id.iv_marketPic;
      missingName = "ivMarketPic";
      ShapeableImageView ivMarketPic = rootView.findViewById(id);
      if (ivMarketPic == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingName = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      missingName = "llAgreement";
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rl_pickGoods;
      missingName = "rlPickGoods";
      RelativeLayout rlPickGoods = rootView.findViewById(id);
      if (rlPickGoods == null) {
        break missingId;
      }

      id = R.id.sav_shippingAddress;
      missingName = "savShippingAddress";
      ShippingAddressView savShippingAddress = rootView.findViewById(id);
      if (savShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingName = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The resource name is tv_CategoryName but a failure reports the field name: Missing
      // required view with ID: tvCategoryName.
      id = R.id.tv_CategoryName;
      missingName = "tvCategoryName";
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      missingName = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      missingName = "tvDeposit";
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_liveNum;
      missingName = "tvLiveNum";
      // Assigned to an EditText local. If a plain TextView carries R.id.tv_liveNum, the implicit
      // cast throws ClassCastException rather than reaching the missing-view message.
      EditText tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_liveNumUnit;
      missingName = "tvLiveNumUnit";
      TextView tvLiveNumUnit = rootView.findViewById(id);
      if (tvLiveNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_livePrice;
      missingName = "tvLivePrice";
      TextView tvLivePrice = rootView.findViewById(id);
      if (tvLivePrice == null) {
        break missingId;
      }

      id = R.id.tv_livePriceUnit;
      missingName = "tvLivePriceUnit";
      TextView tvLivePriceUnit = rootView.findViewById(id);
      if (tvLivePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingName = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_marketName;
      missingName = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderBalance;
      missingName = "tvOrderBalance";
      TextView tvOrderBalance = rootView.findViewById(id);
      if (tvOrderBalance == null) {
        break missingId;
      }

      id = R.id.tv_orderTotal;
      missingName = "tvOrderTotal";
      TextView tvOrderTotal = rootView.findViewById(id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_pickType;
      missingName = "tvPickType";
      TextView tvPickType = rootView.findViewById(id);
      if (tvPickType == null) {
        break missingId;
      }

      id = R.id.tv_settlemode;
      missingName = "tvSettlemode";
      TextView tvSettlemode = rootView.findViewById(id);
      if (tvSettlemode == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingName = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The LinearLayout cast runs last, so a root of
      // another type that holds every id fails with ClassCastException.
      return new ActivityDirectlyOrderBinding((LinearLayout) rootView, divDesView, ivMarketPic,
          ivNext, llAgreement, rlPickGoods, savShippingAddress, tvAgreement, tvCategoryName,
          tvConfirmRelease, tvDeposit, tvLiveNum, tvLiveNumUnit, tvLivePrice, tvLivePriceUnit,
          tvLocation, tvMarketName, tvNum, tvOrderBalance, tvOrderTotal, tvPickType, tvSettlemode,
          tvTitleView);
    }
    // Only a break reaches this line, so missingName is always assigned. Views after the first
    // missing one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
