/*
 * Binds the activity_order_sure_cart layout to 29 typed child-view fields plus its LinearLayout
 * root. Either inflate method builds the tree and delegates to bind. bind resolves each ID in
 * alphabetical order of field name and passes all 29 views to the private constructor in that same
 * order. The fields are final and public, so an activity reads the submit text, the select-all
 * CheckBox, the address rows and the refreshable list directly, without its own lookups. A single
 * missing ID aborts the whole bind, so each view's field, constructor parameter and lookup must
 * stay in step.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityOrderSureCartBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * LinearLayout. bind's cast ensures the root really has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressBox;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout linearPrice2;

  @NonNull
  public final TextView newaddresstext;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeAddress1;

  @NonNull
  public final RelativeLayout relativeAddress2;

  @NonNull
  public final ShippingAddressView savShippingAffress;

  @NonNull
  public final TextView shangjiaBtn;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final LinearLayout tabBg;

  @NonNull
  public final TextView tvComAddress;

  @NonNull
  public final TextView tvComDist;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvComPhone;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView vMsg;

  @NonNull
  public final TextView zitiBtn;

  /**
   * Private so only bind can create instances, which means each of the 29 arguments has already
   * passed a null check. The parameter order must match bind's final argument list exactly.
   * Several parameters share a type (four ImageViews, three RelativeLayouts, many TextViews), so a
   * swap would still compile but would wire the wrong widget to a field.
   */
  private ActivityOrderSureCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressBox, @NonNull TextView btSubmit, @NonNull CheckBox checkboxAll,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull LinearLayout linear, @NonNull LinearLayout linearPrice,
      @NonNull LinearLayout linearPrice2, @NonNull TextView newaddresstext,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeAddress1,
      @NonNull RelativeLayout relativeAddress2, @NonNull ShippingAddressView savShippingAffress,
      @NonNull TextView shangjiaBtn, @NonNull SuperRefreshRecyclerView superRecycle,
      @NonNull LinearLayout tabBg, @NonNull TextView tvComAddress, @NonNull TextView tvComDist,
      @NonNull TextView tvComName, @NonNull TextView tvComPhone, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvNameAddress, @NonNull TextView tvPhoneAddress,
      @NonNull TitleView tvTitleView, @NonNull TextView tvTotal, @NonNull TextView vMsg,
      @NonNull TextView zitiBtn) {
    this.rootView = rootView;
    this.addressBox = addressBox;
    this.btSubmit = btSubmit;
    this.checkboxAll = checkboxAll;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.linear = linear;
    this.linearPrice = linearPrice;
    this.linearPrice2 = linearPrice2;
    this.newaddresstext = newaddresstext;
    this.relativeAddress = relativeAddress;
    this.relativeAddress1 = relativeAddress1;
    this.relativeAddress2 = relativeAddress2;
    this.savShippingAffress = savShippingAffress;
    this.shangjiaBtn = shangjiaBtn;
    this.superRecycle = superRecycle;
    this.tabBg = tabBg;
    this.tvComAddress = tvComAddress;
    this.tvComDist = tvComDist;
    this.tvComName = tvComName;
    this.tvComPhone = tvComPhone;
    this.tvDetailAddress = tvDetailAddress;
    this.tvNameAddress = tvNameAddress;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvTitleView = tvTitleView;
    this.tvTotal = tvTotal;
    this.vMsg = vMsg;
    this.zitiBtn = zitiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSureCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params are applied, so the caller places getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSureCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root itself rather than the parent. With a non-null parent, that root still
    // receives layout params generated by the parent.
    View root = inflater.inflate(R.layout.activity_order_sure_cart, parent, false);
    // Attaching by hand after inflation lets bind work on the layout root. A true flag with a null
    // parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSureCartBinding bind(@NonNull View rootView) {
    // Set to the field name before each lookup, so whichever check breaks out leaves behind the
    // name of the first view that could not be found.
    String missingId;
    // A failed check breaks out of this labeled block, skips the return and lands on the throw
    // below. Reaching the end of the block without a break is the only way to return.
    missingId: {
      missingId = "addressBox";
      LinearLayout addressBox = rootView.findViewById(R.id.address_box);
      if (addressBox == null) {
        break missingId;
      }

      missingId = "btSubmit";
      TextView btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      missingId = "checkboxAll";
      CheckBox checkboxAll = rootView.findViewById(R.id.checkbox_all);
      if (checkboxAll == null) {
        break missingId;
      }

      missingId = "image1";
      // The four ImageViews come from distinct IDs, image1 to image4. findViewById searches the
      // whole subtree under rootView, so these views may sit at any depth.
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "image2";
      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      missingId = "image3";
      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      missingId = "image4";
      ImageView image4 = rootView.findViewById(R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearPrice";
      LinearLayout linearPrice = rootView.findViewById(R.id.linear_price);
      if (linearPrice == null) {
        break missingId;
      }

      missingId = "linearPrice2";
      LinearLayout linearPrice2 = rootView.findViewById(R.id.linear_price2);
      if (linearPrice2 == null) {
        break missingId;
      }

      missingId = "newaddresstext";
      TextView newaddresstext = rootView.findViewById(R.id.newaddresstext);
      if (newaddresstext == null) {
        break missingId;
      }

      missingId = "relativeAddress";
      RelativeLayout relativeAddress = rootView.findViewById(R.id.relative_address);
      if (relativeAddress == null) {
        break missingId;
      }

      missingId = "relativeAddress1";
      RelativeLayout relativeAddress1 = rootView.findViewById(R.id.relative_address1);
      if (relativeAddress1 == null) {
        break missingId;
      }

      missingId = "relativeAddress2";
      RelativeLayout relativeAddress2 = rootView.findViewById(R.id.relative_address2);
      if (relativeAddress2 == null) {
        break missingId;
      }

      missingId = "savShippingAffress";
      // findViewById infers its generic return type from the local variable. A view with this ID
      // whose class is not ShippingAddressView fails with a ClassCastException on this line, not
      // at the null check.
      ShippingAddressView savShippingAffress = rootView.findViewById(R.id.sav_shippingAffress);
      if (savShippingAffress == null) {
        break missingId;
      }

      missingId = "shangjiaBtn";
      TextView shangjiaBtn = rootView.findViewById(R.id.shangjia_btn);
      if (shangjiaBtn == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "tabBg";
      LinearLayout tabBg = rootView.findViewById(R.id.tab_bg);
      if (tabBg == null) {
        break missingId;
      }

      missingId = "tvComAddress";
      TextView tvComAddress = rootView.findViewById(R.id.tv_com_address);
      if (tvComAddress == null) {
        break missingId;
      }

      missingId = "tvComDist";
      TextView tvComDist = rootView.findViewById(R.id.tv_com_dist);
      if (tvComDist == null) {
        break missingId;
      }

      missingId = "tvComName";
      TextView tvComName = rootView.findViewById(R.id.tv_com_name);
      if (tvComName == null) {
        break missingId;
      }

      missingId = "tvComPhone";
      TextView tvComPhone = rootView.findViewById(R.id.tv_com_phone);
      if (tvComPhone == null) {
        break missingId;
      }

      missingId = "tvDetailAddress";
      TextView tvDetailAddress = rootView.findViewById(R.id.tv_detail_address);
      if (tvDetailAddress == null) {
        break missingId;
      }

      missingId = "tvNameAddress";
      TextView tvNameAddress = rootView.findViewById(R.id.tv_name_address);
      if (tvNameAddress == null) {
        break missingId;
      }

      missingId = "tvPhoneAddress";
      TextView tvPhoneAddress = rootView.findViewById(R.id.tv_phone_address);
      if (tvPhoneAddress == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      missingId = "vMsg";
      TextView vMsg = rootView.findViewById(R.id.vMsg);
      if (vMsg == null) {
        break missingId;
      }

      missingId = "zitiBtn";
      // A layout missing only this last view still fails, after the 28 earlier lookups have
      // succeeded, and nothing partly built escapes.
      TextView zitiBtn = rootView.findViewById(R.id.ziti_btn);
      if (zitiBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new ActivityOrderSureCartBinding((LinearLayout) rootView, addressBox, btSubmit,
          checkboxAll, image1, image2, image3, image4, linear, linearPrice, linearPrice2,
          newaddresstext, relativeAddress, relativeAddress1, relativeAddress2, savShippingAffress,
          shangjiaBtn, superRecycle, tabBg, tvComAddress, tvComDist, tvComName, tvComPhone,
          tvDetailAddress, tvNameAddress, tvPhoneAddress, tvTitleView, tvTotal, vMsg, zitiBtn);
    }
    // For example, if the layout lacks R.id.tab_bg, the 17 lookups before it succeed and missingId
    // is "tabBg" when the break happens. The message then ends with that field name, not with the
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
