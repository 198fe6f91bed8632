/*
 * Binds the views of the activity_square_quick_order layout, whose root is a LinearLayout, to one
 * object that holds a typed, non-null reference for each listed view. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up each id in a fixed order and hands the results to the private
 * constructor, so an instance exists only when every listed view was found. The fields are final
 * and never change after construction, and getRoot returns the same root that bind received.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.BrokerServiceContentView;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ServiceFeeReminderView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivitySquareQuickOrderBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot as ViewBinding requires;
   * it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is non-null for the
   * life of the binding, because bind throws before construction if any of these views is missing.
   */
  @NonNull
  public final AChoiceView acvAnimalsGender;

  @NonNull
  public final AChoiceView acvIsPregnancy;

  @NonNull
  public final AChoiceView acvThoseResponsibleCost;

  @NonNull
  public final AChoiceView acvThoseResponsibleFeed;

  @NonNull
  public final BrokerServiceContentView bscvServiceContent;

  @NonNull
  public final DescriptionInputView divDesView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ShippingAddressView savShippingAffress;

  @NonNull
  public final ServiceFeeReminderView sfrvFeeReminder;

  @NonNull
  public final SelectorInputView sivAnimalType;

  @NonNull
  public final SelectorInputView sivAnimalsAge;

  @NonNull
  public final SelectorInputView sivBrokerSelection;

  @NonNull
  public final SelectorInputView sivCustomerSelection;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final SelectorInputView sivVarieties;

  @NonNull
  public final SelectorInputView sivVarietiesType;

  @NonNull
  public final SingleLineInputView slivAnimalsWeight;

  @NonNull
  public final SingleLineInputView slivBuyNumber;

  @NonNull
  public final SingleLineInputView slivDownPayment;

  @NonNull
  public final SingleLineInputView slivServiceFee;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDownPaymentTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvToPay;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the argument order in bind's constructor call: neighbouring
   * parameters such as the seven SelectorInputView ones share a type, so a swap would still
   * compile but leave fields pointing at the wrong views.
   */
  private ActivitySquareQuickOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AChoiceView acvAnimalsGender, @NonNull AChoiceView acvIsPregnancy,
      @NonNull AChoiceView acvThoseResponsibleCost, @NonNull AChoiceView acvThoseResponsibleFeed,
      @NonNull BrokerServiceContentView bscvServiceContent,
      @NonNull DescriptionInputView divDesView, @NonNull LinearLayout llAgreement,
      @NonNull ShippingAddressView savShippingAffress,
      @NonNull ServiceFeeReminderView sfrvFeeReminder, @NonNull SelectorInputView sivAnimalType,
      @NonNull SelectorInputView sivAnimalsAge, @NonNull SelectorInputView sivBrokerSelection,
      @NonNull SelectorInputView sivCustomerSelection, @NonNull SelectorInputView sivTradingMarket,
      @NonNull SelectorInputView sivVarieties, @NonNull SelectorInputView sivVarietiesType,
      @NonNull SingleLineInputView slivAnimalsWeight,
      @NonNull SingleLineInputView slivBuyNumber, @NonNull SingleLineInputView slivDownPayment,
      @NonNull SingleLineInputView slivServiceFee, @NonNull TextView tvAgreement,
      @NonNull TextView tvDownPaymentTitle, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTag,
      @NonNull TitleView tvTitleView, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.acvAnimalsGender = acvAnimalsGender;
    this.acvIsPregnancy = acvIsPregnancy;
    this.acvThoseResponsibleCost = acvThoseResponsibleCost;
    this.acvThoseResponsibleFeed = acvThoseResponsibleFeed;
    this.bscvServiceContent = bscvServiceContent;
    this.divDesView = divDesView;
    this.llAgreement = llAgreement;
    this.savShippingAffress = savShippingAffress;
    this.sfrvFeeReminder = sfrvFeeReminder;
    this.sivAnimalType = sivAnimalType;
    this.sivAnimalsAge = sivAnimalsAge;
    this.sivBrokerSelection = sivBrokerSelection;
    this.sivCustomerSelection = sivCustomerSelection;
    this.sivTradingMarket = sivTradingMarket;
    this.sivVarieties = sivVarieties;
    this.sivVarietiesType = sivVarietiesType;
    this.slivAnimalsWeight = slivAnimalsWeight;
    this.slivBuyNumber = slivBuyNumber;
    this.slivDownPayment = slivDownPayment;
    this.slivServiceFee = slivServiceFee;
    this.tvAgreement = tvAgreement;
    this.tvDownPaymentTitle = tvDownPaymentTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvTitleView = tvTitleView;
    this.tvToPay = tvToPay;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent exists: the layout is inflated with a null parent, so no
   * parent-derived layout parameters are built, and the view is left unattached.
   */
  @NonNull
  public static ActivitySquareQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivitySquareQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters suit that container, but attachment
    // stays false so inflate returns the layout's own root instead of the parent. bind needs that
    // root, because it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_square_quick_order, parent, false);
    // Attaching happens only here, after inflation, so the returned root is the layout's own view
    // whether or not attachment was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots go through the same checks as roots bound directly, so a layout that lacks
    // any required id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all listed ids; findViewById
   * checks the root and its descendants, so a view may sit at any depth.
   */
  @NonNull
  public static ActivitySquareQuickOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    int id;
    String name;
    // Each successful lookup falls through to the next one. The first null jumps past the return
    // to the throw below, leaving name set to that view's field name, and views after the failing
    // one are never looked up.
    missingId: {
      // The message reports the camelCase field name held in name, not the resource id, so a
      // missing acv_animalsGender shows up as acvAnimalsGender.
      id = R.id.acv_animalsGender;
      name = "acvAnimalsGender";
      AChoiceView acvAnimalsGender = rootView.findViewById(id);
      if (acvAnimalsGender == null) {
        break missingId;
      }

      id = R.id.acv_isPregnancy;
      name = "acvIsPregnancy";
      AChoiceView acvIsPregnancy = rootView.findViewById(id);
      if (acvIsPregnancy == null) {
        break missingId;
      }

      id = R.id.acv_thoseResponsibleCost;
      name = "acvThoseResponsibleCost";
      AChoiceView acvThoseResponsibleCost = rootView.findViewById(id);
      if (acvThoseResponsibleCost == null) {
        break missingId;
      }

      id = R.id.acv_thoseResponsibleFeed;
      name = "acvThoseResponsibleFeed";
      AChoiceView acvThoseResponsibleFeed = rootView.findViewById(id);
      if (acvThoseResponsibleFeed == null) {
        break missingId;
      }

      id = R.id.bscv_serviceContent;
      name = "bscvServiceContent";
      BrokerServiceContentView bscvServiceContent = rootView.findViewById(id);
      if (bscvServiceContent == null) {
        break missingId;
      }

      id = R.id.div_desView;
      name = "divDesView";
      DescriptionInputView divDesView = rootView.findViewById(id);
      if (divDesView == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      name = "llAgreement";
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.sav_shippingAffress;
      name = "savShippingAffress";
      ShippingAddressView savShippingAffress = rootView.findViewById(id);
      if (savShippingAffress == null) {
        break missingId;
      }

      id = R.id.sfrv_feeReminder;
      name = "sfrvFeeReminder";
      ServiceFeeReminderView sfrvFeeReminder = rootView.findViewById(id);
      if (sfrvFeeReminder == null) {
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

      id = R.id.siv_brokerSelection;
      name = "sivBrokerSelection";
      SelectorInputView sivBrokerSelection = rootView.findViewById(id);
      if (sivBrokerSelection == null) {
        break missingId;
      }

      id = R.id.siv_customerSelection;
      name = "sivCustomerSelection";
      SelectorInputView sivCustomerSelection = rootView.findViewById(id);
      if (sivCustomerSelection == null) {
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

      id = R.id.sliv_animalsWeight;
      name = "slivAnimalsWeight";
      SingleLineInputView slivAnimalsWeight = rootView.findViewById(id);
      if (slivAnimalsWeight == null) {
        break missingId;
      }

      id = R.id.sliv_buyNumber;
      name = "slivBuyNumber";
      SingleLineInputView slivBuyNumber = rootView.findViewById(id);
      if (slivBuyNumber == null) {
        break missingId;
      }

      id = R.id.sliv_downPayment;
      name = "slivDownPayment";
      SingleLineInputView slivDownPayment = rootView.findViewById(id);
      if (slivDownPayment == null) {
        break missingId;
      }

      id = R.id.sliv_serviceFee;
      name = "slivServiceFee";
      SingleLineInputView slivServiceFee = rootView.findViewById(id);
      if (slivServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      name = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_downPaymentTitle;
      name = "tvDownPaymentTitle";
      TextView tvDownPaymentTitle = rootView.findViewById(id);
      if (tvDownPaymentTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_money, the 22 earlier lookups succeed, this one returns
      // null, and the exception names tvMoney; tvMoneyTag, tvTitleView and tvToPay are never
      // searched.
      id = R.id.tv_money;
      name = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_moneyTag;
      name = "tvMoneyTag";
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      name = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.tv_toPay;
      name = "tvToPay";
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast still throws a ClassCastException if
      // the root given to bind is not a LinearLayout, even when every child view was found.
      return new ActivitySquareQuickOrderBinding((LinearLayout) rootView, acvAnimalsGender,
          acvIsPregnancy, acvThoseResponsibleCost, acvThoseResponsibleFeed, bscvServiceContent,
          divDesView, llAgreement, savShippingAffress, sfrvFeeReminder, sivAnimalType, sivAnimalsAge,
          sivBrokerSelection, sivCustomerSelection, sivTradingMarket, sivVarieties,
          sivVarietiesType, slivAnimalsWeight, slivBuyNumber, slivDownPayment, slivServiceFee,
          tvAgreement, tvDownPaymentTitle, tvMoney, tvMoneyTag, tvTitleView, tvToPay);
    }
    // Reachable only through a break, so name holds the field whose lookup returned null, and the
    // message is the fixed prefix followed by that name, for example "Missing required view with
    // ID: tvToPay".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
