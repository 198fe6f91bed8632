/*
 * Binds the activity_super_market_orderdetail layout to typed references, so callers reach its 84
 * child views through final fields instead of repeated lookups. A caller either inflates the
 * layout with one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated hierarchy to bind directly. bind looks up each required ID under the root, stops at the
 * first one that is absent and throws, and otherwise hands every view to the private constructor.
 * getRoot then returns the top LinearLayout, for setContentView or for adding to a container.
 * Instances share no state; each binding only holds references into its own view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing this layout. Every
 * field is final and set once in the constructor. A view that is later replaced or re-added in the
 * tree is therefore not picked up; the caller must call bind again on the root to get fresh
 * references.
 */
public final class ActivitySuperMarketOrderdetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind fills it by casting its argument, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four RecyclerView fields, with rvCar, rvReport and vOrderStageRc. The binding only
   * finds them. A caller must still attach a layout manager and an adapter before any of them
   * shows items.
   */
  @NonNull
  public final RecyclerView goodsRc;

  @NonNull
  public final ImageView imgGo;

  /**
   * ShapeableImageView is the Material Components subclass of ImageView, so this field and
   * imgPerson can be passed wherever an ImageView is expected. The layout must declare that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgOrder;

  @NonNull
  public final ShapeableImageView imgPerson;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llBrokerPayTime;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDirect;

  @NonNull
  public final LinearLayout llDirectAllTypeLiveTotalMoney;

  @NonNull
  public final LinearLayout llDirects;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llNoUpLoadCars;

  @NonNull
  public final LinearLayout llNoUpLoadInspect;

  @NonNull
  public final LinearLayout llOrderComplaint;

  @NonNull
  public final LinearLayout llOrderDelete;

  @NonNull
  public final LinearLayout llRecordNo;

  @NonNull
  public final LinearLayout llUpLoadCars;

  @NonNull
  public final LinearLayout llUpLoadInspect;

  @NonNull
  public final RelativeLayout rlInspectionType;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlPickGoods;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * Holds the app's own ShippingAddressView. The element behind R.id.sav_shippingAddress must be
   * that class or a subclass. Otherwise bind fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final ShippingAddressView savShippingAddress;

  @NonNull
  public final TextView storeTag;

  @NonNull
  public final TextView tvBrokePayTime;

  @NonNull
  public final TextView tvBrokerPayTimeDes;

  @NonNull
  public final TextView tvChangedOrderPrice;

  @NonNull
  public final TextView tvCloseOrder;

  @NonNull
  public final TextView tvConfirmGoods;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDirectAllTypeLiveTotalMoney;

  @NonNull
  public final TextView tvEndPayTime;

  /**
   * Despite the tv prefix, this field and each tv...Layout field below are LinearLayouts, not
   * TextViews. Calling TextView methods on them will not compile, and the XML elements behind them
   * must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout tvEndPayTimeLayout;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFinishTimeDes;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvInspectionTypeHint;

  @NonNull
  public final TextView tvLauncher;

  @NonNull
  public final TextView tvLiveTotalMoney;

  @NonNull
  public final TextView tvMiddleBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayBalanceTime;

  @NonNull
  public final LinearLayout tvPayBalanceTimeLayout;

  @NonNull
  public final TextView tvPayDepositTime;

  @NonNull
  public final LinearLayout tvPayDepositTimeLayout;

  @NonNull
  public final TextView tvPayDepositType;

  @NonNull
  public final LinearLayout tvPayDepositTypeLayout;

  @NonNull
  public final TextView tvPayGuaranteeFeeTime;

  @NonNull
  public final LinearLayout tvPayGuaranteeFeeTimeLayout;

  @NonNull
  public final TextView tvPayGuaranteeFeeType;

  @NonNull
  public final LinearLayout tvPayGuaranteeFeeTypeLayout;

  @NonNull
  public final TextView tvPayPlatformFeeTime;

  @NonNull
  public final LinearLayout tvPayPlatformFeeTimeLayout;

  @NonNull
  public final TextView tvPayPlatformFeeType;

  @NonNull
  public final LinearLayout tvPayPlatformFeeTypeLayout;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final LinearLayout tvPayTimeLayout;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final LinearLayout tvPayTypeLayout;

  @NonNull
  public final TextView tvPayTypeOrder;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPickType;

  @NonNull
  public final TextView tvPickTypeHint;

  @NonNull
  public final TextView tvRecordNo;

  @NonNull
  public final TextView tvReturnCars;

  @NonNull
  public final TextView tvReturnInspection;

  @NonNull
  public final TextView tvSeeContract;

  @NonNull
  public final TextView tvSetPrice;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  /**
   * The only field typed as the base View. Any element carrying this ID satisfies it, whatever its
   * class.
   */
  @NonNull
  public final View vDivider;

  /**
   * Last field, matching the last lookup in bind. Its resource ID is spelled exactly like the
   * field name, unlike most IDs here, which use underscores.
   */
  @NonNull
  public final RecyclerView vOrderStageRc;

  private ActivitySuperMarketOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRc, @NonNull ImageView imgGo, @NonNull ShapeableImageView imgOrder,
      @NonNull ShapeableImageView imgPerson, @NonNull ImageView ivReturnIcon,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llBrokerPayTime,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llDesc, @NonNull LinearLayout llDirect,
      @NonNull LinearLayout llDirectAllTypeLiveTotalMoney, @NonNull LinearLayout llDirects,
      @NonNull LinearLayout llFinishTime, @NonNull LinearLayout llNoUpLoadCars,
      @NonNull LinearLayout llNoUpLoadInspect, @NonNull LinearLayout llOrderComplaint,
      @NonNull LinearLayout llOrderDelete, @NonNull LinearLayout llRecordNo,
      @NonNull LinearLayout llUpLoadCars, @NonNull LinearLayout llUpLoadInspect,
      @NonNull RelativeLayout rlInspectionType, @NonNull RelativeLayout rlPayType,
      @NonNull RelativeLayout rlPickGoods, @NonNull RelativeLayout rlReturn,
      @NonNull RecyclerView rvCar, @NonNull RecyclerView rvReport,
      @NonNull ShippingAddressView savShippingAddress, @NonNull TextView storeTag,
      @NonNull TextView tvBrokePayTime, @NonNull TextView tvBrokerPayTimeDes,
      @NonNull TextView tvChangedOrderPrice, @NonNull TextView tvCloseOrder,
      @NonNull TextView tvConfirmGoods, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvCreatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvDirectAllTypeLiveTotalMoney, @NonNull TextView tvEndPayTime,
      @NonNull LinearLayout tvEndPayTimeLayout, @NonNull TextView tvFinishTime,
      @NonNull TextView tvFinishTimeDes, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvInspectionType, @NonNull TextView tvInspectionTypeHint,
      @NonNull TextView tvLauncher, @NonNull TextView tvLiveTotalMoney,
      @NonNull TextView tvMiddleBtn, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayBalanceTime, @NonNull LinearLayout tvPayBalanceTimeLayout,
      @NonNull TextView tvPayDepositTime, @NonNull LinearLayout tvPayDepositTimeLayout,
      @NonNull TextView tvPayDepositType, @NonNull LinearLayout tvPayDepositTypeLayout,
      @NonNull TextView tvPayGuaranteeFeeTime,
      @NonNull LinearLayout tvPayGuaranteeFeeTimeLayout, @NonNull TextView tvPayGuaranteeFeeType,
      @NonNull LinearLayout tvPayGuaranteeFeeTypeLayout, @NonNull TextView tvPayPlatformFeeTime,
      @NonNull LinearLayout tvPayPlatformFeeTimeLayout, @NonNull TextView tvPayPlatformFeeType,
      @NonNull LinearLayout tvPayPlatformFeeTypeLayout, @NonNull TextView tvPayTime,
      @NonNull LinearLayout tvPayTimeLayout, @NonNull TextView tvPayType,
      @NonNull LinearLayout tvPayTypeLayout, @NonNull TextView tvPayTypeOrder,
      @NonNull TextView tvPersonName, @NonNull TextView tvPickType,
      @NonNull TextView tvPickTypeHint, @NonNull TextView tvRecordNo,
      @NonNull TextView tvReturnCars, @NonNull TextView tvReturnInspection,
      @NonNull TextView tvSeeContract, @NonNull TextView tvSetPrice,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit1, @NonNull View vDivider,
      @NonNull RecyclerView vOrderStageRc) {
    this.rootView = rootView;
    this.goodsRc = goodsRc;
    this.imgGo = imgGo;
    this.imgOrder = imgOrder;
    this.imgPerson = imgPerson;
    this.ivReturnIcon = ivReturnIcon;
    this.llBottomView = llBottomView;
    this.llBrokerPayTime = llBrokerPayTime;
    this.llContact = llContact;
    this.llDesc = llDesc;
    this.llDirect = llDirect;
    this.llDirectAllTypeLiveTotalMoney = llDirectAllTypeLiveTotalMoney;
    this.llDirects = llDirects;
    this.llFinishTime = llFinishTime;
    this.llNoUpLoadCars = llNoUpLoadCars;
    this.llNoUpLoadInspect = llNoUpLoadInspect;
    this.llOrderComplaint = llOrderComplaint;
    this.llOrderDelete = llOrderDelete;
    this.llRecordNo = llRecordNo;
    this.llUpLoadCars = llUpLoadCars;
    this.llUpLoadInspect = llUpLoadInspect;
    this.rlInspectionType = rlInspectionType;
    this.rlPayType = rlPayType;
    this.rlPickGoods = rlPickGoods;
    this.rlReturn = rlReturn;
    this.rvCar = rvCar;
    this.rvReport = rvReport;
    this.savShippingAddress = savShippingAddress;
    this.storeTag = storeTag;
    this.tvBrokePayTime = tvBrokePayTime;
    this.tvBrokerPayTimeDes = tvBrokerPayTimeDes;
    this.tvChangedOrderPrice = tvChangedOrderPrice;
    this.tvCloseOrder = tvCloseOrder;
    this.tvConfirmGoods = tvConfirmGoods;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCreatetime = tvCreatetime;
    this.tvDesc = tvDesc;
    this.tvDirectAllTypeLiveTotalMoney = tvDirectAllTypeLiveTotalMoney;
    this.tvEndPayTime = tvEndPayTime;
    this.tvEndPayTimeLayout = tvEndPayTimeLayout;
    this.tvFinishTime = tvFinishTime;
    this.tvFinishTimeDes = tvFinishTimeDes;
    this.tvHeadTitle = tvHeadTitle;
    this.tvInspectionType = tvInspectionType;
    this.tvInspectionTypeHint = tvInspectionTypeHint;
    this.tvLauncher = tvLauncher;
    this.tvLiveTotalMoney = tvLiveTotalMoney;
    this.tvMiddleBtn = tvMiddleBtn;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPayBalanceTime = tvPayBalanceTime;
    this.tvPayBalanceTimeLayout = tvPayBalanceTimeLayout;
    this.tvPayDepositTime = tvPayDepositTime;
    this.tvPayDepositTimeLayout = tvPayDepositTimeLayout;
    this.tvPayDepositType = tvPayDepositType;
    this.tvPayDepositTypeLayout = tvPayDepositTypeLayout;
    this.tvPayGuaranteeFeeTime = tvPayGuaranteeFeeTime;
    this.tvPayGuaranteeFeeTimeLayout = tvPayGuaranteeFeeTimeLayout;
    this.tvPayGuaranteeFeeType = tvPayGuaranteeFeeType;
    this.tvPayGuaranteeFeeTypeLayout = tvPayGuaranteeFeeTypeLayout;
    this.tvPayPlatformFeeTime = tvPayPlatformFeeTime;
    this.tvPayPlatformFeeTimeLayout = tvPayPlatformFeeTimeLayout;
    this.tvPayPlatformFeeType = tvPayPlatformFeeType;
    this.tvPayPlatformFeeTypeLayout = tvPayPlatformFeeTypeLayout;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeLayout = tvPayTimeLayout;
    this.tvPayType = tvPayType;
    this.tvPayTypeLayout = tvPayTypeLayout;
    this.tvPayTypeOrder = tvPayTypeOrder;
    this.tvPersonName = tvPersonName;
    this.tvPickType = tvPickType;
    this.tvPickTypeHint = tvPickTypeHint;
    this.tvRecordNo = tvRecordNo;
    this.tvReturnCars = tvReturnCars;
    this.tvReturnInspection = tvReturnInspection;
    this.tvSeeContract = tvSeeContract;
    this.tvSetPrice = tvSetPrice;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.vDivider = vDivider;
    this.vOrderStageRc = vOrderStageRc;
  }

  /**
   * Covariant override: ViewBinding declares View, while this returns LinearLayout, so callers get
   * LinearLayout methods without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that use the root as an activity's content view. With no parent, the root's
   * layout_* attributes are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivitySuperMarketOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation. Passing a parent with
   * attachToParent false still lets the inflater build LayoutParams of the parent's type from the
   * root's layout_* attributes.
   */
  @NonNull
  public static ActivitySuperMarketOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, so that root
    // is the inflated LinearLayout itself. Attaching inside inflate would make it return the
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_super_market_orderdetail, parent, false);
    // Attachment is done by hand and comes before bind. If bind then throws for a missing view,
    // the inflated tree has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's IDs, including one that setContentView or an
   * adapter already inflated. findViewById searches rootView and its descendants. The expected
   * class comes from each local variable, so a view of the wrong class fails with
   * ClassCastException at that assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivitySuperMarketOrderdetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its field name.
    int id;
    // name is overwritten before each lookup, so when the block is left early it still holds the
    // field name of the view that failed. The throw after the block reads it.
    String name;
    // A labeled block rather than a loop. break missingId skips all remaining lookups and the
    // constructor call and lands on the throw. The only normal exit is the return inside the
    // block.
    missingId: {
      // Lookups run in field order, so when several IDs are missing only the first in this
      // sequence is reported. For example, if both R.id.img_go and R.id.tv_title are absent, the
      // message names imgGo, and tvTitle only surfaces on the next run after that is fixed.
      name = "goodsRc";
      id = R.id.goods_rc;
      RecyclerView goodsRc = rootView.findViewById(id);
      if (goodsRc == null) {
        break missingId;
      }

      name = "imgGo";
      id = R.id.img_go;
      ImageView imgGo = rootView.findViewById(id);
      if (imgGo == null) {
        break missingId;
      }

      name = "imgOrder";
      id = R.id.img_order;
      ShapeableImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      name = "imgPerson";
      id = R.id.img_person;
      ShapeableImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      name = "ivReturnIcon";
      // Resource IDs are case sensitive, and this layout mixes styles, such as iv_returnIcon,
      // ll_FinishTime and ll_UpLoadCars next to ll_noUpLoadCars. Renaming an ID in the XML means
      // changing its R.id reference here to the same spelling, or the build fails.
      id = R.id.iv_returnIcon;
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      name = "llBottomView";
      id = R.id.ll_bottomView;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      name = "llBrokerPayTime";
      id = R.id.ll_brokerPayTime;
      LinearLayout llBrokerPayTime = rootView.findViewById(id);
      if (llBrokerPayTime == null) {
        break missingId;
      }

      name = "llContact";
      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      name = "llDesc";
      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      name = "llDirect";
      id = R.id.ll_direct;
      LinearLayout llDirect = rootView.findViewById(id);
      if (llDirect == null) {
        break missingId;
      }

      name = "llDirectAllTypeLiveTotalMoney";
      id = R.id.ll_directAllType_liveTotalMoney;
      LinearLayout llDirectAllTypeLiveTotalMoney = rootView.findViewById(id);
      if (llDirectAllTypeLiveTotalMoney == null) {
        break missingId;
      }

      name = "llDirects";
      id = R.id.ll_directs;
      LinearLayout llDirects = rootView.findViewById(id);
      if (llDirects == null) {
        break missingId;
      }

      name = "llFinishTime";
      id = R.id.ll_FinishTime;
      LinearLayout llFinishTime = rootView.findViewById(id);
      if (llFinishTime == null) {
        break missingId;
      }

      name = "llNoUpLoadCars";
      id = R.id.ll_noUpLoadCars;
      LinearLayout llNoUpLoadCars = rootView.findViewById(id);
      if (llNoUpLoadCars == null) {
        break missingId;
      }

      name = "llNoUpLoadInspect";
      id = R.id.ll_noUpLoadInspect;
      LinearLayout llNoUpLoadInspect = rootView.findViewById(id);
      if (llNoUpLoadInspect == null) {
        break missingId;
      }

      name = "llOrderComplaint";
      id = R.id.ll_orderComplaint;
      LinearLayout llOrderComplaint = rootView.findViewById(id);
      if (llOrderComplaint == null) {
        break missingId;
      }

      name = "llOrderDelete";
      id = R.id.ll_orderDelete;
      LinearLayout llOrderDelete = rootView.findViewById(id);
      if (llOrderDelete == null) {
        break missingId;
      }

      name = "llRecordNo";
      id = R.id.ll_recordNo;
      LinearLayout llRecordNo = rootView.findViewById(id);
      if (llRecordNo == null) {
        break missingId;
      }

      name = "llUpLoadCars";
      // ll_UpLoadCars and ll_noUpLoadCars are two different IDs, and each needs its own
      // LinearLayout in the layout. Removing either one makes bind throw with that field's name.
      id = R.id.ll_UpLoadCars;
      LinearLayout llUpLoadCars = rootView.findViewById(id);
      if (llUpLoadCars == null) {
        break missingId;
      }

      name = "llUpLoadInspect";
      id = R.id.ll_UpLoadInspect;
      LinearLayout llUpLoadInspect = rootView.findViewById(id);
      if (llUpLoadInspect == null) {
        break missingId;
      }

      name = "rlInspectionType";
      id = R.id.rl_inspectionType;
      RelativeLayout rlInspectionType = rootView.findViewById(id);
      if (rlInspectionType == null) {
        break missingId;
      }

      name = "rlPayType";
      id = R.id.rl_payType;
      RelativeLayout rlPayType = rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      name = "rlPickGoods";
      id = R.id.rl_pickGoods;
      RelativeLayout rlPickGoods = rootView.findViewById(id);
      if (rlPickGoods == null) {
        break missingId;
      }

      name = "rlReturn";
      id = R.id.rl_return;
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      name = "rvCar";
      id = R.id.rv_car;
      RecyclerView rvCar = rootView.findViewById(id);
      if (rvCar == null) {
        break missingId;
      }

      name = "rvReport";
      id = R.id.rv_report;
      RecyclerView rvReport = rootView.findViewById(id);
      if (rvReport == null) {
        break missingId;
      }

      name = "savShippingAddress";
      id = R.id.sav_shippingAddress;
      // The local's type is the app's ShippingAddressView, so this is the line where an element of
      // another class under this ID throws ClassCastException.
      ShippingAddressView savShippingAddress = rootView.findViewById(id);
      if (savShippingAddress == null) {
        break missingId;
      }

      name = "storeTag";
      // storeTag uses the same camelCase spelling for its ID and its field, so no underscore form
      // applies. A search for st_ or store_tag in the layout will not find it.
      id = R.id.storeTag;
      TextView storeTag = rootView.findViewById(id);
      if (storeTag == null) {
        break missingId;
      }

      name = "tvBrokePayTime";
      id = R.id.tv_brokePayTime;
      TextView tvBrokePayTime = rootView.findViewById(id);
      if (tvBrokePayTime == null) {
        break missingId;
      }

      name = "tvBrokerPayTimeDes";
      id = R.id.tv_brokerPayTimeDes;
      TextView tvBrokerPayTimeDes = rootView.findViewById(id);
      if (tvBrokerPayTimeDes == null) {
        break missingId;
      }

      name = "tvChangedOrderPrice";
      id = R.id.tv_changedOrderPrice;
      TextView tvChangedOrderPrice = rootView.findViewById(id);
      if (tvChangedOrderPrice == null) {
        break missingId;
      }

      name = "tvCloseOrder";
      id = R.id.tv_closeOrder;
      TextView tvCloseOrder = rootView.findViewById(id);
      if (tvCloseOrder == null) {
        break missingId;
      }

      name = "tvConfirmGoods";
      id = R.id.tv_confirmGoods;
      TextView tvConfirmGoods = rootView.findViewById(id);
      if (tvConfirmGoods == null) {
        break missingId;
      }

      name = "tvConfirmRelease";
      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      name = "tvCountDownTime";
      id = R.id.tv_countDownTime;
      TextView tvCountDownTime = rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      name = "tvCreatetime";
      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      name = "tvDesc";
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      name = "tvDirectAllTypeLiveTotalMoney";
      id = R.id.tv_directAllType_liveTotalMoney;
      TextView tvDirectAllTypeLiveTotalMoney = rootView.findViewById(id);
      if (tvDirectAllTypeLiveTotalMoney == null) {
        break missingId;
      }

      name = "tvEndPayTime";
      id = R.id.tv_endPayTime;
      TextView tvEndPayTime = rootView.findViewById(id);
      if (tvEndPayTime == null) {
        break missingId;
      }

      // The local is declared as LinearLayout, so a TextView placed under tv_endPayTimeLayout
      // would throw ClassCastException here, despite the tv name.
      name = "tvEndPayTimeLayout";
      id = R.id.tv_endPayTimeLayout;
      LinearLayout tvEndPayTimeLayout = rootView.findViewById(id);
      if (tvEndPayTimeLayout == null) {
        break missingId;
      }

      name = "tvFinishTime";
      id = R.id.tv_FinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      name = "tvFinishTimeDes";
      id = R.id.tv_FinishTimeDes;
      TextView tvFinishTimeDes = rootView.findViewById(id);
      if (tvFinishTimeDes == null) {
        break missingId;
      }

      name = "tvHeadTitle";
      id = R.id.tv_headTitle;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      name = "tvInspectionType";
      id = R.id.tv_inspectionType;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      name = "tvInspectionTypeHint";
      id = R.id.tv_inspectionTypeHint;
      TextView tvInspectionTypeHint = rootView.findViewById(id);
      if (tvInspectionTypeHint == null) {
        break missingId;
      }

      name = "tvLauncher";
      id = R.id.tv_launcher;
      TextView tvLauncher = rootView.findViewById(id);
      if (tvLauncher == null) {
        break missingId;
      }

      name = "tvLiveTotalMoney";
      id = R.id.tv_liveTotalMoney;
      TextView tvLiveTotalMoney = rootView.findViewById(id);
      if (tvLiveTotalMoney == null) {
        break missingId;
      }

      name = "tvMiddleBtn";
      id = R.id.tv_middleBtn;
      TextView tvMiddleBtn = rootView.findViewById(id);
      if (tvMiddleBtn == null) {
        break missingId;
      }

      name = "tvNum";
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      name = "tvOrderNo";
      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      name = "tvPayBalanceTime";
      id = R.id.tv_payBalanceTime;
      TextView tvPayBalanceTime = rootView.findViewById(id);
      if (tvPayBalanceTime == null) {
        break missingId;
      }

      // From here on, each pay time or pay type TextView is followed by a check for its
      // LinearLayout container. A layout that keeps the text but drops its container fails with
      // the container's name, for example tvPayBalanceTimeLayout.
      name = "tvPayBalanceTimeLayout";
      id = R.id.tv_payBalanceTimeLayout;
      LinearLayout tvPayBalanceTimeLayout = rootView.findViewById(id);
      if (tvPayBalanceTimeLayout == null) {
        break missingId;
      }

      name = "tvPayDepositTime";
      id = R.id.tv_PayDepositTime;
      TextView tvPayDepositTime = rootView.findViewById(id);
      if (tvPayDepositTime == null) {
        break missingId;
      }

      name = "tvPayDepositTimeLayout";
      id = R.id.tv_PayDepositTimeLayout;
      LinearLayout tvPayDepositTimeLayout = rootView.findViewById(id);
      if (tvPayDepositTimeLayout == null) {
        break missingId;
      }

      name = "tvPayDepositType";
      id = R.id.tv_PayDepositType;
      TextView tvPayDepositType = rootView.findViewById(id);
      if (tvPayDepositType == null) {
        break missingId;
      }

      name = "tvPayDepositTypeLayout";
      id = R.id.tv_PayDepositTypeLayout;
      LinearLayout tvPayDepositTypeLayout = rootView.findViewById(id);
      if (tvPayDepositTypeLayout == null) {
        break missingId;
      }

      name = "tvPayGuaranteeFeeTime";
      id = R.id.tv_PayGuaranteeFeeTime;
      TextView tvPayGuaranteeFeeTime = rootView.findViewById(id);
      if (tvPayGuaranteeFeeTime == null) {
        break missingId;
      }

      name = "tvPayGuaranteeFeeTimeLayout";
      id = R.id.tv_PayGuaranteeFeeTimeLayout;
      LinearLayout tvPayGuaranteeFeeTimeLayout = rootView.findViewById(id);
      if (tvPayGuaranteeFeeTimeLayout == null) {
        break missingId;
      }

      name = "tvPayGuaranteeFeeType";
      id = R.id.tv_PayGuaranteeFeeType;
      TextView tvPayGuaranteeFeeType = rootView.findViewById(id);
      if (tvPayGuaranteeFeeType == null) {
        break missingId;
      }

      name = "tvPayGuaranteeFeeTypeLayout";
      id = R.id.tv_PayGuaranteeFeeTypeLayout;
      LinearLayout tvPayGuaranteeFeeTypeLayout = rootView.findViewById(id);
      if (tvPayGuaranteeFeeTypeLayout == null) {
        break missingId;
      }

      name = "tvPayPlatformFeeTime";
      id = R.id.tv_PayPlatformFeeTime;
      TextView tvPayPlatformFeeTime = rootView.findViewById(id);
      if (tvPayPlatformFeeTime == null) {
        break missingId;
      }

      name = "tvPayPlatformFeeTimeLayout";
      id = R.id.tv_PayPlatformFeeTimeLayout;
      LinearLayout tvPayPlatformFeeTimeLayout = rootView.findViewById(id);
      if (tvPayPlatformFeeTimeLayout == null) {
        break missingId;
      }

      name = "tvPayPlatformFeeType";
      id = R.id.tv_PayPlatformFeeType;
      TextView tvPayPlatformFeeType = rootView.findViewById(id);
      if (tvPayPlatformFeeType == null) {
        break missingId;
      }

      name = "tvPayPlatformFeeTypeLayout";
      id = R.id.tv_PayPlatformFeeTypeLayout;
      LinearLayout tvPayPlatformFeeTypeLayout = rootView.findViewById(id);
      if (tvPayPlatformFeeTypeLayout == null) {
        break missingId;
      }

      name = "tvPayTime";
      id = R.id.tv_PayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      name = "tvPayTimeLayout";
      id = R.id.tv_PayTimeLayout;
      LinearLayout tvPayTimeLayout = rootView.findViewById(id);
      if (tvPayTimeLayout == null) {
        break missingId;
      }

      // tv_payType starts with a lowercase p, while the next two IDs are tv_PayTypeLayout and
      // tv_PayType_order. These are three different resource names, and each must match its XML
      // spelling exactly.
      name = "tvPayType";
      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      name = "tvPayTypeLayout";
      id = R.id.tv_PayTypeLayout;
      LinearLayout tvPayTypeLayout = rootView.findViewById(id);
      if (tvPayTypeLayout == null) {
        break missingId;
      }

      name = "tvPayTypeOrder";
      id = R.id.tv_PayType_order;
      TextView tvPayTypeOrder = rootView.findViewById(id);
      if (tvPayTypeOrder == null) {
        break missingId;
      }

      name = "tvPersonName";
      id = R.id.tv_personName;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      name = "tvPickType";
      id = R.id.tv_pickType;
      TextView tvPickType = rootView.findViewById(id);
      if (tvPickType == null) {
        break missingId;
      }

      name = "tvPickTypeHint";
      id = R.id.tv_pickTypeHint;
      TextView tvPickTypeHint = rootView.findViewById(id);
      if (tvPickTypeHint == null) {
        break missingId;
      }

      name = "tvRecordNo";
      id = R.id.tv_recordNo;
      TextView tvRecordNo = rootView.findViewById(id);
      if (tvRecordNo == null) {
        break missingId;
      }

      name = "tvReturnCars";
      id = R.id.tv_returnCars;
      TextView tvReturnCars = rootView.findViewById(id);
      if (tvReturnCars == null) {
        break missingId;
      }

      name = "tvReturnInspection";
      id = R.id.tv_returnInspection;
      TextView tvReturnInspection = rootView.findViewById(id);
      if (tvReturnInspection == null) {
        break missingId;
      }

      name = "tvSeeContract";
      id = R.id.tv_SeeContract;
      TextView tvSeeContract = rootView.findViewById(id);
      if (tvSeeContract == null) {
        break missingId;
      }

      name = "tvSetPrice";
      id = R.id.tv_setPrice;
      TextView tvSetPrice = rootView.findViewById(id);
      if (tvSetPrice == null) {
        break missingId;
      }

      name = "tvSinglePrice";
      id = R.id.tv_singlePrice;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      name = "tvTitle";
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      name = "tvTotalMoney";
      id = R.id.tv_TotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      name = "tvUnit";
      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      name = "tvUnit1";
      id = R.id.tv_unit1;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      name = "vDivider";
      id = R.id.v_divider;
      // Assigning to View needs no narrowing cast, so this lookup cannot throw ClassCastException.
      // It fails only when v_divider is missing.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found, so all
      // constructor arguments are non-null.
      name = "vOrderStageRc";
      id = R.id.vOrderStageRc;
      RecyclerView vOrderStageRc = rootView.findViewById(id);
      if (vOrderStageRc == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. A hierarchy that holds
      // every ID but has another root class therefore still throws ClassCastException, but only at
      // this point.
      return new ActivitySuperMarketOrderdetailBinding((LinearLayout) rootView, goodsRc, imgGo,
          imgOrder, imgPerson, ivReturnIcon, llBottomView, llBrokerPayTime, llContact, llDesc,
          llDirect, llDirectAllTypeLiveTotalMoney, llDirects, llFinishTime, llNoUpLoadCars,
          llNoUpLoadInspect, llOrderComplaint, llOrderDelete, llRecordNo, llUpLoadCars,
          llUpLoadInspect, rlInspectionType, rlPayType, rlPickGoods, rlReturn, rvCar, rvReport,
          savShippingAddress, storeTag, tvBrokePayTime, tvBrokerPayTimeDes, tvChangedOrderPrice,
          tvCloseOrder, tvConfirmGoods, tvConfirmRelease, tvCountDownTime, tvCreatetime, tvDesc,
          tvDirectAllTypeLiveTotalMoney, tvEndPayTime, tvEndPayTimeLayout, tvFinishTime,
          tvFinishTimeDes, tvHeadTitle, tvInspectionType, tvInspectionTypeHint, tvLauncher,
          tvLiveTotalMoney, tvMiddleBtn, tvNum, tvOrderNo, tvPayBalanceTime,
          tvPayBalanceTimeLayout, tvPayDepositTime, tvPayDepositTimeLayout, tvPayDepositType,
          tvPayDepositTypeLayout, tvPayGuaranteeFeeTime, tvPayGuaranteeFeeTimeLayout,
          tvPayGuaranteeFeeType, tvPayGuaranteeFeeTypeLayout, tvPayPlatformFeeTime,
          tvPayPlatformFeeTimeLayout, tvPayPlatformFeeType, tvPayPlatformFeeTypeLayout, tvPayTime,
          tvPayTimeLayout, tvPayType, tvPayTypeLayout, tvPayTypeOrder, tvPersonName, tvPickType,
          tvPickTypeHint, tvRecordNo, tvReturnCars, tvReturnInspection, tvSeeContract, tvSetPrice,
          tvSinglePrice, tvTitle, tvTotalMoney, tvUnit, tvUnit1, vDivider, vOrderStageRc);
    }
    // Reached only through break missingId. The message appends the field name, not the resource
    // name: a missing R.id.tv_orderNo gives "Missing required view with ID: tvOrderNo". name is
    // assigned before every break, so concat always receives a string.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
