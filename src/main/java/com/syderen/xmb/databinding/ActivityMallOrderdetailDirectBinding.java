/*
 * Gives typed access to the widgets of one order-detail screen layout, which has a LinearLayout as
 * its root. A caller uses an inflate overload, which inflates the layout and passes the root to
 * bind, or calls bind directly on a root it already has. bind looks up 38 views by id in a fixed
 * order and hands them to the private constructor, which stores each one in a final field. Once a
 * binding exists, every field holds a view found under its id. The first id that cannot be found
 * makes bind throw, so no partly filled binding is ever returned.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout [R.layout/activity_mall_orderdetail_direct].
 * Holds the widgets with the corresponding ids in the layout.
 */
public final class ActivityMallOrderdetailDirectBinding implements ViewBinding {
  /**
   * The root view of the layout [R.layout/activity_mall_orderdetail_direct]. Provides access to the
   * root of the corresponding layout resource.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, and is only ever filled by bind
   * with the view found under the matching id, so code holding a binding can use these fields
   * without null checks.
   */
  @NonNull
  public final LinearLayout buyerCancelRe;

  @NonNull
  public final LinearLayout buyerPayRe;

  @NonNull
  public final LinearLayout buyerToPayRe;

  @NonNull
  public final ImageView iconRightarrow;

  @NonNull
  public final ImageView imgAddr;

