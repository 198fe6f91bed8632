/*
 * Holds typed references to the views of the R.layout.activity_new_orderdetail layout, whose root
 * is a LinearLayout, so callers reach each view through a field instead of calling findViewById
 * again and again. Callers get an instance in one of two ways. inflate inflates the layout and
 * passes its root to bind, or callers call bind directly on a root view that already exists. bind
 * looks up every required ID beneath that root in a fixed order. It then either passes all the
 * found views to the private constructor or throws a NullPointerException naming the first field
 * whose view was missing. The fields are final and set once, so a binding is a fixed set of
 * references into one inflated view tree and shares no state with other bindings.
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
 * Implements ViewBinding, whose one method is getRoot. Everything else here is either a public
 * final field or a static factory, and nothing is mutable after construction.
 */
public final class ActivityNewOrderdetailBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, and read through getRoot. bind fills it by casting the view
     * it was given, so it is the same object the caller passed to bind or the one inflate
     * produced.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconVip;

    @NonNull
    public final ImageView imgGo;

    /**
     * Typed as the Material ShapeableImageView subclass rather than ImageView, so callers can use
     * its shape appearance methods without a cast. bind's assignment from R.id.img_order throws
     * ClassCastException if the layout puts a view of another class under that ID. The same
     * applies to imgOrderQuick and imgPerson.
     */
    @NonNull
    public final ShapeableImageView imgOrder;

    @NonNull
    public final ShapeableImageView imgOrderQuick;

    @NonNull
    public final ShapeableImageView imgPerson;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBroker;

    @NonNull
    public final ImageView ivReturnIcon;

    /**
     * The LinearLayout fields start here and run through llUpLoadInspect. Each must be a
     * LinearLayout or a subclass in the layout, because bind assigns the findViewById result
     * straight to a LinearLayout variable.
     */
    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final LinearLayout llBrokerBackTime;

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
    public final LinearLayout llDirectAllTypePlatform;

    @NonNull
    public final LinearLayout llEndPayTime;

    /**
     * Read from R.id.ll_FinishTime, with an upper-case F. Resource IDs are case-sensitive, so an
     * ID spelled ll_finishTime would be a different resource and would not satisfy this lookup.
     */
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

    /**
     * Read from R.id.ll_PayType. rlPayType reads R.id.rl_payType, tvPayType reads R.id.tv_payType
     * and tvPayType1 reads R.id.tv_PayType. Those are four separate IDs, some told apart only by
     * letter case, and each must exist as written.
     */
    @NonNull
    public final LinearLayout llPayType;

    @NonNull
    public final LinearLayout llPreClosed;

    @NonNull
    public final LinearLayout llQuick;

    @NonNull
    public final LinearLayout llRecordNo;

    @NonNull
    public final LinearLayout llSecond;

    /**
     * Read from R.id.ll_Section, with an upper-case S after the underscore. The field name is
     * built by dropping the underscore and capitalising the letter that follows, which here is
     * already upper case.
     */
    @NonNull
    public final LinearLayout llSection;

    @NonNull
    public final LinearLayout llUpLoadCars;

    @NonNull
    public final LinearLayout llUpLoadInspect;

    /**
     * Fields from IDs with the re_ prefix and fields from IDs with the rl_ prefix are all typed
     * RelativeLayout. So the prefix only shapes the name. What bind requires is that the view
     * under each ID is a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout reEndFee;

    @NonNull
    public final RelativeLayout reInspection;

    @NonNull
    public final RelativeLayout reLiveEndFee;

    /**
     * Read from R.id.re_mast_content. Each underscore is dropped and the next letter capitalised,
     * turning re_mast_content into reMastContent. The same rule produces every other field name
     * from its ID.
     */
    @NonNull
    public final RelativeLayout reMastContent;

    @NonNull
    public final RelativeLayout reMastInspection;

    @NonNull
    public final RelativeLayout rePlatform;

    @NonNull
    public final RelativeLayout reRealLiveTotalNum;

    @NonNull
    public final RelativeLayout reRealLiveTotalPrice;

    @NonNull
    public final RelativeLayout reSecondQuick;

    @NonNull
    public final RelativeLayout rlAgent;

    @NonNull
    public final RelativeLayout rlBroker;

    @NonNull
    public final RelativeLayout rlChangedPrice;

    @NonNull
    public final RelativeLayout rlContract;

    @NonNull
    public final RelativeLayout rlInspectionType;

    @NonNull
    public final RelativeLayout rlMastAgent;

    @NonNull
    public final RelativeLayout rlMastPlatform;

    @NonNull
    public final RelativeLayout rlPayType;

    @NonNull
    public final RelativeLayout rlPickGoods;

    @NonNull
    public final RelativeLayout rlReturn;

    /**
     * Both RecyclerView fields are plain references. Nothing in this class sets an adapter or a
     * layout manager on them, so that is left to whatever code uses the binding.
     */
    @NonNull
    public final RecyclerView rvCar;

    @NonNull
    public final RecyclerView rvReport;

    /**
     * Typed as ShippingAddressView from the app's ui.view.square package. bind only requires the
     * view under R.id.sav_shippingAddress to be that class or a subclass and does not look inside
     * it.
     */
    @NonNull
    public final ShippingAddressView savShippingAddress;

    /**
     * Read from R.id.storeTag. That ID has no underscore, so the field name is identical to the
     * resource name.
     */
    @NonNull
    public final TextView storeTag;

    /**
     * The TextView fields start here and run through tvWeight. Because so many share one type, a
     * field bound to the wrong TextView ID would still compile and pass bind; it would only show
     * as text appearing in the wrong place.
     */
    @NonNull
    public final TextView tvAgentFee;

    @NonNull
    public final TextView tvAgentFeeDes;

    @NonNull
    public final TextView tvBrokePayTime;

    @NonNull
    public final TextView tvBrokerBackTime;

    @NonNull
    public final TextView tvBrokerFee;

    @NonNull
    public final TextView tvBrokerName;

    @NonNull
    public final TextView tvBrokerPayTimeDes;

    @NonNull
    public final TextView tvChangedOrderPrice;

    @NonNull
    public final TextView tvChangedPrice;

    @NonNull
    public final TextView tvChangedPriceDes;

    @NonNull
    public final TextView tvCloseOrder;

    @NonNull
    public final TextView tvConfirmGoods;

    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TextView tvContractNo;

    @NonNull
    public final TextView tvCountDownTime;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvDepositFee;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDirectAllTypeLiveTotalMoney;

    @NonNull
    public final TextView tvDirectAllTypePlatform;

    @NonNull
    public final TextView tvEndFee;

    @NonNull
    public final TextView tvEndFeeContent;

    @NonNull
    public final TextView tvEndFeeDes;

    @NonNull
    public final TextView tvEndPayTime;

    @NonNull
    public final TextView tvFinishTime;

    @NonNull
    public final TextView tvFinishTimeDes;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvFirstTitle;

    @NonNull
    public final TextView tvGenerationNum;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView tvInspectionFee;

    @NonNull
    public final TextView tvInspectionFeeDes;

    @NonNull
    public final TextView tvInspectionType;

    @NonNull
    public final TextView tvInspectionTypeHint;

    @NonNull
    public final TextView tvLauncher;

    @NonNull
    public final TextView tvLiveEndFee;

    @NonNull
    public final TextView tvLiveTotalMoney;

    @NonNull
    public final TextView tvLivestockType;

    @NonNull
    public final TextView tvMaskSectionTitle;

    @NonNull
    public final TextView tvMastAgentFee;

    @NonNull
    public final TextView tvMastEndFee;

    @NonNull
    public final TextView tvMastInspection;

    @NonNull
    public final TextView tvMastInspectionFee;

    @NonNull
    public final TextView tvMastLiveEndFee;

    @NonNull
    public final TextView tvMastLiveFee;

    @NonNull
    public final TextView tvMastPlatform;

    @NonNull
    public final TextView tvMiddleBtn;

    @NonNull
    public final TextView tvMonthAge;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumQuick;

    @NonNull
    public final TextView tvOnly;

    @NonNull
    public final TextView tvOrderNo;

    /**
     * Read from R.id.tv_payType. It is distinct from tvPayType1, declared next, which reads
     * R.id.tv_PayType.
     */
    @NonNull
    public final TextView tvPayType;

    /**
     * Read from R.id.tv_PayType, which differs from tvPayType's ID only in the case of one letter.
     */
    @NonNull
    public final TextView tvPayType1;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvPickType;

    @NonNull
    public final TextView tvPickTypeHint;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvPlatformDes;

    @NonNull
    public final TextView tvPreClosed;

    @NonNull
    public final TextView tvRealLiveTotalNum;

    @NonNull
    public final TextView tvRealLiveTotalNumDes;

    @NonNull
    public final TextView tvRealLiveTotalPrice;

    @NonNull
    public final TextView tvRealLiveTotalPriceDes;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRecordNo;

    @NonNull
    public final TextView tvReturnCars;

    @NonNull
    public final TextView tvReturnFee;

    @NonNull
    public final TextView tvReturnInspection;

    @NonNull
    public final TextView tvReturnRatio;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final TextView tvSinglePrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleQuick;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvWeight;

    /**
     * Typed as plain View rather than a subclass, so any view class under R.id.v_divider satisfies
     * bind. Only a missing ID can fail that lookup.
     */
    @NonNull
    public final View vDivider;

    /**
     * Private, so instances come only from bind, which has already null-checked every view
     * argument. The parameters follow the field declaration order. The call in bind must list its
     * arguments in exactly that order: many neighbouring parameters share a type, so swapping two
     * of them would still compile and would quietly attach a field to the wrong view.
     */
    private ActivityNewOrderdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconVip,
            @NonNull ImageView imgGo, @NonNull ShapeableImageView imgOrder,
            @NonNull ShapeableImageView imgOrderQuick, @NonNull ShapeableImageView imgPerson,
            @NonNull ImageView ivBack, @NonNull ImageView ivBroker, @NonNull ImageView ivReturnIcon,
            @NonNull LinearLayout llBottomView, @NonNull LinearLayout llBrokerBackTime,
            @NonNull LinearLayout llBrokerPayTime, @NonNull LinearLayout llContact, @NonNull LinearLayout llDesc,
            @NonNull LinearLayout llDirect, @NonNull LinearLayout llDirectAllTypeLiveTotalMoney,
            @NonNull LinearLayout llDirectAllTypePlatform, @NonNull LinearLayout llEndPayTime,
            @NonNull LinearLayout llFinishTime, @NonNull LinearLayout llNoUpLoadCars,
            @NonNull LinearLayout llNoUpLoadInspect, @NonNull LinearLayout llOrderComplaint,
            @NonNull LinearLayout llOrderDelete, @NonNull LinearLayout llPayType, @NonNull LinearLayout llPreClosed,
            @NonNull LinearLayout llQuick, @NonNull LinearLayout llRecordNo, @NonNull LinearLayout llSecond,
            @NonNull LinearLayout llSection, @NonNull LinearLayout llUpLoadCars, @NonNull LinearLayout llUpLoadInspect,
            @NonNull RelativeLayout reEndFee, @NonNull RelativeLayout reInspection,
            @NonNull RelativeLayout reLiveEndFee, @NonNull RelativeLayout reMastContent,
            @NonNull RelativeLayout reMastInspection, @NonNull RelativeLayout rePlatform,
            @NonNull RelativeLayout reRealLiveTotalNum, @NonNull RelativeLayout reRealLiveTotalPrice,
            @NonNull RelativeLayout reSecondQuick, @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlBroker,
            @NonNull RelativeLayout rlChangedPrice, @NonNull RelativeLayout rlContract,
            @NonNull RelativeLayout rlInspectionType, @NonNull RelativeLayout rlMastAgent,
            @NonNull RelativeLayout rlMastPlatform, @NonNull RelativeLayout rlPayType,
            @NonNull RelativeLayout rlPickGoods, @NonNull RelativeLayout rlReturn, @NonNull RecyclerView rvCar,
            @NonNull RecyclerView rvReport, @NonNull ShippingAddressView savShippingAddress,
            @NonNull TextView storeTag, @NonNull TextView tvAgentFee, @NonNull TextView tvAgentFeeDes,
            @NonNull TextView tvBrokePayTime, @NonNull TextView tvBrokerBackTime, @NonNull TextView tvBrokerFee,
            @NonNull TextView tvBrokerName, @NonNull TextView tvBrokerPayTimeDes,
            @NonNull TextView tvChangedOrderPrice, @NonNull TextView tvChangedPrice,
            @NonNull TextView tvChangedPriceDes, @NonNull TextView tvCloseOrder, @NonNull TextView tvConfirmGoods,
            @NonNull TextView tvConfirmRelease, @NonNull TextView tvContractNo, @NonNull TextView tvCountDownTime,
            @NonNull TextView tvCreatetime, @NonNull TextView tvDepositFee, @NonNull TextView tvDesc,
            @NonNull TextView tvDirectAllTypeLiveTotalMoney, @NonNull TextView tvDirectAllTypePlatform,
            @NonNull TextView tvEndFee, @NonNull TextView tvEndFeeContent, @NonNull TextView tvEndFeeDes,
            @NonNull TextView tvEndPayTime, @NonNull TextView tvFinishTime, @NonNull TextView tvFinishTimeDes,
            @NonNull TextView tvFirstName, @NonNull TextView tvFirstTitle, @NonNull TextView tvGenerationNum,
            @NonNull TextView tvHeadTitle, @NonNull TextView tvInspectionFee, @NonNull TextView tvInspectionFeeDes,
            @NonNull TextView tvInspectionType, @NonNull TextView tvInspectionTypeHint,
            @NonNull TextView tvLauncher, @NonNull TextView tvLiveEndFee, @NonNull TextView tvLiveTotalMoney,
            @NonNull TextView tvLivestockType, @NonNull TextView tvMaskSectionTitle,
            @NonNull TextView tvMastAgentFee, @NonNull TextView tvMastEndFee, @NonNull TextView tvMastInspection,
            @NonNull TextView tvMastInspectionFee, @NonNull TextView tvMastLiveEndFee,
            @NonNull TextView tvMastLiveFee, @NonNull TextView tvMastPlatform, @NonNull TextView tvMiddleBtn,
            @NonNull TextView tvMonthAge, @NonNull TextView tvNum, @NonNull TextView tvNumQuick,
            @NonNull TextView tvOnly, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
            @NonNull TextView tvPayType1, @NonNull TextView tvPersonName, @NonNull TextView tvPickType,
            @NonNull TextView tvPickTypeHint, @NonNull TextView tvPlatform, @NonNull TextView tvPlatformDes,
            @NonNull TextView tvPreClosed, @NonNull TextView tvRealLiveTotalNum,
            @NonNull TextView tvRealLiveTotalNumDes, @NonNull TextView tvRealLiveTotalPrice,
            @NonNull TextView tvRealLiveTotalPriceDes, @NonNull TextView tvReason, @NonNull TextView tvRecordNo,
            @NonNull TextView tvReturnCars, @NonNull TextView tvReturnFee, @NonNull TextView tvReturnInspection,
            @NonNull TextView tvReturnRatio, @NonNull TextView tvSecondTitle, @NonNull TextView tvSinglePrice,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleQuick, @NonNull TextView tvUnit,
            @NonNull TextView tvWeight, @NonNull View vDivider) {
        // Stores references only. The binding holds the views in memory for as long as the binding
        // itself is reachable, and it never detaches, replaces or reads them.
        this.rootView = rootView;
        this.iconVip = iconVip;
        this.imgGo = imgGo;
        this.imgOrder = imgOrder;
        this.imgOrderQuick = imgOrderQuick;
        this.imgPerson = imgPerson;
        this.ivBack = ivBack;
        this.ivBroker = ivBroker;
        this.ivReturnIcon = ivReturnIcon;
        this.llBottomView = llBottomView;
        this.llBrokerBackTime = llBrokerBackTime;
        this.llBrokerPayTime = llBrokerPayTime;
        this.llContact = llContact;
        this.llDesc = llDesc;
        this.llDirect = llDirect;
        this.llDirectAllTypeLiveTotalMoney = llDirectAllTypeLiveTotalMoney;
        this.llDirectAllTypePlatform = llDirectAllTypePlatform;
        this.llEndPayTime = llEndPayTime;
        this.llFinishTime = llFinishTime;
        this.llNoUpLoadCars = llNoUpLoadCars;
        this.llNoUpLoadInspect = llNoUpLoadInspect;
        this.llOrderComplaint = llOrderComplaint;
        this.llOrderDelete = llOrderDelete;
        this.llPayType = llPayType;
        this.llPreClosed = llPreClosed;
        this.llQuick = llQuick;
        this.llRecordNo = llRecordNo;
        this.llSecond = llSecond;
        this.llSection = llSection;
        this.llUpLoadCars = llUpLoadCars;
        this.llUpLoadInspect = llUpLoadInspect;
        this.reEndFee = reEndFee;
        this.reInspection = reInspection;
        this.reLiveEndFee = reLiveEndFee;
        this.reMastContent = reMastContent;
        this.reMastInspection = reMastInspection;
        this.rePlatform = rePlatform;
        this.reRealLiveTotalNum = reRealLiveTotalNum;
        this.reRealLiveTotalPrice = reRealLiveTotalPrice;
        this.reSecondQuick = reSecondQuick;
        this.rlAgent = rlAgent;
        this.rlBroker = rlBroker;
        this.rlChangedPrice = rlChangedPrice;
        this.rlContract = rlContract;
        this.rlInspectionType = rlInspectionType;
        this.rlMastAgent = rlMastAgent;
        this.rlMastPlatform = rlMastPlatform;
        this.rlPayType = rlPayType;
        this.rlPickGoods = rlPickGoods;
        this.rlReturn = rlReturn;
        this.rvCar = rvCar;
        this.rvReport = rvReport;
        this.savShippingAddress = savShippingAddress;
        this.storeTag = storeTag;
        this.tvAgentFee = tvAgentFee;
        this.tvAgentFeeDes = tvAgentFeeDes;
        this.tvBrokePayTime = tvBrokePayTime;
        this.tvBrokerBackTime = tvBrokerBackTime;
        this.tvBrokerFee = tvBrokerFee;
        this.tvBrokerName = tvBrokerName;
        this.tvBrokerPayTimeDes = tvBrokerPayTimeDes;
        this.tvChangedOrderPrice = tvChangedOrderPrice;
        this.tvChangedPrice = tvChangedPrice;
        this.tvChangedPriceDes = tvChangedPriceDes;
        this.tvCloseOrder = tvCloseOrder;
        this.tvConfirmGoods = tvConfirmGoods;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvContractNo = tvContractNo;
        this.tvCountDownTime = tvCountDownTime;
        this.tvCreatetime = tvCreatetime;
        this.tvDepositFee = tvDepositFee;
        this.tvDesc = tvDesc;
        this.tvDirectAllTypeLiveTotalMoney = tvDirectAllTypeLiveTotalMoney;
        this.tvDirectAllTypePlatform = tvDirectAllTypePlatform;
        this.tvEndFee = tvEndFee;
        this.tvEndFeeContent = tvEndFeeContent;
        this.tvEndFeeDes = tvEndFeeDes;
        this.tvEndPayTime = tvEndPayTime;
        this.tvFinishTime = tvFinishTime;
        this.tvFinishTimeDes = tvFinishTimeDes;
        this.tvFirstName = tvFirstName;
        this.tvFirstTitle = tvFirstTitle;
        this.tvGenerationNum = tvGenerationNum;
        this.tvHeadTitle = tvHeadTitle;
        this.tvInspectionFee = tvInspectionFee;
        this.tvInspectionFeeDes = tvInspectionFeeDes;
        this.tvInspectionType = tvInspectionType;
        this.tvInspectionTypeHint = tvInspectionTypeHint;
        this.tvLauncher = tvLauncher;
        this.tvLiveEndFee = tvLiveEndFee;
        this.tvLiveTotalMoney = tvLiveTotalMoney;
        this.tvLivestockType = tvLivestockType;
        this.tvMaskSectionTitle = tvMaskSectionTitle;
        this.tvMastAgentFee = tvMastAgentFee;
        this.tvMastEndFee = tvMastEndFee;
        this.tvMastInspection = tvMastInspection;
        this.tvMastInspectionFee = tvMastInspectionFee;
        this.tvMastLiveEndFee = tvMastLiveEndFee;
        this.tvMastLiveFee = tvMastLiveFee;
        this.tvMastPlatform = tvMastPlatform;
        this.tvMiddleBtn = tvMiddleBtn;
        this.tvMonthAge = tvMonthAge;
        this.tvNum = tvNum;
        this.tvNumQuick = tvNumQuick;
        this.tvOnly = tvOnly;
        this.tvOrderNo = tvOrderNo;
        this.tvPayType = tvPayType;
        this.tvPayType1 = tvPayType1;
        this.tvPersonName = tvPersonName;
        this.tvPickType = tvPickType;
        this.tvPickTypeHint = tvPickTypeHint;
        this.tvPlatform = tvPlatform;
        this.tvPlatformDes = tvPlatformDes;
        this.tvPreClosed = tvPreClosed;
        this.tvRealLiveTotalNum = tvRealLiveTotalNum;
        this.tvRealLiveTotalNumDes = tvRealLiveTotalNumDes;
        this.tvRealLiveTotalPrice = tvRealLiveTotalPrice;
        this.tvRealLiveTotalPriceDes = tvRealLiveTotalPriceDes;
        this.tvReason = tvReason;
        this.tvRecordNo = tvRecordNo;
        this.tvReturnCars = tvReturnCars;
        this.tvReturnFee = tvReturnFee;
        this.tvReturnInspection = tvReturnInspection;
        this.tvReturnRatio = tvReturnRatio;
        this.tvSecondTitle = tvSecondTitle;
        this.tvSinglePrice = tvSinglePrice;
        this.tvTitle = tvTitle;
        this.tvTitleQuick = tvTitleQuick;
        this.tvUnit = tvUnit;
        this.tvWeight = tvWeight;
        this.vDivider = vDivider;
    }

    /**
     * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers of this
     * class get the concrete root type without a cast. The value is the same instance bind
     * received as rootView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Short form for a root that will be attached later, for example handed to setContentView.
     * With a null parent the inflater cannot build LayoutParams from the layout's root attributes,
     * so any layout_* attributes on that root are not applied until the view is placed in a
     * parent.
     */
    @NonNull
    public static ActivityNewOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent only if asked, and validates the result through
     * bind. When attachToParent is true, parent must be non-null, because the attach step calls
     * parent.addView directly without checking.
     */
    @NonNull
    public static ActivityNewOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, even when the caller wants attaching. With true,
        // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would
        // then receive the wrong view. Passing a non-null parent still lets the inflater create
        // proper LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_new_orderdetail, parent, false);
        // Attaching by hand after inflating gives the same end state as attachToRoot true, while
        // keeping root pointed at the layout's own LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree goes through the same checks as any other root. A layout that
        // lacks one of the IDs therefore fails right here with NullPointerException, before the
        // caller ever touches a field.
        return bind(root);
    }

    /**
     * Accepts any View but treats it as the root of this layout. Lookups use findViewById on it,
     * which searches it and its descendants. The last step casts it to LinearLayout, so a root of
     * any other class fails with ClassCastException, but only after all lookups succeed. Binding a
     * view that another binding already holds gives a second, independent set of references to the
     * same views.
     */
    @NonNull
    public static ActivityNewOrderdetailBinding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up, reported if the view is missing
        String missingId;
        // Labeled block. A failed lookup runs break missingId, which skips the return and lands on
        // the throw after the block. missingId is left holding the name assigned just before that
        // lookup. The throw can only be reached through such a break, because a full pass returns
        // from inside the block.
        missingId: {
            // The name is set before its lookup, so a failed lookup leaves its own name behind for
            // the message. Moving an assignment after its null check would report the previous
            // field instead. For example, if R.id.icon_vip is absent, the exception reads Missing
            // required view with ID: iconVip.
            missingId = "iconVip";
            // findViewById is generic, so its result is cast to ImageView at this assignment. A
            // view of an unrelated class under R.id.icon_vip throws ClassCastException here
            // instead of producing null.
            ImageView iconVip = rootView.findViewById(R.id.icon_vip);
            // Null means no view in the tree under rootView has this ID, for example when bind is
            // handed a view from some other layout. Every lookup is required; none has an optional
            // fallback.
            if (iconVip == null) {
                break missingId;
            }

            // Lookups follow the field declaration order, which is alphabetical by field name.
            // When several IDs are missing, only the first in that order is reported, and fixing
            // it may reveal the next one on the following run.
            missingId = "imgGo";
            ImageView imgGo = rootView.findViewById(R.id.img_go);
            if (imgGo == null) {
                break missingId;
            }

            missingId = "imgOrder";
            // Assigning to ShapeableImageView requires the view under R.id.img_order to be that
            // class or a subclass. A plain ImageView there would throw ClassCastException at this
            // assignment, before the null check runs.
            ShapeableImageView imgOrder = rootView.findViewById(R.id.img_order);
            if (imgOrder == null) {
                break missingId;
            }

            missingId = "imgOrderQuick";
            ShapeableImageView imgOrderQuick = rootView.findViewById(R.id.img_order_quick);
            if (imgOrderQuick == null) {
                break missingId;
            }

            missingId = "imgPerson";
            ShapeableImageView imgPerson = rootView.findViewById(R.id.img_person);
            if (imgPerson == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivBroker";
            // R.id.iv_broker here and R.id.rl_broker further down are separate IDs and both must
            // exist. They are looked up independently, and neither lookup depends on the other
            // succeeding.
            ImageView ivBroker = rootView.findViewById(R.id.iv_broker);
            if (ivBroker == null) {
                break missingId;
            }

            missingId = "ivReturnIcon";
            // The resource ID keeps its mixed case, iv_returnIcon. The string reported on failure
            // is the field name, ivReturnIcon, so when the message is read, the resource must be
            // found through the naming rule rather than by searching for the exact text.
            ImageView ivReturnIcon = rootView.findViewById(R.id.iv_returnIcon);
            if (ivReturnIcon == null) {
                break missingId;
            }

            missingId = "llBottomView";
            LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottomView);
            if (llBottomView == null) {
                break missingId;
            }

            missingId = "llBrokerBackTime";
            // R.id.ll_brokerBackTime and R.id.tv_brokerBackTime, looked up later, are different
            // IDs. A rename in the layout has to keep both, or bind stops at whichever comes first
            // in field order.
            LinearLayout llBrokerBackTime = rootView.findViewById(R.id.ll_brokerBackTime);
            if (llBrokerBackTime == null) {
                break missingId;
            }

            missingId = "llBrokerPayTime";
            // The ID here is ll_brokerPayTime, while the later TextView lookup uses
            // tv_brokePayTime. The two spellings are separate names, and each must exist in the
            // layout exactly as written.
            LinearLayout llBrokerPayTime = rootView.findViewById(R.id.ll_brokerPayTime);
            if (llBrokerPayTime == null) {
                break missingId;
            }

            missingId = "llContact";
            LinearLayout llContact = rootView.findViewById(R.id.ll_contact);
            if (llContact == null) {
                break missingId;
            }

            missingId = "llDesc";
            LinearLayout llDesc = rootView.findViewById(R.id.ll_desc);
            if (llDesc == null) {
                break missingId;
            }

            missingId = "llDirect";
            LinearLayout llDirect = rootView.findViewById(R.id.ll_direct);
            if (llDirect == null) {
                break missingId;
            }

            missingId = "llDirectAllTypeLiveTotalMoney";
            // An ID with two underscores, ll_directAllType_liveTotalMoney, becomes
            // llDirectAllTypeLiveTotalMoney by applying the naming rule at each underscore.
            LinearLayout llDirectAllTypeLiveTotalMoney = rootView.findViewById(R.id.ll_directAllType_liveTotalMoney);
            if (llDirectAllTypeLiveTotalMoney == null) {
                break missingId;
            }

            missingId = "llDirectAllTypePlatform";
            LinearLayout llDirectAllTypePlatform = rootView.findViewById(R.id.ll_directAllType_platform);
            if (llDirectAllTypePlatform == null) {
                break missingId;
            }

            missingId = "llEndPayTime";
            LinearLayout llEndPayTime = rootView.findViewById(R.id.ll_endPayTime);
            if (llEndPayTime == null) {
                break missingId;
            }

            missingId = "llFinishTime";
            LinearLayout llFinishTime = rootView.findViewById(R.id.ll_FinishTime);
            if (llFinishTime == null) {
                break missingId;
            }

            missingId = "llNoUpLoadCars";
            // R.id.ll_noUpLoadCars and R.id.ll_UpLoadCars, looked up further on, are both
            // required. The same holds for ll_noUpLoadInspect and ll_UpLoadInspect. bind checks
            // that all four are present, whatever visibility the layout gives them.
            LinearLayout llNoUpLoadCars = rootView.findViewById(R.id.ll_noUpLoadCars);
            if (llNoUpLoadCars == null) {
                break missingId;
            }

            missingId = "llNoUpLoadInspect";
            LinearLayout llNoUpLoadInspect = rootView.findViewById(R.id.ll_noUpLoadInspect);
            if (llNoUpLoadInspect == null) {
                break missingId;
            }

            missingId = "llOrderComplaint";
            LinearLayout llOrderComplaint = rootView.findViewById(R.id.ll_orderComplaint);
            if (llOrderComplaint == null) {
                break missingId;
            }

            missingId = "llOrderDelete";
            LinearLayout llOrderDelete = rootView.findViewById(R.id.ll_orderDelete);
            if (llOrderDelete == null) {
                break missingId;
            }

            missingId = "llPayType";
            // Read from R.id.ll_PayType, which is upper case after the underscore. It is distinct
            // from R.id.rl_payType, looked up among the RelativeLayouts further down.
            LinearLayout llPayType = rootView.findViewById(R.id.ll_PayType);
            if (llPayType == null) {
                break missingId;
            }

            missingId = "llPreClosed";
            LinearLayout llPreClosed = rootView.findViewById(R.id.ll_preClosed);
            if (llPreClosed == null) {
                break missingId;
            }

            missingId = "llQuick";
            LinearLayout llQuick = rootView.findViewById(R.id.ll_quick);
            if (llQuick == null) {
                break missingId;
            }

            missingId = "llRecordNo";
            LinearLayout llRecordNo = rootView.findViewById(R.id.ll_recordNo);
            if (llRecordNo == null) {
                break missingId;
            }

            missingId = "llSecond";
            LinearLayout llSecond = rootView.findViewById(R.id.ll_second);
            if (llSecond == null) {
                break missingId;
            }

            missingId = "llSection";
            LinearLayout llSection = rootView.findViewById(R.id.ll_Section);
            if (llSection == null) {
                break missingId;
            }

            missingId = "llUpLoadCars";
            // Read from R.id.ll_UpLoadCars, with an upper-case U. This is the last group of
            // LinearLayout lookups before the RelativeLayout ones begin.
            LinearLayout llUpLoadCars = rootView.findViewById(R.id.ll_UpLoadCars);
            if (llUpLoadCars == null) {
                break missingId;
            }

            missingId = "llUpLoadInspect";
            LinearLayout llUpLoadInspect = rootView.findViewById(R.id.ll_UpLoadInspect);
            if (llUpLoadInspect == null) {
                break missingId;
            }

            missingId = "reEndFee";
            // The first RelativeLayout lookup. From here until rlReturn, each result must be a
            // RelativeLayout or a subclass, regardless of whether its ID starts with re_ or rl_.
            RelativeLayout reEndFee = rootView.findViewById(R.id.re_endFee);
            if (reEndFee == null) {
                break missingId;
            }

            missingId = "reInspection";
            // R.id.re_inspection, R.id.rl_inspectionType and R.id.tv_inspectionType are three
            // separate IDs. bind requires all of them, in field order, so a missing re_inspection
            // hides whether the other two exist.
            RelativeLayout reInspection = rootView.findViewById(R.id.re_inspection);
            if (reInspection == null) {
                break missingId;
            }

            missingId = "reLiveEndFee";
            RelativeLayout reLiveEndFee = rootView.findViewById(R.id.re_liveEndFee);
            if (reLiveEndFee == null) {
                break missingId;
            }

            missingId = "reMastContent";
            RelativeLayout reMastContent = rootView.findViewById(R.id.re_mast_content);
            if (reMastContent == null) {
                break missingId;
            }

            missingId = "reMastInspection";
            // R.id.re_mast_inspection here and R.id.tv_mast_inspection among the TextViews are
            // separate IDs. Only their prefixes differ, and each is typed by the variable it is
            // assigned to.
            RelativeLayout reMastInspection = rootView.findViewById(R.id.re_mast_inspection);
            if (reMastInspection == null) {
                break missingId;
            }

            missingId = "rePlatform";
            // R.id.re_platform, R.id.rl_mast_platform, R.id.tv_platform and R.id.tv_mast_platform
            // are distinct IDs. A failure names only the field whose lookup failed, for example
            // rePlatform.
            RelativeLayout rePlatform = rootView.findViewById(R.id.re_platform);
            if (rePlatform == null) {
                break missingId;
            }

            missingId = "reRealLiveTotalNum";
            RelativeLayout reRealLiveTotalNum = rootView.findViewById(R.id.re_realLiveTotalNum);
            if (reRealLiveTotalNum == null) {
                break missingId;
            }

            missingId = "reRealLiveTotalPrice";
            RelativeLayout reRealLiveTotalPrice = rootView.findViewById(R.id.re_realLiveTotalPrice);
            if (reRealLiveTotalPrice == null) {
                break missingId;
            }

            missingId = "reSecondQuick";
            // Read from R.id.re_second_quick. After each underscore is dropped, second and quick
            // become Second and Quick, giving reSecondQuick.
            RelativeLayout reSecondQuick = rootView.findViewById(R.id.re_second_quick);
            if (reSecondQuick == null) {
                break missingId;
            }

            missingId = "rlAgent";
            RelativeLayout rlAgent = rootView.findViewById(R.id.rl_agent);
            if (rlAgent == null) {
                break missingId;
            }

            missingId = "rlBroker";
            RelativeLayout rlBroker = rootView.findViewById(R.id.rl_broker);
            if (rlBroker == null) {
                break missingId;
            }

            missingId = "rlChangedPrice";
            RelativeLayout rlChangedPrice = rootView.findViewById(R.id.rl_changedPrice);
            if (rlChangedPrice == null) {
                break missingId;
            }

            missingId = "rlContract";
            RelativeLayout rlContract = rootView.findViewById(R.id.rl_contract);
            if (rlContract == null) {
                break missingId;
            }

            missingId = "rlInspectionType";
            RelativeLayout rlInspectionType = rootView.findViewById(R.id.rl_inspectionType);
            if (rlInspectionType == null) {
                break missingId;
            }

            missingId = "rlMastAgent";
            RelativeLayout rlMastAgent = rootView.findViewById(R.id.rl_mast_agent);
            if (rlMastAgent == null) {
                break missingId;
            }

            missingId = "rlMastPlatform";
            RelativeLayout rlMastPlatform = rootView.findViewById(R.id.rl_mast_platform);
            if (rlMastPlatform == null) {
                break missingId;
            }

            missingId = "rlPayType";
            // Read from R.id.rl_payType, lower case after the underscore. It is a different
            // resource from the LinearLayout's R.id.ll_PayType above.
            RelativeLayout rlPayType = rootView.findViewById(R.id.rl_payType);
            if (rlPayType == null) {
                break missingId;
            }

            missingId = "rlPickGoods";
            RelativeLayout rlPickGoods = rootView.findViewById(R.id.rl_pickGoods);
            if (rlPickGoods == null) {
                break missingId;
            }

            missingId = "rlReturn";
            RelativeLayout rlReturn = rootView.findViewById(R.id.rl_return);
            if (rlReturn == null) {
                break missingId;
            }

            missingId = "rvCar";
            // The first of two RecyclerView lookups. Only the view's presence and class are
            // checked; its adapter and items are untouched.
            RecyclerView rvCar = rootView.findViewById(R.id.rv_car);
            if (rvCar == null) {
                break missingId;
            }

            missingId = "rvReport";
            RecyclerView rvReport = rootView.findViewById(R.id.rv_report);
            if (rvReport == null) {
                break missingId;
            }

            missingId = "savShippingAddress";
            // ShippingAddressView lookup. A view under R.id.sav_shippingAddress of an unrelated
            // class throws ClassCastException at this assignment rather than reaching the null
            // check.
            ShippingAddressView savShippingAddress = rootView.findViewById(R.id.sav_shippingAddress);
            if (savShippingAddress == null) {
                break missingId;
            }

            missingId = "storeTag";
            // R.id.storeTag is the only ID here written without an underscore, so no renaming
            // happens: the reported name and the resource name match.
            TextView storeTag = rootView.findViewById(R.id.storeTag);
            if (storeTag == null) {
                break missingId;
            }

            missingId = "tvAgentFee";
            // From here on, every lookup is a TextView except the final vDivider. Since they share
            // a type, binding a field to the wrong TextView ID would compile and pass bind without
            // complaint.
            TextView tvAgentFee = rootView.findViewById(R.id.tv_agentFee);
            if (tvAgentFee == null) {
                break missingId;
            }

            missingId = "tvAgentFeeDes";
            TextView tvAgentFeeDes = rootView.findViewById(R.id.tv_agentFeeDes);
            if (tvAgentFeeDes == null) {
                break missingId;
            }

            missingId = "tvBrokePayTime";
            // Read from R.id.tv_brokePayTime as spelled, not tv_brokerPayTime. The field name
            // follows the same spelling, tvBrokePayTime.
            TextView tvBrokePayTime = rootView.findViewById(R.id.tv_brokePayTime);
            if (tvBrokePayTime == null) {
                break missingId;
            }

            missingId = "tvBrokerBackTime";
            TextView tvBrokerBackTime = rootView.findViewById(R.id.tv_brokerBackTime);
            if (tvBrokerBackTime == null) {
                break missingId;
            }

            missingId = "tvBrokerFee";
            TextView tvBrokerFee = rootView.findViewById(R.id.tv_brokerFee);
            if (tvBrokerFee == null) {
                break missingId;
            }

            missingId = "tvBrokerName";
            TextView tvBrokerName = rootView.findViewById(R.id.tv_brokerName);
            if (tvBrokerName == null) {
                break missingId;
            }

            missingId = "tvBrokerPayTimeDes";
            TextView tvBrokerPayTimeDes = rootView.findViewById(R.id.tv_brokerPayTimeDes);
            if (tvBrokerPayTimeDes == null) {
                break missingId;
            }

            missingId = "tvChangedOrderPrice";
            TextView tvChangedOrderPrice = rootView.findViewById(R.id.tv_changedOrderPrice);
            if (tvChangedOrderPrice == null) {
                break missingId;
            }

            missingId = "tvChangedPrice";
            TextView tvChangedPrice = rootView.findViewById(R.id.tv_changedPrice);
            if (tvChangedPrice == null) {
                break missingId;
            }

            missingId = "tvChangedPriceDes";
            TextView tvChangedPriceDes = rootView.findViewById(R.id.tv_changedPriceDes);
            if (tvChangedPriceDes == null) {
                break missingId;
            }

            missingId = "tvCloseOrder";
            TextView tvCloseOrder = rootView.findViewById(R.id.tv_closeOrder);
            if (tvCloseOrder == null) {
                break missingId;
            }

            missingId = "tvConfirmGoods";
            TextView tvConfirmGoods = rootView.findViewById(R.id.tv_confirmGoods);
            if (tvConfirmGoods == null) {
                break missingId;
            }

            missingId = "tvConfirmRelease";
            TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            missingId = "tvContractNo";
            TextView tvContractNo = rootView.findViewById(R.id.tv_contractNo);
            if (tvContractNo == null) {
                break missingId;
            }

            missingId = "tvCountDownTime";
            TextView tvCountDownTime = rootView.findViewById(R.id.tv_countDownTime);
            if (tvCountDownTime == null) {
                break missingId;
            }

            missingId = "tvCreatetime";
            TextView tvCreatetime = rootView.findViewById(R.id.tv_createtime);
            if (tvCreatetime == null) {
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

            missingId = "tvDirectAllTypeLiveTotalMoney";
            TextView tvDirectAllTypeLiveTotalMoney = rootView.findViewById(R.id.tv_directAllType_liveTotalMoney);
            if (tvDirectAllTypeLiveTotalMoney == null) {
                break missingId;
            }

            missingId = "tvDirectAllTypePlatform";
            TextView tvDirectAllTypePlatform = rootView.findViewById(R.id.tv_directAllType_platform);
            if (tvDirectAllTypePlatform == null) {
                break missingId;
            }

            missingId = "tvEndFee";
            // R.id.tv_endFee here and R.id.re_endFee among the RelativeLayouts are separate IDs.
            // The same holds for tv_liveEndFee and re_liveEndFee further down.
            TextView tvEndFee = rootView.findViewById(R.id.tv_endFee);
            if (tvEndFee == null) {
                break missingId;
            }

            missingId = "tvEndFeeContent";
            TextView tvEndFeeContent = rootView.findViewById(R.id.tv_endFeeContent);
            if (tvEndFeeContent == null) {
                break missingId;
            }

            missingId = "tvEndFeeDes";
            TextView tvEndFeeDes = rootView.findViewById(R.id.tv_endFeeDes);
            if (tvEndFeeDes == null) {
                break missingId;
            }

            missingId = "tvEndPayTime";
            TextView tvEndPayTime = rootView.findViewById(R.id.tv_endPayTime);
            if (tvEndPayTime == null) {
                break missingId;
            }

            missingId = "tvFinishTime";
            // Read from R.id.tv_FinishTime, with an upper-case F matching ll_FinishTime. The next
            // lookup, tv_FinishTimeDes, uses the same casing.
            TextView tvFinishTime = rootView.findViewById(R.id.tv_FinishTime);
            if (tvFinishTime == null) {
                break missingId;
            }

            missingId = "tvFinishTimeDes";
            TextView tvFinishTimeDes = rootView.findViewById(R.id.tv_FinishTimeDes);
            if (tvFinishTimeDes == null) {
                break missingId;
            }

            missingId = "tvFirstName";
            TextView tvFirstName = rootView.findViewById(R.id.tv_firstName);
            if (tvFirstName == null) {
                break missingId;
            }

            missingId = "tvFirstTitle";
            TextView tvFirstTitle = rootView.findViewById(R.id.tv_firstTitle);
            if (tvFirstTitle == null) {
                break missingId;
            }

            missingId = "tvGenerationNum";
            TextView tvGenerationNum = rootView.findViewById(R.id.tv_generationNum);
            if (tvGenerationNum == null) {
                break missingId;
            }

            missingId = "tvHeadTitle";
            TextView tvHeadTitle = rootView.findViewById(R.id.tv_headTitle);
            if (tvHeadTitle == null) {
                break missingId;
            }

            missingId = "tvInspectionFee";
            TextView tvInspectionFee = rootView.findViewById(R.id.tv_inspectionFee);
            if (tvInspectionFee == null) {
                break missingId;
            }

            missingId = "tvInspectionFeeDes";
            TextView tvInspectionFeeDes = rootView.findViewById(R.id.tv_inspectionFeeDes);
            if (tvInspectionFeeDes == null) {
                break missingId;
            }

            missingId = "tvInspectionType";
            TextView tvInspectionType = rootView.findViewById(R.id.tv_inspectionType);
            if (tvInspectionType == null) {
                break missingId;
            }

            missingId = "tvInspectionTypeHint";
            TextView tvInspectionTypeHint = rootView.findViewById(R.id.tv_inspectionTypeHint);
            if (tvInspectionTypeHint == null) {
                break missingId;
            }

            missingId = "tvLauncher";
            TextView tvLauncher = rootView.findViewById(R.id.tv_launcher);
            if (tvLauncher == null) {
                break missingId;
            }

            missingId = "tvLiveEndFee";
            // R.id.tv_liveEndFee and R.id.tv_mast_liveEndFee are separate IDs, and both must be
            // present for bind to return.
            TextView tvLiveEndFee = rootView.findViewById(R.id.tv_liveEndFee);
            if (tvLiveEndFee == null) {
                break missingId;
            }

            missingId = "tvLiveTotalMoney";
            TextView tvLiveTotalMoney = rootView.findViewById(R.id.tv_liveTotalMoney);
            if (tvLiveTotalMoney == null) {
                break missingId;
            }

            missingId = "tvLivestockType";
            TextView tvLivestockType = rootView.findViewById(R.id.tv_livestockType);
            if (tvLivestockType == null) {
                break missingId;
            }

            missingId = "tvMaskSectionTitle";
            // The ID tv_mask_sectionTitle mixes underscores with camel case. The naming rule turns
            // it into tvMaskSectionTitle, which sorts just before the tvMast fields.
            TextView tvMaskSectionTitle = rootView.findViewById(R.id.tv_mask_sectionTitle);
            if (tvMaskSectionTitle == null) {
                break missingId;
            }

            missingId = "tvMastAgentFee";
            TextView tvMastAgentFee = rootView.findViewById(R.id.tv_mast_agentFee);
            if (tvMastAgentFee == null) {
                break missingId;
            }

            missingId = "tvMastEndFee";
            TextView tvMastEndFee = rootView.findViewById(R.id.tv_mast_endFee);
            if (tvMastEndFee == null) {
                break missingId;
            }

            missingId = "tvMastInspection";
            TextView tvMastInspection = rootView.findViewById(R.id.tv_mast_inspection);
            if (tvMastInspection == null) {
                break missingId;
            }

            missingId = "tvMastInspectionFee";
            TextView tvMastInspectionFee = rootView.findViewById(R.id.tv_mast_inspectionFee);
            if (tvMastInspectionFee == null) {
                break missingId;
            }

            missingId = "tvMastLiveEndFee";
            TextView tvMastLiveEndFee = rootView.findViewById(R.id.tv_mast_liveEndFee);
            if (tvMastLiveEndFee == null) {
                break missingId;
            }

            missingId = "tvMastLiveFee";
            TextView tvMastLiveFee = rootView.findViewById(R.id.tv_mast_liveFee);
            if (tvMastLiveFee == null) {
                break missingId;
            }

            missingId = "tvMastPlatform";
            TextView tvMastPlatform = rootView.findViewById(R.id.tv_mast_platform);
            if (tvMastPlatform == null) {
                break missingId;
            }

            missingId = "tvMiddleBtn";
            TextView tvMiddleBtn = rootView.findViewById(R.id.tv_middleBtn);
            if (tvMiddleBtn == null) {
                break missingId;
            }

            missingId = "tvMonthAge";
            TextView tvMonthAge = rootView.findViewById(R.id.tv_monthAge);
            if (tvMonthAge == null) {
                break missingId;
            }

            missingId = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            missingId = "tvNumQuick";
            // Read from R.id.tv_num_quick, which is distinct from R.id.tv_num in the lookup just
            // above. Both are required.
            TextView tvNumQuick = rootView.findViewById(R.id.tv_num_quick);
            if (tvNumQuick == null) {
                break missingId;
            }

            missingId = "tvOnly";
            TextView tvOnly = rootView.findViewById(R.id.tv_only);
            if (tvOnly == null) {
                break missingId;
            }

            missingId = "tvOrderNo";
            TextView tvOrderNo = rootView.findViewById(R.id.tv_orderNo);
            if (tvOrderNo == null) {
                break missingId;
            }

            missingId = "tvPayType";
            // tvPayType reads R.id.tv_payType with a lower-case p. The lookup after it reads
            // R.id.tv_PayType for tvPayType1.
            TextView tvPayType = rootView.findViewById(R.id.tv_payType);
            if (tvPayType == null) {
                break missingId;
            }

            missingId = "tvPayType1";
            // Both IDs in this pair resolve to TextViews, so swapping them would compile and bind
            // without error. Only the displayed text would show the mix-up.
            TextView tvPayType1 = rootView.findViewById(R.id.tv_PayType);
            if (tvPayType1 == null) {
                break missingId;
            }

            missingId = "tvPersonName";
            TextView tvPersonName = rootView.findViewById(R.id.tv_personName);
            if (tvPersonName == null) {
                break missingId;
            }

            missingId = "tvPickType";
            TextView tvPickType = rootView.findViewById(R.id.tv_pickType);
            if (tvPickType == null) {
                break missingId;
            }

            missingId = "tvPickTypeHint";
            TextView tvPickTypeHint = rootView.findViewById(R.id.tv_pickTypeHint);
            if (tvPickTypeHint == null) {
                break missingId;
            }

            missingId = "tvPlatform";
            TextView tvPlatform = rootView.findViewById(R.id.tv_platform);
            if (tvPlatform == null) {
                break missingId;
            }

            missingId = "tvPlatformDes";
            TextView tvPlatformDes = rootView.findViewById(R.id.tv_platformDes);
            if (tvPlatformDes == null) {
                break missingId;
            }

            missingId = "tvPreClosed";
            TextView tvPreClosed = rootView.findViewById(R.id.tv_preClosed);
            if (tvPreClosed == null) {
                break missingId;
            }

            missingId = "tvRealLiveTotalNum";
            // R.id.tv_realLiveTotalNum here and R.id.re_realLiveTotalNum among the RelativeLayouts
            // are different IDs. The same pairing exists for the realLiveTotalPrice IDs.
            TextView tvRealLiveTotalNum = rootView.findViewById(R.id.tv_realLiveTotalNum);
            if (tvRealLiveTotalNum == null) {
                break missingId;
            }

            missingId = "tvRealLiveTotalNumDes";
            TextView tvRealLiveTotalNumDes = rootView.findViewById(R.id.tv_realLiveTotalNumDes);
            if (tvRealLiveTotalNumDes == null) {
                break missingId;
            }

            missingId = "tvRealLiveTotalPrice";
            TextView tvRealLiveTotalPrice = rootView.findViewById(R.id.tv_realLiveTotalPrice);
            if (tvRealLiveTotalPrice == null) {
                break missingId;
            }

            missingId = "tvRealLiveTotalPriceDes";
            TextView tvRealLiveTotalPriceDes = rootView.findViewById(R.id.tv_realLiveTotalPriceDes);
            if (tvRealLiveTotalPriceDes == null) {
                break missingId;
            }

            missingId = "tvReason";
            TextView tvReason = rootView.findViewById(R.id.tv_reason);
            if (tvReason == null) {
                break missingId;
            }

            missingId = "tvRecordNo";
            TextView tvRecordNo = rootView.findViewById(R.id.tv_recordNo);
            if (tvRecordNo == null) {
                break missingId;
            }

            missingId = "tvReturnCars";
            TextView tvReturnCars = rootView.findViewById(R.id.tv_returnCars);
            if (tvReturnCars == null) {
                break missingId;
            }

            missingId = "tvReturnFee";
            TextView tvReturnFee = rootView.findViewById(R.id.tv_returnFee);
            if (tvReturnFee == null) {
                break missingId;
            }

            missingId = "tvReturnInspection";
            TextView tvReturnInspection = rootView.findViewById(R.id.tv_returnInspection);
            if (tvReturnInspection == null) {
                break missingId;
            }

            missingId = "tvReturnRatio";
            TextView tvReturnRatio = rootView.findViewById(R.id.tv_returnRatio);
            if (tvReturnRatio == null) {
                break missingId;
            }

            missingId = "tvSecondTitle";
            TextView tvSecondTitle = rootView.findViewById(R.id.tv_secondTitle);
            if (tvSecondTitle == null) {
                break missingId;
            }

            missingId = "tvSinglePrice";
            TextView tvSinglePrice = rootView.findViewById(R.id.tv_singlePrice);
            if (tvSinglePrice == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTitleQuick";
            TextView tvTitleQuick = rootView.findViewById(R.id.tv_title_quick);
            if (tvTitleQuick == null) {
                break missingId;
            }

            missingId = "tvUnit";
            TextView tvUnit = rootView.findViewById(R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            missingId = "tvWeight";
            TextView tvWeight = rootView.findViewById(R.id.tv_weight);
            if (tvWeight == null) {
                break missingId;
            }

            missingId = "vDivider";
            // vDivider is typed as plain View, so any view class satisfies this assignment; only a
            // missing ID can fail it. It is also the last lookup, so reaching the return below
            // means every required view was found.
            View vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast of rootView to
            // LinearLayout is the one check that the labeled block does not cover. A root of
            // another class throws ClassCastException here, not the NullPointerException below.
            // The arguments follow the constructor's parameter order.
            return new ActivityNewOrderdetailBinding((LinearLayout) rootView, iconVip, imgGo, imgOrder,
                    imgOrderQuick, imgPerson, ivBack, ivBroker, ivReturnIcon, llBottomView, llBrokerBackTime,
                    llBrokerPayTime, llContact, llDesc, llDirect, llDirectAllTypeLiveTotalMoney,
                    llDirectAllTypePlatform, llEndPayTime, llFinishTime, llNoUpLoadCars, llNoUpLoadInspect,
                    llOrderComplaint, llOrderDelete, llPayType, llPreClosed, llQuick, llRecordNo, llSecond,
                    llSection, llUpLoadCars, llUpLoadInspect, reEndFee, reInspection, reLiveEndFee, reMastContent,
                    reMastInspection, rePlatform, reRealLiveTotalNum, reRealLiveTotalPrice, reSecondQuick, rlAgent,
                    rlBroker, rlChangedPrice, rlContract, rlInspectionType, rlMastAgent, rlMastPlatform, rlPayType,
                    rlPickGoods, rlReturn, rvCar, rvReport, savShippingAddress, storeTag, tvAgentFee, tvAgentFeeDes,
                    tvBrokePayTime, tvBrokerBackTime, tvBrokerFee, tvBrokerName, tvBrokerPayTimeDes, tvChangedOrderPrice,
                    tvChangedPrice, tvChangedPriceDes, tvCloseOrder, tvConfirmGoods, tvConfirmRelease, tvContractNo,
                    tvCountDownTime, tvCreatetime, tvDepositFee, tvDesc, tvDirectAllTypeLiveTotalMoney,
                    tvDirectAllTypePlatform, tvEndFee, tvEndFeeContent, tvEndFeeDes, tvEndPayTime, tvFinishTime,
                    tvFinishTimeDes, tvFirstName, tvFirstTitle, tvGenerationNum, tvHeadTitle, tvInspectionFee,
                    tvInspectionFeeDes, tvInspectionType, tvInspectionTypeHint, tvLauncher, tvLiveEndFee,
                    tvLiveTotalMoney, tvLivestockType, tvMaskSectionTitle, tvMastAgentFee, tvMastEndFee,
                    tvMastInspection, tvMastInspectionFee, tvMastLiveEndFee, tvMastLiveFee, tvMastPlatform,
                    tvMiddleBtn, tvMonthAge, tvNum, tvNumQuick, tvOnly, tvOrderNo, tvPayType, tvPayType1, tvPersonName,
                    tvPickType, tvPickTypeHint, tvPlatform, tvPlatformDes, tvPreClosed, tvRealLiveTotalNum,
                    tvRealLiveTotalNumDes, tvRealLiveTotalPrice, tvRealLiveTotalPriceDes, tvReason, tvRecordNo,
                    tvReturnCars, tvReturnFee, tvReturnInspection, tvReturnRatio, tvSecondTitle, tvSinglePrice,
                    tvTitle, tvTitleQuick, tvUnit, tvWeight, vDivider);
        }
        // Runs only after a break. The message ends with the field name stored in missingId. For
        // example, if R.id.tv_weight is absent, the result is Missing required view with ID:
        // tvWeight.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
