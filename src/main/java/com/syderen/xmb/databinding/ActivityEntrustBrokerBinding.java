/*
 * Wraps the view tree inflated from R.layout.activity_entrust_broker and keeps a direct, non-null
 * reference to its root LinearLayout and to each child view it exposes, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the tree and pass it to bind. bind
 * looks up every child by ID in a fixed order and calls the private constructor only after all of
 * them are found. The fields are final and never change after construction. If any lookup fails,
 * bind throws instead of returning a partly filled object.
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
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivityEntrustBrokerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same view object passed to bind, cast to LinearLayout,
   * and is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Because bind returns only
   * after all lookups succeed, none of them is null on a returned instance.
   */
  @NonNull
  public final AChoiceView acvThoseResponsibleCost;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageView ivNextpay;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlPickType;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final ShippingAddressView savShippingAffress;

  @NonNull
  public final SelectorInputView sivAnimalType;

  @NonNull
  public final SelectorInputView sivAnimalsAge;

  @NonNull
  public final SelectorInputView sivAnimalsWeight;

  @NonNull
  public final SelectorInputView sivDeliveryAddress;

  @NonNull
  public final SelectorInputView sivGeneration;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final SelectorInputView sivVarieties;

  @NonNull
  public final SelectorInputView sivVarietiesType;

  @NonNull
  public final SingleLineInputView slivSaleNumber;

  @NonNull
  public final SingleLineInputView slivSalePrice;

  @NonNull
  public final TextView tvAgentFee;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBrokerFee;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvPickType;

  @NonNull
  public final TextView tvPickTypeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null
   * guarantee. Arguments must stay in field order: several parameters share a type, such as the
   * SelectorInputView group, so a swapped pair would still compile but wire the wrong widgets.
   */
  private ActivityEntrustBrokerBinding(@NonNull LinearLayout rootView,
      @NonNull AChoiceView acvThoseResponsibleCost, @NonNull EditText etDesContent,
      @NonNull ImageView ivNextpay, @NonNull ImageView ivReturnIcon,
      @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlPickType,
      @NonNull RelativeLayout rlReturn, @NonNull ShippingAddressView savShippingAffress,
      @NonNull SelectorInputView sivAnimalType, @NonNull SelectorInputView sivAnimalsAge,
      @NonNull SelectorInputView sivAnimalsWeight, @NonNull SelectorInputView sivDeliveryAddress,
      @NonNull SelectorInputView sivGeneration, @NonNull SelectorInputView sivTradingMarket,
      @NonNull SelectorInputView sivVarieties, @NonNull SelectorInputView sivVarietiesType,
      @NonNull SingleLineInputView slivSaleNumber, @NonNull SingleLineInputView slivSalePrice,
      @NonNull TextView tvAgentFee, @NonNull TextView tvAgreement, @NonNull TextView tvBrokerFee,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvPickType,
      @NonNull TextView tvPickTypeHint, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.acvThoseResponsibleCost = acvThoseResponsibleCost;
    this.etDesContent = etDesContent;
    this.ivNextpay = ivNextpay;
    this.ivReturnIcon = ivReturnIcon;
    this.llAgreement = llAgreement;
    this.rlPickType = rlPickType;
    this.rlReturn = rlReturn;
    this.savShippingAffress = savShippingAffress;
    this.sivAnimalType = sivAnimalType;
    this.sivAnimalsAge = sivAnimalsAge;
    this.sivAnimalsWeight = sivAnimalsWeight;
    this.sivDeliveryAddress = sivDeliveryAddress;
    this.sivGeneration = sivGeneration;
    this.sivTradingMarket = sivTradingMarket;
    this.sivVarieties = sivVarieties;
    this.sivVarietiesType = sivVarietiesType;
    this.slivSaleNumber = slivSaleNumber;
    this.slivSalePrice = slivSalePrice;
    this.tvAgentFee = tvAgentFee;
    this.tvAgreement = tvAgreement;
    this.tvBrokerFee = tvBrokerFee;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvPickType = tvPickType;
    this.tvPickTypeHint = tvPickTypeHint;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the LinearLayout that was given to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a view that has no parent yet. It delegates with a null parent and no attachment,
   * so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityEntrustBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can resolve the root's layout params against it, but
    // the literal false stops the inflater from attaching the root. Attaching, when wanted, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_entrust_broker, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a lookup then fails, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustBrokerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report which view is missing.
    int id;
    String name;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.acv_thoseResponsibleCost;
      name = "acvThoseResponsibleCost";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The result is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-view error.
      AChoiceView acvThoseResponsibleCost = rootView.findViewById(id);
      if (acvThoseResponsibleCost == null) {
        break missingId;
      }

      id = R.id.et_desContent;
      name = "etDesContent";
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        break missingId;
      }

      id = R.id.iv_nextpay;
      name = "ivNextpay";
      ImageView ivNextpay = rootView.findViewById(id);
      if (ivNextpay == null) {
        break missingId;
      }

      id = R.id.iv_returnIcon;
      name = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      name = "llAgreement";
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rl_pickType;
      name = "rlPickType";
      RelativeLayout rlPickType = rootView.findViewById(id);
      if (rlPickType == null) {
        break missingId;
      }

      id = R.id.rl_return;
      name = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.sav_shippingAffress;
      name = "savShippingAffress";
      ShippingAddressView savShippingAffress = rootView.findViewById(id);
      if (savShippingAffress == null) {
        break missingId;
      }

      id = R.id.siv_animalType;
      name = "sivAnimalType";
      SelectorInputView sivAnimalType = rootView.findViewById(id);
      if (sivAnimalType == null) {
        break missingId;
      }

      id = R.id.siv_animalsAge;
      name = "sivAnimalsAge";
      SelectorInputView sivAnimalsAge = rootView.findViewById(id);
      if (sivAnimalsAge == null) {
        break missingId;
      }

      id = R.id.siv_animalsWeight;
      name = "sivAnimalsWeight";
      SelectorInputView sivAnimalsWeight = rootView.findViewById(id);
      if (sivAnimalsWeight == null) {
        break missingId;
      }

      id = R.id.siv_deliveryAddress;
      name = "sivDeliveryAddress";
      SelectorInputView sivDeliveryAddress = rootView.findViewById(id);
      if (sivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.siv_generation;
      name = "sivGeneration";
      SelectorInputView sivGeneration = rootView.findViewById(id);
      if (sivGeneration == null) {
        break missingId;
      }

      id = R.id.siv_tradingMarket;
      name = "sivTradingMarket";
      SelectorInputView sivTradingMarket = rootView.findViewById(id);
      if (sivTradingMarket == null) {
        break missingId;
      }

      id = R.id.siv_varieties;
      name = "sivVarieties";
      SelectorInputView sivVarieties = rootView.findViewById(id);
      if (sivVarieties == null) {
        break missingId;
      }

      id = R.id.siv_varietiesType;
      name = "sivVarietiesType";
      SelectorInputView sivVarietiesType = rootView.findViewById(id);
      if (sivVarietiesType == null) {
        break missingId;
      }

      id = R.id.sliv_saleNumber;
      name = "slivSaleNumber";
      SingleLineInputView slivSaleNumber = rootView.findViewById(id);
      if (slivSaleNumber == null) {
        break missingId;
      }

      id = R.id.sliv_salePrice;
      name = "slivSalePrice";
      SingleLineInputView slivSalePrice = rootView.findViewById(id);
      if (slivSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_agentFee;
      name = "tvAgentFee";
      TextView tvAgentFee = rootView.findViewById(id);
      if (tvAgentFee == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      name = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_brokerFee;
      name = "tvBrokerFee";
      TextView tvBrokerFee = rootView.findViewById(id);
      if (tvBrokerFee == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      name = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_pickType;
      name = "tvPickType";
      TextView tvPickType = rootView.findViewById(id);
      if (tvPickType == null) {
        break missingId;
      }

      id = R.id.tv_pickTypeHint;
      name = "tvPickTypeHint";
      TextView tvPickTypeHint = rootView.findViewById(id);
      if (tvPickTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      name = "vDivider";
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. A root of any other
      // type fails here with ClassCastException even though all children were found.
      return new ActivityEntrustBrokerBinding((LinearLayout) rootView, acvThoseResponsibleCost,
          etDesContent, ivNextpay, ivReturnIcon, llAgreement, rlPickType, rlReturn,
          savShippingAffress, sivAnimalType, sivAnimalsAge, sivAnimalsWeight, sivDeliveryAddress,
          sivGeneration, sivTradingMarket, sivVarieties, sivVarietiesType, slivSaleNumber,
          slivSalePrice, tvAgentFee, tvAgreement, tvBrokerFee, tvConfirmRelease, tvPickType,
          tvPickTypeHint, tvTitle, vDivider);
    }
    // Reached only through a break, so name holds the field of the first view that was not found.
    // For example, if tv_agreement is absent the message is "Missing required view with ID:
    // tvAgreement", and the lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
