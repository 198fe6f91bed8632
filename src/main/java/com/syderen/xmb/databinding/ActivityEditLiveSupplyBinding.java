/*
 * Binds the activity_edit_live_supply form: a LinearLayout root holding RadioGroups and
 * RadioButtons, four SingleLineInputViews, three EditTexts, RelativeLayout rows, two ImageViews
 * and three TextViews. A caller gets an instance only through inflate or bind. bind looks up all
 * 27 child views by id in the order the fields are declared and passes them to the private
 * constructor, so a returned binding never has a null field. After that the caller reads the
 * public final fields directly, and getRoot returns the inflated root.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivityEditLiveSupplyBinding implements ViewBinding {
  /**
   * Kept private so the root is only exposed through getRoot, which narrows ViewBinding's View
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup conRgp;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivContractTag;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RadioGroup priceRgp;

  /**
   * Each RadioButton gets its own field. findViewById in bind searches the whole tree under the
   * root, so a button nested in a RadioGroup is still found without going through the group.
   */
  @NonNull
  public final RadioButton rbA;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbElectronic;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbPaper;

  @NonNull
  public final RadioButton rbSingPrise;

  @NonNull
  public final RadioGroup rgpWarrantiesType;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlPriceRange;

  @NonNull
  public final RelativeLayout rlPriceType;

  @NonNull
  public final RelativeLayout rlReturn;

  /**
   * The four SingleLineInputView rows are resolved as their custom type. If the view under that id
   * were another class, the assignment in bind would throw ClassCastException rather than yield
   * null.
   */
  @NonNull
  public final SingleLineInputView slivDeposit;

  @NonNull
  public final SingleLineInputView slivGoodsTitle;

  @NonNull
  public final SingleLineInputView slivSaleNumber;

  @NonNull
  public final SingleLineInputView slivSalePrice;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the order of lookups in bind and of the field declarations. Many
   * arguments share a type, so swapping two of them, for example rbA and rbB, would compile and
   * bind the wrong views.
   */
  private ActivityEditLiveSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup conRgp, @NonNull EditText etDesContent, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull ImageView ivContractTag,
      @NonNull ImageView ivReturnIcon, @NonNull RadioGroup priceRgp, @NonNull RadioButton rbA,
      @NonNull RadioButton rbB, @NonNull RadioButton rbC, @NonNull RadioButton rbD,
      @NonNull RadioButton rbElectronic, @NonNull RadioButton rbNo, @NonNull RadioButton rbPaper,
      @NonNull RadioButton rbSingPrise, @NonNull RadioGroup rgpWarrantiesType,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlPriceRange,
      @NonNull RelativeLayout rlPriceType, @NonNull RelativeLayout rlReturn,
      @NonNull SingleLineInputView slivDeposit, @NonNull SingleLineInputView slivGoodsTitle,
      @NonNull SingleLineInputView slivSaleNumber, @NonNull SingleLineInputView slivSalePrice,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvContract, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conRgp = conRgp;
    this.etDesContent = etDesContent;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivContractTag = ivContractTag;
    this.ivReturnIcon = ivReturnIcon;
    this.priceRgp = priceRgp;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.rbD = rbD;
    this.rbElectronic = rbElectronic;
    this.rbNo = rbNo;
    this.rbPaper = rbPaper;
    this.rbSingPrise = rbSingPrise;
    this.rgpWarrantiesType = rgpWarrantiesType;
    this.rlContract = rlContract;
    this.rlPriceRange = rlPriceRange;
    this.rlPriceType = rlPriceType;
    this.rlReturn = rlReturn;
    this.slivDeposit = slivDeposit;
    this.slivGoodsTitle = slivGoodsTitle;
    this.slivSaleNumber = slivSaleNumber;
    this.slivSalePrice = slivSalePrice;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLiveSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLiveSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate. With false, LayoutInflater returns the layout's own root
    // rather than the parent and applies the parent's layout parameters to it, so bind below
    // always sees that root; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.activity_edit_live_supply, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLiveSupplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Each step stores the resource id in id before the lookup. The first null result records
      // the field name and breaks out of the labelled block to the throw, skipping all later
      // lookups. For example, if both rbC and tvTitle are absent, the message names only rbC,
      // because rbC is checked tenth and tvTitle last.
      id = R.id.con_rgp;
      RadioGroup conRgp = rootView.findViewById(id);
      if (conRgp == null) {
        missingId = "conRgp";
        break missingId;
      }

      id = R.id.et_desContent;
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        missingId = "etDesContent";
        break missingId;
      }

      id = R.id.et_maxPrice;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        missingId = "etMaxPrice";
        break missingId;
      }

      id = R.id.et_minPrice;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        missingId = "etMinPrice";
        break missingId;
      }

      id = R.id.iv_contractTag;
      ImageView ivContractTag = rootView.findViewById(id);
      if (ivContractTag == null) {
        missingId = "ivContractTag";
        break missingId;
      }

      id = R.id.iv_returnIcon;
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        missingId = "ivReturnIcon";
        break missingId;
      }

      id = R.id.price_rgp;
      RadioGroup priceRgp = rootView.findViewById(id);
      if (priceRgp == null) {
        missingId = "priceRgp";
        break missingId;
      }

      // If two descendants share an id, findViewById returns the first one its traversal reaches,
      // so only that one is bound.
      id = R.id.rb_a;
      RadioButton rbA = rootView.findViewById(id);
      if (rbA == null) {
        missingId = "rbA";
        break missingId;
      }

      id = R.id.rb_b;
      RadioButton rbB = rootView.findViewById(id);
      if (rbB == null) {
        missingId = "rbB";
        break missingId;
      }

      id = R.id.rb_c;
      RadioButton rbC = rootView.findViewById(id);
      if (rbC == null) {
        missingId = "rbC";
        break missingId;
      }

      id = R.id.rb_d;
      RadioButton rbD = rootView.findViewById(id);
      if (rbD == null) {
        missingId = "rbD";
        break missingId;
      }

      id = R.id.rb_electronic;
      RadioButton rbElectronic = rootView.findViewById(id);
      if (rbElectronic == null) {
        missingId = "rbElectronic";
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        missingId = "rbNo";
        break missingId;
      }

      id = R.id.rb_paper;
      RadioButton rbPaper = rootView.findViewById(id);
      if (rbPaper == null) {
        missingId = "rbPaper";
        break missingId;
      }

      id = R.id.rb_singPrise;
      RadioButton rbSingPrise = rootView.findViewById(id);
      if (rbSingPrise == null) {
        missingId = "rbSingPrise";
        break missingId;
      }

      id = R.id.rgp_warrantiesType;
      RadioGroup rgpWarrantiesType = rootView.findViewById(id);
      if (rgpWarrantiesType == null) {
        missingId = "rgpWarrantiesType";
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = rootView.findViewById(id);
      if (rlContract == null) {
        missingId = "rlContract";
        break missingId;
      }

      id = R.id.rl_priceRange;
      RelativeLayout rlPriceRange = rootView.findViewById(id);
      if (rlPriceRange == null) {
        missingId = "rlPriceRange";
        break missingId;
      }

      id = R.id.rl_priceType;
      RelativeLayout rlPriceType = rootView.findViewById(id);
      if (rlPriceType == null) {
        missingId = "rlPriceType";
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        missingId = "rlReturn";
        break missingId;
      }

      id = R.id.sliv_deposit;
      SingleLineInputView slivDeposit = rootView.findViewById(id);
      if (slivDeposit == null) {
        missingId = "slivDeposit";
        break missingId;
      }

      id = R.id.sliv_goodsTitle;
      SingleLineInputView slivGoodsTitle = rootView.findViewById(id);
      if (slivGoodsTitle == null) {
        missingId = "slivGoodsTitle";
        break missingId;
      }

      id = R.id.sliv_saleNumber;
      SingleLineInputView slivSaleNumber = rootView.findViewById(id);
      if (slivSaleNumber == null) {
        missingId = "slivSaleNumber";
        break missingId;
      }

      id = R.id.sliv_salePrice;
      SingleLineInputView slivSalePrice = rootView.findViewById(id);
      if (slivSalePrice == null) {
        missingId = "slivSalePrice";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        missingId = "tvContract";
        break missingId;
      }

      // tvTitle is the last check; reaching the return below means all 27 lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast assumes the top element of activity_edit_live_supply is a LinearLayout. A
      // different root type throws ClassCastException even when every child was found.
      return new ActivityEditLiveSupplyBinding((LinearLayout) rootView, conRgp, etDesContent,
          etMaxPrice, etMinPrice, ivContractTag, ivReturnIcon, priceRgp, rbA, rbB, rbC, rbD,
          rbElectronic, rbNo, rbPaper, rbSingPrise, rgpWarrantiesType, rlContract, rlPriceRange,
          rlPriceType, rlReturn, slivDeposit, slivGoodsTitle, slivSaleNumber, slivSalePrice,
          tvConfirmRelease, tvContract, tvTitle);
    }
    // Reached only through break. The thrown message reads, for example, "Missing required view
    // with ID: slivDeposit", naming the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
