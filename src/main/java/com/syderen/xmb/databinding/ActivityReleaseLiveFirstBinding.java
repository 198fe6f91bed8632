/*
 * Gathers typed references to the views of the activity_release_live_first layout that carry the
 * ids used here: text fields, two radio groups with three buttons each, RecyclerViews,
 * SelectorInputViews and text labels. Both inflate overloads build the tree and route its root to
 * bind. bind looks up each id in a fixed order and throws at the first absent one; otherwise it
 * passes every view to the private constructor. Once built, all fields are final and non-null, and
 * getRoot yields the same LinearLayout that bind was given. The binding only stores references and
 * sets no text, listener, adapter or selection.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;

/**
 * Instances come only from bind because the constructor is private, so code holding one may read
 * any field without a null check.
 */
public final class ActivityReleaseLiveFirstBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as the View passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etMonthEnd and etMonthStart are plain EditText references. This class reads, parses and
   * range-checks none of their text.
   */
  @NonNull
  public final EditText etMonthEnd;

  @NonNull
  public final EditText etMonthStart;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final LinearLayout llFemaleMonth;

  /**
   * pregnancyRgp, tireRgp, rbPregnancy0 to rbPregnancy2 and rbTire0 to rbTire2 are each found by
   * their own id. The binding does not verify that each button is a child of the matching group.
   */
  @NonNull
  public final RadioGroup pregnancyRgp;

  @NonNull
  public final RadioButton rbPregnancy0;

  @NonNull
  public final RadioButton rbPregnancy1;

  @NonNull
  public final RadioButton rbPregnancy2;

  @NonNull
  public final RadioButton rbTire0;

  @NonNull
  public final RadioButton rbTire1;

  @NonNull
  public final RadioButton rbTire2;

  /**
   * Looked up by its own id, so it is a distinct reference from rootView unless the root itself
   * carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout relativeRoot;

  @NonNull
  public final RelativeLayout rlPregnancy;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final RelativeLayout rlTire;

  /**
   * The eight RecyclerView fields are stored with no adapter or layout manager. This class sets
   * none, so the code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvChest;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvGeneration;

  @NonNull
  public final RecyclerView rvLegs;

  @NonNull
  public final RecyclerView rvLiveType;

  @NonNull
  public final RecyclerView rvMonthAge;

  @NonNull
  public final RecyclerView rvVarieties;

  @NonNull
  public final RecyclerView rvWeight;

  /**
   * sivDeliveryAddress and sivTradingMarket have the app's SelectorInputView type. They are found
   * like the platform views and are not configured here.
   */
  @NonNull
  public final SelectorInputView sivDeliveryAddress;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final RadioGroup tireRgp;

  @NonNull
  public final TextView tvConfirmFirst;

  @NonNull
  public final TextView tvFemaleMonth;

  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument arrives non-null from bind. The constructor only assigns each one to its field
   * in parameter order and performs no checks.
   */
  private ActivityReleaseLiveFirstBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMonthEnd, @NonNull EditText etMonthStart, @NonNull ImageView ivReturnIcon,
      @NonNull LinearLayout llFemaleMonth, @NonNull RadioGroup pregnancyRgp,
      @NonNull RadioButton rbPregnancy0, @NonNull RadioButton rbPregnancy1,
      @NonNull RadioButton rbPregnancy2, @NonNull RadioButton rbTire0,
      @NonNull RadioButton rbTire1, @NonNull RadioButton rbTire2,
      @NonNull LinearLayout relativeRoot, @NonNull RelativeLayout rlPregnancy,
      @NonNull RelativeLayout rlReturn, @NonNull RelativeLayout rlTire,
      @NonNull RecyclerView rvChest, @NonNull RecyclerView rvClassification,
      @NonNull RecyclerView rvGeneration, @NonNull RecyclerView rvLegs,
      @NonNull RecyclerView rvLiveType, @NonNull RecyclerView rvMonthAge,
      @NonNull RecyclerView rvVarieties, @NonNull RecyclerView rvWeight,
      @NonNull SelectorInputView sivDeliveryAddress, @NonNull SelectorInputView sivTradingMarket,
      @NonNull RadioGroup tireRgp, @NonNull TextView tvConfirmFirst,
      @NonNull TextView tvFemaleMonth, @NonNull TextView tvGeneration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMonthEnd = etMonthEnd;
    this.etMonthStart = etMonthStart;
    this.ivReturnIcon = ivReturnIcon;
    this.llFemaleMonth = llFemaleMonth;
    this.pregnancyRgp = pregnancyRgp;
    this.rbPregnancy0 = rbPregnancy0;
    this.rbPregnancy1 = rbPregnancy1;
    this.rbPregnancy2 = rbPregnancy2;
    this.rbTire0 = rbTire0;
    this.rbTire1 = rbTire1;
    this.rbTire2 = rbTire2;
    this.relativeRoot = relativeRoot;
    this.rlPregnancy = rlPregnancy;
    this.rlReturn = rlReturn;
    this.rlTire = rlTire;
    this.rvChest = rvChest;
    this.rvClassification = rvClassification;
    this.rvGeneration = rvGeneration;
    this.rvLegs = rvLegs;
    this.rvLiveType = rvLiveType;
    this.rvMonthAge = rvMonthAge;
    this.rvVarieties = rvVarieties;
    this.rvWeight = rvWeight;
    this.sivDeliveryAddress = sivDeliveryAddress;
    this.sivTradingMarket = sivTradingMarket;
    this.tireRgp = tireRgp;
    this.tvConfirmFirst = tvConfirmFirst;
    this.tvFemaleMonth = tvFemaleMonth;
    this.tvGeneration = tvGeneration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, cast once there; no new lookup is made.
    return rootView;
  }

  @NonNull
  public static ActivityReleaseLiveFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree gets no parent layout params and is
    // attached nowhere. The caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLiveFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false regardless of attachToParent, so inflate returns the layout's root
    // view and not the parent. A non-null parent is still used to create layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_release_live_first, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLiveFirstBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view before leaving the block when it is absent.
    int id;
    String missingId;
    missingId: {
      // Lookups go in this order and stop at the first null. For example, if rv_legs were absent,
      // the eighteen earlier lookups succeed, missingId becomes "rvLegs", and rv_liveType and
      // every later id are never searched.
      id = R.id.et_monthEnd;
      // The assignment casts the result of findViewById to the declared type. A view with this id
      // but of another class throws ClassCastException here rather than reaching the null check.
      EditText etMonthEnd = rootView.findViewById(id);
      if (etMonthEnd == null) {
        missingId = "etMonthEnd";
        break missingId;
      }

      id = R.id.et_monthStart;
      EditText etMonthStart = rootView.findViewById(id);
      if (etMonthStart == null) {
        missingId = "etMonthStart";
        break missingId;
      }

      id = R.id.iv_returnIcon;
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        missingId = "ivReturnIcon";
        break missingId;
      }

      id = R.id.ll_femaleMonth;
      LinearLayout llFemaleMonth = rootView.findViewById(id);
      if (llFemaleMonth == null) {
        missingId = "llFemaleMonth";
        break missingId;
      }

      id = R.id.pregnancy_rgp;
      RadioGroup pregnancyRgp = rootView.findViewById(id);
      if (pregnancyRgp == null) {
        missingId = "pregnancyRgp";
        break missingId;
      }

      id = R.id.rb_pregnancy0;
      RadioButton rbPregnancy0 = rootView.findViewById(id);
      if (rbPregnancy0 == null) {
        missingId = "rbPregnancy0";
        break missingId;
      }

      id = R.id.rb_pregnancy1;
      RadioButton rbPregnancy1 = rootView.findViewById(id);
      if (rbPregnancy1 == null) {
        missingId = "rbPregnancy1";
        break missingId;
      }

      id = R.id.rb_pregnancy2;
      RadioButton rbPregnancy2 = rootView.findViewById(id);
      if (rbPregnancy2 == null) {
        missingId = "rbPregnancy2";
        break missingId;
      }

      id = R.id.rb_tire0;
      RadioButton rbTire0 = rootView.findViewById(id);
      if (rbTire0 == null) {
        missingId = "rbTire0";
        break missingId;
      }

      id = R.id.rb_tire1;
      RadioButton rbTire1 = rootView.findViewById(id);
      if (rbTire1 == null) {
        missingId = "rbTire1";
        break missingId;
      }

      id = R.id.rb_tire2;
      RadioButton rbTire2 = rootView.findViewById(id);
      if (rbTire2 == null) {
        missingId = "rbTire2";
        break missingId;
      }

      id = R.id.relative_root;
      LinearLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
        break missingId;
      }

      id = R.id.rl_pregnancy;
      RelativeLayout rlPregnancy = rootView.findViewById(id);
      if (rlPregnancy == null) {
        missingId = "rlPregnancy";
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        missingId = "rlReturn";
        break missingId;
      }

      id = R.id.rl_tire;
      RelativeLayout rlTire = rootView.findViewById(id);
      if (rlTire == null) {
        missingId = "rlTire";
        break missingId;
      }

      id = R.id.rv_chest;
      RecyclerView rvChest = rootView.findViewById(id);
      if (rvChest == null) {
        missingId = "rvChest";
        break missingId;
      }

      id = R.id.rv_classification;
      RecyclerView rvClassification = rootView.findViewById(id);
      if (rvClassification == null) {
        missingId = "rvClassification";
        break missingId;
      }

      id = R.id.rv_generation;
      RecyclerView rvGeneration = rootView.findViewById(id);
      if (rvGeneration == null) {
        missingId = "rvGeneration";
        break missingId;
      }

      id = R.id.rv_legs;
      RecyclerView rvLegs = rootView.findViewById(id);
      if (rvLegs == null) {
        missingId = "rvLegs";
        break missingId;
      }

      id = R.id.rv_liveType;
      RecyclerView rvLiveType = rootView.findViewById(id);
      if (rvLiveType == null) {
        missingId = "rvLiveType";
        break missingId;
      }

      id = R.id.rv_monthAge;
      RecyclerView rvMonthAge = rootView.findViewById(id);
      if (rvMonthAge == null) {
        missingId = "rvMonthAge";
        break missingId;
      }

      id = R.id.rv_varieties;
      RecyclerView rvVarieties = rootView.findViewById(id);
      if (rvVarieties == null) {
        missingId = "rvVarieties";
        break missingId;
      }

      id = R.id.rv_weight;
      RecyclerView rvWeight = rootView.findViewById(id);
      if (rvWeight == null) {
        missingId = "rvWeight";
        break missingId;
      }

      id = R.id.siv_deliveryAddress;
      SelectorInputView sivDeliveryAddress = rootView.findViewById(id);
      if (sivDeliveryAddress == null) {
        missingId = "sivDeliveryAddress";
        break missingId;
      }

      id = R.id.siv_tradingMarket;
      SelectorInputView sivTradingMarket = rootView.findViewById(id);
      if (sivTradingMarket == null) {
        missingId = "sivTradingMarket";
        break missingId;
      }

      id = R.id.tire_rgp;
      RadioGroup tireRgp = rootView.findViewById(id);
      if (tireRgp == null) {
        missingId = "tireRgp";
        break missingId;
      }

      id = R.id.tv_confirmFirst;
      TextView tvConfirmFirst = rootView.findViewById(id);
      if (tvConfirmFirst == null) {
        missingId = "tvConfirmFirst";
        break missingId;
      }

      id = R.id.tv_femaleMonth;
      TextView tvFemaleMonth = rootView.findViewById(id);
      if (tvFemaleMonth == null) {
        missingId = "tvFemaleMonth";
        break missingId;
      }

      id = R.id.tv_generation;
      TextView tvGeneration = rootView.findViewById(id);
      if (tvGeneration == null) {
        missingId = "tvGeneration";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast requires the view given to bind
      // to be a LinearLayout and throws ClassCastException otherwise, even with every child
      // present.
      return new ActivityReleaseLiveFirstBinding((LinearLayout) rootView, etMonthEnd, etMonthStart,
          ivReturnIcon, llFemaleMonth, pregnancyRgp, rbPregnancy0, rbPregnancy1, rbPregnancy2,
          rbTire0, rbTire1, rbTire2, relativeRoot, rlPregnancy, rlReturn, rlTire, rvChest,
          rvClassification, rvGeneration, rvLegs, rvLiveType, rvMonthAge, rvVarieties, rvWeight,
          sivDeliveryAddress, sivTradingMarket, tireRgp, tvConfirmFirst, tvFemaleMonth,
          tvGeneration, tvTitle);
    }
    // Reached only through a break, so missingId is always assigned. A missing tv_femaleMonth, for
    // example, yields "Missing required view with ID: tvFemaleMonth", which carries the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