  /**
   * Declared as the Material ShapeableImageView rather than a plain ImageView, so the element
   * under this id in the layout must be of that type or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgPerson;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout loctionRe;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCarsFee;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLiveAddr;

  @NonNull
  public final TextView tvLiveCategory;

  @NonNull
  public final TextView tvLiveMonth;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvLiveVaries;

  @NonNull
  public final TextView tvLiveWeight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMacket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderamount;

  @NonNull
  public final TextView tvPayDepositFee;

  @NonNull
  public final TextView tvPayTotalFee;

  @NonNull
  public final TextView tvPersonAddr;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersoninfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPickType;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the app's own TitleView, found under the id tv_titleView, which is the last lookup bind
   * performs.
   */
  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so bind is the only way to build a binding. Parameters follow the field order, and
   * most share the TextView type, so swapping two of them would still compile while binding the
   * wrong widgets.
   */
  private ActivityMallOrderdetailDirectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyerCancelRe, @NonNull LinearLayout buyerPayRe,
      @NonNull LinearLayout buyerToPayRe, @NonNull ImageView iconRightarrow,
      @NonNull ImageView imgAddr, @NonNull ShapeableImageView imgPerson,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout loctionRe,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCarsFee, @NonNull TextView tvConfirm,
      @NonNull TextView tvDepositFee, @NonNull TextView tvDesc, @NonNull TextView tvLiveAddr,
      @NonNull TextView tvLiveCategory, @NonNull TextView tvLiveMonth,
      @NonNull TextView tvLiveType, @NonNull TextView tvLiveVaries, @NonNull TextView tvLiveWeight,
      @NonNull TextView tvLocation, @NonNull TextView tvMacket, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderamount, @NonNull TextView tvPayDepositFee,
      @NonNull TextView tvPayTotalFee, @NonNull TextView tvPersonAddr,
      @NonNull TextView tvPersonName, @NonNull TextView tvPersoninfo, @NonNull TextView tvPhone,
      @NonNull TextView tvPickType, @NonNull TextView tvPickup, @NonNull TextView tvPrice,
      @NonNull TextView tvStyle, @NonNull TextView tvTime, @NonNull TitleView tvTitleView) {
    // The root stays private and is exposed only through getRoot, which satisfies the ViewBinding
    // contract.
    this.rootView = rootView;
    this.buyerCancelRe = buyerCancelRe;
    this.buyerPayRe = buyerPayRe;
    this.buyerToPayRe = buyerToPayRe;
    this.iconRightarrow = iconRightarrow;
    this.imgAddr = imgAddr;
    this.imgPerson = imgPerson;
    this.llUserInfo = llUserInfo;
    this.loctionRe = loctionRe;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCarsFee = tvCarsFee;
    this.tvConfirm = tvConfirm;
    this.tvDepositFee = tvDepositFee;
    this.tvDesc = tvDesc;
    this.tvLiveAddr = tvLiveAddr;
    this.tvLiveCategory = tvLiveCategory;
    this.tvLiveMonth = tvLiveMonth;
    this.tvLiveType = tvLiveType;
    this.tvLiveVaries = tvLiveVaries;
    this.tvLiveWeight = tvLiveWeight;
    this.tvLocation = tvLocation;
    this.tvMacket = tvMacket;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderamount = tvOrderamount;
    this.tvPayDepositFee = tvPayDepositFee;
    this.tvPayTotalFee = tvPayTotalFee;
    this.tvPersonAddr = tvPersonAddr;
    this.tvPersonName = tvPersonName;
    this.tvPersoninfo = tvPersoninfo;
    this.tvPhone = tvPhone;
    this.tvPickType = tvPickType;
    this.tvPickup = tvPickup;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvTitleView = tvTitleView;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use layout-specific methods without a
   * cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With no parent, the inflater has no container to build
   * layout parameters from, so those set on the layout's root are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityMallOrderdetailDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderdetailDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because it is always passed false. The parent
    // only supplies layout parameters, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_mall_orderdetail_direct, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if an id is missing the exception is thrown
    // while the inflated root is already a child of the parent.
    return bind(root);
  }

  /**
   * Looks up each widget in declaration order and stops at the first one that is missing. For
   * example, if tv_desc is absent, the first 12 lookups succeed, missingId is set to "tvDesc" on
   * the 13th, and the method throws with "Missing required view with ID: tvDesc".
   */
  @NonNull
  public static ActivityMallOrderdetailDirectBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block is the only route to the throw below: any break skips the constructor
    // call, and finishing the block always returns. Only the first missing view is reported, and
    // later ids are never checked.
    missingId: {
      // missingId is set before each lookup, so when the block is left early it names the lookup
      // that failed. It records the field name, not the resource id, which can differ, as with
      // iconRightarrow and icon_rightarrow.
      missingId = "buyerCancelRe";
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type on assignment, so an element of the wrong type throws ClassCastException instead of
      // reaching the null check.
      LinearLayout buyerCancelRe = rootView.findViewById(R.id.buyerCancelRe);
      if (buyerCancelRe == null) {
        break missingId;
      }

      missingId = "buyerPayRe";
      LinearLayout buyerPayRe = rootView.findViewById(R.id.buyerPayRe);
      if (buyerPayRe == null) {
        break missingId;
      }

      missingId = "buyerToPayRe";
      LinearLayout buyerToPayRe = rootView.findViewById(R.id.buyerToPayRe);
      if (buyerToPayRe == null) {
        break missingId;
      }

      missingId = "iconRightarrow";
      ImageView iconRightarrow = rootView.findViewById(R.id.icon_rightarrow);
      if (iconRightarrow == null) {
        break missingId;
      }

      missingId = "imgAddr";
      ImageView imgAddr = rootView.findViewById(R.id.img_addr);
      if (imgAddr == null) {
        break missingId;
      }

      missingId = "imgPerson";
      ShapeableImageView imgPerson = rootView.findViewById(R.id.img_person);
      if (imgPerson == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_userInfo);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "loctionRe";
      LinearLayout loctionRe = rootView.findViewById(R.id.loctionRe);
      if (loctionRe == null) {
        break missingId;
      }

      missingId = "tvCancelOrder";
      TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancelOrder);
      if (tvCancelOrder == null) {
        break missingId;
      }

      missingId = "tvCarsFee";
      TextView tvCarsFee = rootView.findViewById(R.id.tv_carsFee);
      if (tvCarsFee == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDepositFee";
      TextView tvDepositFee = rootView.findViewById(R.id.tv_depositFee);
      if (tvDepositFee == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLiveAddr";
      TextView tvLiveAddr = rootView.findViewById(R.id.tv_liveAddr);
      if (tvLiveAddr == null) {
        break missingId;
      }

      missingId = "tvLiveCategory";
      TextView tvLiveCategory = rootView.findViewById(R.id.tv_liveCategory);
      if (tvLiveCategory == null) {
        break missingId;
      }

      missingId = "tvLiveMonth";
      TextView tvLiveMonth = rootView.findViewById(R.id.tv_liveMonth);
      if (tvLiveMonth == null) {
        break missingId;
      }

      missingId = "tvLiveType";
      TextView tvLiveType = rootView.findViewById(R.id.tv_liveType);
      if (tvLiveType == null) {
        break missingId;
      }

      missingId = "tvLiveVaries";
      TextView tvLiveVaries = rootView.findViewById(R.id.tv_liveVaries);
      if (tvLiveVaries == null) {
        break missingId;
      }

      missingId = "tvLiveWeight";
      TextView tvLiveWeight = rootView.findViewById(R.id.tv_liveWeight);
      if (tvLiveWeight == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMacket";
      TextView tvMacket = rootView.findViewById(R.id.tv_macket);
      if (tvMacket == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_orderNo);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_orderStatus);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvOrderamount";
      TextView tvOrderamount = rootView.findViewById(R.id.tv_orderamount);
      if (tvOrderamount == null) {
        break missingId;
      }

      missingId = "tvPayDepositFee";
      TextView tvPayDepositFee = rootView.findViewById(R.id.tv_payDepositFee);
      if (tvPayDepositFee == null) {
        break missingId;
      }

      missingId = "tvPayTotalFee";
      TextView tvPayTotalFee = rootView.findViewById(R.id.tv_payTotalFee);
      if (tvPayTotalFee == null) {
        break missingId;
      }

      missingId = "tvPersonAddr";
      TextView tvPersonAddr = rootView.findViewById(R.id.tv_personAddr);
      if (tvPersonAddr == null) {
        break missingId;
      }

      missingId = "tvPersonName";
      TextView tvPersonName = rootView.findViewById(R.id.tv_personName);
      if (tvPersonName == null) {
        break missingId;
      }

      missingId = "tvPersoninfo";
      TextView tvPersoninfo = rootView.findViewById(R.id.tv_personinfo);
      if (tvPersoninfo == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvPickType";
      TextView tvPickType = rootView.findViewById(R.id.tv_pickType);
      if (tvPickType == null) {
        break missingId;
      }

      missingId = "tvPickup";
      TextView tvPickup = rootView.findViewById(R.id.tv_pickup);
      if (tvPickup == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvStyle";
      TextView tvStyle = rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      // Last of the 38 lookups; reaching the constructor call means every id resolved to a
      // non-null view.
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. If bind is given a root of another type, this throws
      // ClassCastException even though every child lookup succeeded.
      return new ActivityMallOrderdetailDirectBinding((LinearLayout) rootView, buyerCancelRe,
          buyerPayRe, buyerToPayRe, iconRightarrow, imgAddr, imgPerson, llUserInfo, loctionRe,
          tvCancelOrder, tvCarsFee, tvConfirm, tvDepositFee, tvDesc, tvLiveAddr, tvLiveCategory,
          tvLiveMonth, tvLiveType, tvLiveVaries, tvLiveWeight, tvLocation, tvMacket, tvName, tvNum,
          tvOrderNo, tvOrderStatus, tvOrderamount, tvPayDepositFee, tvPayTotalFee, tvPersonAddr,
          tvPersonName, tvPersoninfo, tvPhone, tvPickType, tvPickup, tvPrice, tvStyle, tvTime,
          tvTitleView);
    }
    // Reached only through a break, so missingId always holds the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
