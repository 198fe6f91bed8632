/*
 * Collects typed references to the views of the activity_release_live_confirm layout that carry
 * the ids used here, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in a fixed order,
 * throws at the first one it cannot find, and otherwise hands every view to the private
 * constructor. Each field is therefore set once and is non-null for the life of the object, and
 * getRoot returns the same LinearLayout that bind was given.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

/**
 * Holds one final field for each looked-up view. Instances come only from bind because the
 * constructor is private, so holders of a binding can read any field without a null check.
 */
public final class ActivityReleaseLiveConfirmBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. Callers reach it through getRoot, which meets the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * conRgp and priceRgp are separate RadioGroup references. The binding does not check which of
   * the radio buttons below sit inside which group.
   */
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

  @NonNull
  public final RadioButton rbElectronic;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbPaper;

  @NonNull
  public final RadioButton rbSingPrise;

  /**
   * Found by its own id under the root, so it is a different reference from rootView, unless the
   * root itself carries that id, because findViewById also tests the view it is called on.
   */
  @NonNull
  public final LinearLayout relativeRoot;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlPriceRange;

  @NonNull
  public final RelativeLayout rlPriceType;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final RelativeLayout rlWarrantiesType;

  /**
   * The four SingleLineInputView fields have the app's own view type. They are stored as found,
   * and this class calls nothing on them.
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
  public final TextView tvConfirmFirst;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchCompat typeSwitch;

  /**
   * Every argument arrives non-null from bind. The constructor only assigns them to fields in
   * parameter order and makes no further checks.
   */
  private ActivityReleaseLiveConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup conRgp, @NonNull EditText etDesContent, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull ImageView ivContractTag,
      @NonNull ImageView ivReturnIcon, @NonNull RadioGroup priceRgp,
      @NonNull RadioButton rbElectronic, @NonNull RadioButton rbNo, @NonNull RadioButton rbPaper,
      @NonNull RadioButton rbSingPrise, @NonNull LinearLayout relativeRoot,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlPriceRange,
      @NonNull RelativeLayout rlPriceType, @NonNull RelativeLayout rlReturn,
      @NonNull RelativeLayout rlWarrantiesType, @NonNull SingleLineInputView slivDeposit,
      @NonNull SingleLineInputView slivGoodsTitle, @NonNull SingleLineInputView slivSaleNumber,
      @NonNull SingleLineInputView slivSalePrice, @NonNull TextView tvConfirmFirst,
      @NonNull TextView tvContract, @NonNull TextView tvTitle, @NonNull SwitchCompat typeSwitch) {
    this.rootView = rootView;
    this.conRgp = conRgp;
    this.etDesContent = etDesContent;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivContractTag = ivContractTag;
    this.ivReturnIcon = ivReturnIcon;
    this.priceRgp = priceRgp;
    this.rbElectronic = rbElectronic;
    this.rbNo = rbNo;
    this.rbPaper = rbPaper;
    this.rbSingPrise = rbSingPrise;
    this.relativeRoot = relativeRoot;
    this.rlContract = rlContract;
    this.rlPriceRange = rlPriceRange;
    this.rlPriceType = rlPriceType;
    this.rlReturn = rlReturn;
    this.rlWarrantiesType = rlWarrantiesType;
    this.slivDeposit = slivDeposit;
    this.slivGoodsTitle = slivGoodsTitle;
    this.slivSaleNumber = slivSaleNumber;
    this.slivSalePrice = slivSalePrice;
    this.tvConfirmFirst = tvConfirmFirst;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
    this.typeSwitch = typeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, after its single cast; it makes no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityReleaseLiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no parent layout params and is not attached
    // anywhere. The caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, so inflate returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_release_live_confirm, parent, false);
    if (attachToParent) {
      // Because attaching is done by hand, a true attachToParent needs a non-null parent;
      // otherwise addView is called on null and throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLiveConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view before leaving the block when it is absent.
    int id;
    String missingId;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if et_maxPrice were
      // absent, the first two lookups succeed, missingId becomes "etMaxPrice", and the remaining
      // twenty-two lookups are skipped.
      id = R.id.con_rgp;
      // Each assignment from findViewById casts to the declared type. A view with the right id but
      // another class throws ClassCastException instead of the NullPointerException below.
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

      id = R.id.relative_root;
      LinearLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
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

      id = R.id.rl_warrantiesType;
      RelativeLayout rlWarrantiesType = rootView.findViewById(id);
      if (rlWarrantiesType == null) {
        missingId = "rlWarrantiesType";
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

      id = R.id.tv_confirmFirst;
      TextView tvConfirmFirst = rootView.findViewById(id);
      if (tvConfirmFirst == null) {
        missingId = "tvConfirmFirst";
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        missingId = "tvContract";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.type_switch;
      SwitchCompat typeSwitch = rootView.findViewById(id);
      if (typeSwitch == null) {
        missingId = "typeSwitch";
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires the view passed to
      // bind to be a LinearLayout, and throws ClassCastException otherwise even though every child
      // was found.
      return new ActivityReleaseLiveConfirmBinding((LinearLayout) rootView, conRgp, etDesContent,
          etMaxPrice, etMinPrice, ivContractTag, ivReturnIcon, priceRgp, rbElectronic, rbNo,
          rbPaper, rbSingPrise, relativeRoot, rlContract, rlPriceRange, rlPriceType, rlReturn,
          rlWarrantiesType, slivDeposit, slivGoodsTitle, slivSaleNumber, slivSalePrice,
          tvConfirmFirst, tvContract, tvTitle, typeSwitch);
    }
    // Reached only through a break, so missingId is always set here. The message carries the field
    // name, for example "Missing required view with ID: etMaxPrice", not the resource name
    // et_maxPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
