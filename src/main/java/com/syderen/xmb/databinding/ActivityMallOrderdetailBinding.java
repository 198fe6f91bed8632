/*
 * Holds typed references to the views of the R.layout.activity_mall_orderdetail layout, so callers
 * can reach them as fields instead of looking each one up. Control runs from either inflate
 * overload, which inflates the layout and may add it to a parent, into bind. bind looks up each id
 * under the given root in a fixed order and passes the results to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its field,
 * so no binding is ever created with a field left unset. getRoot returns the root that bind
 * received, cast to LinearLayout.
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
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are immutable: each field is final and assigned once in the private constructor. That
 * constructor is reached only from bind, after every lookup has returned a view, so code holding a
 * binding can read any field without a null check. The fields point at live views inside the
 * inflated hierarchy, so changes made through them act on the views themselves.
 */
public final class ActivityMallOrderdetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It
     * is the same object passed to bind, narrowed to LinearLayout there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the ids looked up in bind, with underscores dropped and the letter after
     * each one capitalized: icon_complaint becomes iconComplaint and tv_service_content becomes
     * tvServiceContent. Ids without underscores, such as CloseRe, keep their spelling, including
     * the leading capital here.
     */
    @NonNull
    public final LinearLayout CloseRe;

    @NonNull
    public final LinearLayout buyerCancelRe;

    @NonNull
    public final LinearLayout buyerCloseOrderRe;

    @NonNull
    public final LinearLayout buyerNoPayRe;

    @NonNull
    public final LinearLayout buyerPayRe;

    @NonNull
    public final LinearLayout buyerToPayRe;

    @NonNull
    public final LinearLayout chooseAnimalRe;

    @NonNull
    public final LinearLayout deliveryPaymentRe;

    @NonNull
    public final LinearLayout doingInspectionRe;

    @NonNull
    public final LinearLayout doingRe;

    /**
     * Declared as RelativeLayout, unlike the LinearLayout containers around it. If the view with
     * this id in the layout becomes another type, the assignment in bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout donspectionRe;

    @NonNull
    public final ImageView iconComplaint;

    @NonNull
    public final ImageView iconRightarrow;

    @NonNull
    public final ImageView iconRightarrowInspetion;

    /**
     * imgAgent, imgBuyer and imgSeller are Material ShapeableImageView instances, while imgService
     * below is a plain ImageView. The declared type has to match the layout element, or one of its
     * supertypes, for bind to succeed.
     */
    @NonNull
    public final ShapeableImageView imgAgent;

    @NonNull
    public final ShapeableImageView imgBuyer;

    @NonNull
    public final ShapeableImageView imgSeller;

    @NonNull
    public final ImageView imgService;

    @NonNull
    public final LinearLayout inspectionRe;

    @NonNull
    public final LinearLayout inspectionTotalView;

    @NonNull
    public final LinearLayout loctionRe;

    @NonNull
    public final RelativeLayout noInspectionRe;

    @NonNull
    public final LinearLayout noPayDepositRe;

    @NonNull
    public final LinearLayout orderSummary;

    @NonNull
    public final LinearLayout peopleRe;

    /**
     * Nothing in this class sets an adapter or layout manager on this list; the binding only
     * supplies the reference, and whoever uses it must configure it.
     */
    @NonNull
    public final RecyclerView recycleViewBatch;

    @NonNull
    public final LinearLayout reduceCloseRe;

    @NonNull
    public final TextView tvAgentName;

    @NonNull
    public final TextView tvBreed;

    @NonNull
    public final TextView tvBuyNum;

    @NonNull
    public final TextView tvBuyerName;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCloseOrder;

    @NonNull
    public final TextView tvComplaintdeposit;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvDeliverNum;

    @NonNull
    public final TextView tvFodderFee;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvInspectionFee;

    @NonNull
    public final TextView tvInspetionNum;

    @NonNull
    public final TextView tvInspetionTitle;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMacket;

    @NonNull
    public final TextView tvMarkcontent;

    @NonNull
    public final TextView tvMonthAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoInspetionNum;

    @NonNull
    public final TextView tvNoInspetionTitle;

    @NonNull
    public final TextView tvNoPaydepositFee;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPayDepositFee;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPlaformFee;

    @NonNull
    public final TextView tvRealMoney;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSellerName;

    @NonNull
    public final TextView tvServiceContent;

    @NonNull
    public final TextView tvServiceFee;

    /**
     * TitleView is the app's own view class from com.syderen.xmb.views. The element with id
     * tv_titleView has to be that class or a subclass for bind to assign it.
     */
    @NonNull
    public final TitleView tvTitleView;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvWeight;

    private ActivityMallOrderdetailBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout CloseRe, @NonNull LinearLayout buyerCancelRe,
                                           @NonNull LinearLayout buyerCloseOrderRe,
                                           @NonNull LinearLayout buyerNoPayRe, @NonNull LinearLayout buyerPayRe,
                                           @NonNull LinearLayout buyerToPayRe,
                                           @NonNull LinearLayout chooseAnimalRe,
                                           @NonNull LinearLayout deliveryPaymentRe,
                                           @NonNull LinearLayout doingInspectionRe, @NonNull LinearLayout doingRe,
                                           @NonNull RelativeLayout donspectionRe, @NonNull ImageView iconComplaint,
                                           @NonNull ImageView iconRightarrow,
                                           @NonNull ImageView iconRightarrowInspetion,
                                           @NonNull ShapeableImageView imgAgent,
                                           @NonNull ShapeableImageView imgBuyer,
                                           @NonNull ShapeableImageView imgSeller, @NonNull ImageView imgService,
                                           @NonNull LinearLayout inspectionRe,
                                           @NonNull LinearLayout inspectionTotalView,
                                           @NonNull LinearLayout loctionRe, @NonNull RelativeLayout noInspectionRe,
                                           @NonNull LinearLayout noPayDepositRe,
                                           @NonNull LinearLayout orderSummary, @NonNull LinearLayout peopleRe,
                                           @NonNull RecyclerView recycleViewBatch,
                                           @NonNull LinearLayout reduceCloseRe, @NonNull TextView tvAgentName,
                                           @NonNull TextView tvBreed, @NonNull TextView tvBuyNum,
                                           @NonNull TextView tvBuyerName, @NonNull TextView tvCancelOrder,
                                           @NonNull TextView tvCategory, @NonNull TextView tvCloseOrder,
                                           @NonNull TextView tvComplaintdeposit, @NonNull TextView tvCreatetime,
                                           @NonNull TextView tvDeliverNum, @NonNull TextView tvFodderFee,
                                           @NonNull TextView tvGender, @NonNull TextView tvInspectionFee,
                                           @NonNull TextView tvInspetionNum, @NonNull TextView tvInspetionTitle,
                                           @NonNull TextView tvLocation, @NonNull TextView tvMacket,
                                           @NonNull TextView tvMarkcontent, @NonNull TextView tvMonthAge,
                                           @NonNull TextView tvName, @NonNull TextView tvNoInspetionNum,
                                           @NonNull TextView tvNoInspetionTitle,
                                           @NonNull TextView tvNoPaydepositFee, @NonNull TextView tvOrderNo,
                                           @NonNull TextView tvOrderStatus, @NonNull TextView tvPayDepositFee,
                                           @NonNull TextView tvPayMoney, @NonNull TextView tvPhone,
                                           @NonNull TextView tvPlaformFee, @NonNull TextView tvRealMoney,
                                           @NonNull TextView tvReason, @NonNull TextView tvSellerName,
                                           @NonNull TextView tvServiceContent, @NonNull TextView tvServiceFee,
                                           @NonNull TitleView tvTitleView, @NonNull TextView tvTotalMoney,
                                           @NonNull TextView tvWeight) {
        // Each assignment stores the reference exactly as passed in; no view is copied, wrapped or
        // checked.
        this.rootView = rootView;
        this.CloseRe = CloseRe;
        this.buyerCancelRe = buyerCancelRe;
        this.buyerCloseOrderRe = buyerCloseOrderRe;
        this.buyerNoPayRe = buyerNoPayRe;
        this.buyerPayRe = buyerPayRe;
        this.buyerToPayRe = buyerToPayRe;
        this.chooseAnimalRe = chooseAnimalRe;
        this.deliveryPaymentRe = deliveryPaymentRe;
        this.doingInspectionRe = doingInspectionRe;
        this.doingRe = doingRe;
        this.donspectionRe = donspectionRe;
        this.iconComplaint = iconComplaint;
        this.iconRightarrow = iconRightarrow;
        this.iconRightarrowInspetion = iconRightarrowInspetion;
        this.imgAgent = imgAgent;
        this.imgBuyer = imgBuyer;
        this.imgSeller = imgSeller;
        this.imgService = imgService;
        this.inspectionRe = inspectionRe;
        this.inspectionTotalView = inspectionTotalView;
        this.loctionRe = loctionRe;
        this.noInspectionRe = noInspectionRe;
        this.noPayDepositRe = noPayDepositRe;
        this.orderSummary = orderSummary;
        this.peopleRe = peopleRe;
        this.recycleViewBatch = recycleViewBatch;
        this.reduceCloseRe = reduceCloseRe;
        this.tvAgentName = tvAgentName;
        this.tvBreed = tvBreed;
        this.tvBuyNum = tvBuyNum;
        this.tvBuyerName = tvBuyerName;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCategory = tvCategory;
        this.tvCloseOrder = tvCloseOrder;
        this.tvComplaintdeposit = tvComplaintdeposit;
        this.tvCreatetime = tvCreatetime;
        this.tvDeliverNum = tvDeliverNum;
        this.tvFodderFee = tvFodderFee;
        this.tvGender = tvGender;
        this.tvInspectionFee = tvInspectionFee;
        this.tvInspetionNum = tvInspetionNum;
        this.tvInspetionTitle = tvInspetionTitle;
        this.tvLocation = tvLocation;
        this.tvMacket = tvMacket;
        this.tvMarkcontent = tvMarkcontent;
        this.tvMonthAge = tvMonthAge;
        this.tvName = tvName;
        this.tvNoInspetionNum = tvNoInspetionNum;
        this.tvNoInspetionTitle = tvNoInspetionTitle;
        this.tvNoPaydepositFee = tvNoPaydepositFee;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayDepositFee = tvPayDepositFee;
        this.tvPayMoney = tvPayMoney;
        this.tvPhone = tvPhone;
        this.tvPlaformFee = tvPlaformFee;
        this.tvRealMoney = tvRealMoney;
        this.tvReason = tvReason;
        this.tvSellerName = tvSellerName;
        this.tvServiceContent = tvServiceContent;
        this.tvServiceFee = tvServiceFee;
        this.tvTitleView = tvTitleView;
        this.tvTotalMoney = tvTotalMoney;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the outermost view of the layout, the one a caller shows or attaches; it is the same
     * instance bind was called with.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching. With a null parent, LayoutInflater
     * does not apply the layout_ attributes of the root element, so the root has no layout
     * parameters until it is added to a container.
     */
    @NonNull
    public static ActivityMallOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally against parent, and binds it. parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static ActivityMallOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to LayoutInflater here, because with true it would return the parent
        // instead of the inflated root, and bind needs the root. A non-null parent is still used
        // to build the root's layout parameters. Attaching, when asked for, is done by hand below.
        View root = inflater.inflate(R.layout.activity_mall_orderdetail, parent, false);
        // When attachToParent is true, parent must be non-null: with a null parent this addView
        // call throws a NullPointerException. When it is false, adding getRoot to a container is
        // left to the caller.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the view has been added. If bind then throws for a missing view
        // while attachToParent was true, the inflated root stays inside parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the listed ids, not only one inflated by the methods
     * above. Lookups run in field order, and the first null result ends the search. For example,
     * if the subtree lacks tv_orderNo, every lookup before it succeeds, missingName becomes
     * "tvOrderNo" and the remaining lookups are skipped. The exception then reads "Missing
     * required view with ID: tvOrderNo", so the message carries the field name, not the resource
     * name.
     */
    @NonNull
    public static ActivityMallOrderdetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each block reassigns it just before calling
        // findViewById.
        int id;
        // Binding field name of the first required view that is not found
        String missingName;
        // The labeled block lets each failed check jump straight to the throw after it with break.
        // The block ends in a return, so the throw is reached only through a break. Each break
        // follows an assignment to missingName, so the compiler treats it as definitely assigned
        // at the throw.
        missingId: {
            id = R.id.CloseRe;
            // findViewById searches rootView and its descendants and returns the first match,
            // including rootView itself if it carries the id. If two views share an id, the one
            // found first is bound. The result is cast to the declared type on assignment.
            LinearLayout CloseRe = rootView.findViewById(id);
            if (CloseRe == null) {
                missingName = "CloseRe";
                break missingId;
            }

            id = R.id.buyerCancelRe;
            LinearLayout buyerCancelRe = rootView.findViewById(id);
            if (buyerCancelRe == null) {
                missingName = "buyerCancelRe";
                break missingId;
            }

            id = R.id.buyerCloseOrderRe;
            LinearLayout buyerCloseOrderRe = rootView.findViewById(id);
            if (buyerCloseOrderRe == null) {
                missingName = "buyerCloseOrderRe";
                break missingId;
            }

            id = R.id.buyerNoPayRe;
            LinearLayout buyerNoPayRe = rootView.findViewById(id);
            if (buyerNoPayRe == null) {
                missingName = "buyerNoPayRe";
                break missingId;
            }

            id = R.id.buyerPayRe;
            LinearLayout buyerPayRe = rootView.findViewById(id);
            if (buyerPayRe == null) {
                missingName = "buyerPayRe";
                break missingId;
            }

            id = R.id.buyerToPayRe;
            LinearLayout buyerToPayRe = rootView.findViewById(id);
            if (buyerToPayRe == null) {
                missingName = "buyerToPayRe";
                break missingId;
            }

            id = R.id.chooseAnimalRe;
            LinearLayout chooseAnimalRe = rootView.findViewById(id);
            if (chooseAnimalRe == null) {
                missingName = "chooseAnimalRe";
                break missingId;
            }

            id = R.id.deliveryPaymentRe;
            LinearLayout deliveryPaymentRe = rootView.findViewById(id);
            if (deliveryPaymentRe == null) {
                missingName = "deliveryPaymentRe";
                break missingId;
            }

            id = R.id.doingInspectionRe;
            LinearLayout doingInspectionRe = rootView.findViewById(id);
            if (doingInspectionRe == null) {
                missingName = "doingInspectionRe";
                break missingId;
            }

            id = R.id.doingRe;
            LinearLayout doingRe = rootView.findViewById(id);
            if (doingRe == null) {
                missingName = "doingRe";
                break missingId;
            }

            id = R.id.donspectionRe;
            // Typed as RelativeLayout. A view of another type with this id throws a
            // ClassCastException here instead of setting missingName.
            RelativeLayout donspectionRe = rootView.findViewById(id);
            if (donspectionRe == null) {
                missingName = "donspectionRe";
                break missingId;
            }

            id = R.id.icon_complaint;
            ImageView iconComplaint = rootView.findViewById(id);
            if (iconComplaint == null) {
                missingName = "iconComplaint";
                break missingId;
            }

            id = R.id.icon_rightarrow;
            ImageView iconRightarrow = rootView.findViewById(id);
            if (iconRightarrow == null) {
                missingName = "iconRightarrow";
                break missingId;
            }

            id = R.id.icon_rightarrow_inspetion;
            ImageView iconRightarrowInspetion = rootView.findViewById(id);
            if (iconRightarrowInspetion == null) {
                missingName = "iconRightarrowInspetion";
                break missingId;
            }

            id = R.id.img_agent;
            // Resource ids such as img_agent use underscores, while the field and missingName use
            // the camel-case form imgAgent, which is what a failure message will show.
            ShapeableImageView imgAgent = rootView.findViewById(id);
            if (imgAgent == null) {
                missingName = "imgAgent";
                break missingId;
            }

            id = R.id.img_buyer;
            ShapeableImageView imgBuyer = rootView.findViewById(id);
            if (imgBuyer == null) {
                missingName = "imgBuyer";
                break missingId;
            }

            id = R.id.img_seller;
            ShapeableImageView imgSeller = rootView.findViewById(id);
            if (imgSeller == null) {
                missingName = "imgSeller";
                break missingId;
            }

            id = R.id.img_service;
            ImageView imgService = rootView.findViewById(id);
            if (imgService == null) {
                missingName = "imgService";
                break missingId;
            }

            id = R.id.inspectionRe;
            LinearLayout inspectionRe = rootView.findViewById(id);
            if (inspectionRe == null) {
                missingName = "inspectionRe";
                break missingId;
            }

            id = R.id.inspectionTotalView;
            LinearLayout inspectionTotalView = rootView.findViewById(id);
            if (inspectionTotalView == null) {
                missingName = "inspectionTotalView";
                break missingId;
            }

            id = R.id.loctionRe;
            LinearLayout loctionRe = rootView.findViewById(id);
            if (loctionRe == null) {
                missingName = "loctionRe";
                break missingId;
            }

            id = R.id.noInspectionRe;
            RelativeLayout noInspectionRe = rootView.findViewById(id);
            if (noInspectionRe == null) {
                missingName = "noInspectionRe";
                break missingId;
            }

            id = R.id.noPayDepositRe;
            LinearLayout noPayDepositRe = rootView.findViewById(id);
            if (noPayDepositRe == null) {
                missingName = "noPayDepositRe";
                break missingId;
            }

            id = R.id.orderSummary;
            LinearLayout orderSummary = rootView.findViewById(id);
            if (orderSummary == null) {
                missingName = "orderSummary";
                break missingId;
            }

            id = R.id.peopleRe;
            LinearLayout peopleRe = rootView.findViewById(id);
            if (peopleRe == null) {
                missingName = "peopleRe";
                break missingId;
            }

            id = R.id.recycleView_batch;
            // The list is checked only for being present under the root. Whether it has an adapter
            // or any items plays no part in binding.
            RecyclerView recycleViewBatch = rootView.findViewById(id);
            if (recycleViewBatch == null) {
                missingName = "recycleViewBatch";
                break missingId;
            }

            id = R.id.reduceCloseRe;
            LinearLayout reduceCloseRe = rootView.findViewById(id);
            if (reduceCloseRe == null) {
                missingName = "reduceCloseRe";
                break missingId;
            }

            // The TextView lookups from here through tv_weight follow the same pattern. Each
            // element only needs to be a TextView or a subclass of it, because the assignment
            // casts to TextView.
            id = R.id.tv_agentName;
            TextView tvAgentName = rootView.findViewById(id);
            if (tvAgentName == null) {
                missingName = "tvAgentName";
                break missingId;
            }

            id = R.id.tv_breed;
            TextView tvBreed = rootView.findViewById(id);
            if (tvBreed == null) {
                missingName = "tvBreed";
                break missingId;
            }

            id = R.id.tv_buyNum;
            TextView tvBuyNum = rootView.findViewById(id);
            if (tvBuyNum == null) {
                missingName = "tvBuyNum";
                break missingId;
            }

            id = R.id.tv_buyerName;
            TextView tvBuyerName = rootView.findViewById(id);
            if (tvBuyerName == null) {
                missingName = "tvBuyerName";
                break missingId;
            }

            id = R.id.tv_cancelOrder;
            TextView tvCancelOrder = rootView.findViewById(id);
            if (tvCancelOrder == null) {
                missingName = "tvCancelOrder";
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                missingName = "tvCategory";
                break missingId;
            }

            id = R.id.tv_closeOrder;
            TextView tvCloseOrder = rootView.findViewById(id);
            if (tvCloseOrder == null) {
                missingName = "tvCloseOrder";
                break missingId;
            }

            id = R.id.tv_complaintdeposit;
            TextView tvComplaintdeposit = rootView.findViewById(id);
            if (tvComplaintdeposit == null) {
                missingName = "tvComplaintdeposit";
                break missingId;
            }

            id = R.id.tv_createtime;
            TextView tvCreatetime = rootView.findViewById(id);
            if (tvCreatetime == null) {
                missingName = "tvCreatetime";
                break missingId;
            }

            id = R.id.tv_deliverNum;
            TextView tvDeliverNum = rootView.findViewById(id);
            if (tvDeliverNum == null) {
                missingName = "tvDeliverNum";
                break missingId;
            }

            id = R.id.tv_fodderFee;
            TextView tvFodderFee = rootView.findViewById(id);
            if (tvFodderFee == null) {
                missingName = "tvFodderFee";
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                missingName = "tvGender";
                break missingId;
            }

            id = R.id.tv_inspectionFee;
            TextView tvInspectionFee = rootView.findViewById(id);
            if (tvInspectionFee == null) {
                missingName = "tvInspectionFee";
                break missingId;
            }

            id = R.id.tv_inspetionNum;
            TextView tvInspetionNum = rootView.findViewById(id);
            if (tvInspetionNum == null) {
                missingName = "tvInspetionNum";
                break missingId;
            }

            id = R.id.tv_inspetionTitle;
            TextView tvInspetionTitle = rootView.findViewById(id);
            if (tvInspetionTitle == null) {
                missingName = "tvInspetionTitle";
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                missingName = "tvLocation";
                break missingId;
            }

            id = R.id.tv_macket;
            TextView tvMacket = rootView.findViewById(id);
            if (tvMacket == null) {
                missingName = "tvMacket";
                break missingId;
            }

            id = R.id.tv_markcontent;
            TextView tvMarkcontent = rootView.findViewById(id);
            if (tvMarkcontent == null) {
                missingName = "tvMarkcontent";
                break missingId;
            }

            id = R.id.tv_monthAge;
            TextView tvMonthAge = rootView.findViewById(id);
            if (tvMonthAge == null) {
                missingName = "tvMonthAge";
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                missingName = "tvName";
                break missingId;
            }

            id = R.id.tv_noInspetionNum;
            TextView tvNoInspetionNum = rootView.findViewById(id);
            if (tvNoInspetionNum == null) {
                missingName = "tvNoInspetionNum";
                break missingId;
            }

            id = R.id.tv_noInspetionTitle;
            TextView tvNoInspetionTitle = rootView.findViewById(id);
            if (tvNoInspetionTitle == null) {
                missingName = "tvNoInspetionTitle";
                break missingId;
            }

            id = R.id.tv_noPaydepositFee;
            TextView tvNoPaydepositFee = rootView.findViewById(id);
            if (tvNoPaydepositFee == null) {
                missingName = "tvNoPaydepositFee";
                break missingId;
            }

            id = R.id.tv_orderNo;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                missingName = "tvOrderNo";
                break missingId;
            }

            id = R.id.tv_orderStatus;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                missingName = "tvOrderStatus";
                break missingId;
            }

            id = R.id.tv_payDepositFee;
            TextView tvPayDepositFee = rootView.findViewById(id);
            if (tvPayDepositFee == null) {
                missingName = "tvPayDepositFee";
                break missingId;
            }

            id = R.id.tv_payMoney;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                missingName = "tvPayMoney";
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                missingName = "tvPhone";
                break missingId;
            }

            id = R.id.tv_plaformFee;
            TextView tvPlaformFee = rootView.findViewById(id);
            if (tvPlaformFee == null) {
                missingName = "tvPlaformFee";
                break missingId;
            }

            id = R.id.tv_realMoney;
            TextView tvRealMoney = rootView.findViewById(id);
            if (tvRealMoney == null) {
                missingName = "tvRealMoney";
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                missingName = "tvReason";
                break missingId;
            }

            id = R.id.tv_sellerName;
            TextView tvSellerName = rootView.findViewById(id);
            if (tvSellerName == null) {
                missingName = "tvSellerName";
                break missingId;
            }

            id = R.id.tv_service_content;
            TextView tvServiceContent = rootView.findViewById(id);
            if (tvServiceContent == null) {
                missingName = "tvServiceContent";
                break missingId;
            }

            id = R.id.tv_serviceFee;
            TextView tvServiceFee = rootView.findViewById(id);
            if (tvServiceFee == null) {
                missingName = "tvServiceFee";
                break missingId;
            }

            id = R.id.tv_titleView;
            // The custom TitleView is found the same way as the framework views. The element with
            // this id must be a TitleView or a subclass, or the cast on assignment fails.
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                missingName = "tvTitleView";
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                missingName = "tvTotalMoney";
                break missingId;
            }

            id = R.id.tv_weight;
            // Last lookup: reaching the return below means every listed view was found and no
            // break was taken.
            TextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                missingName = "tvWeight";
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed, so a root of
            // another type fails here with a ClassCastException even when every child view exists.
            // The argument order must match the constructor's parameter list exactly.
            return new ActivityMallOrderdetailBinding((LinearLayout) rootView, CloseRe, buyerCancelRe,
                    buyerCloseOrderRe, buyerNoPayRe, buyerPayRe, buyerToPayRe, chooseAnimalRe, deliveryPaymentRe,
                    doingInspectionRe, doingRe, donspectionRe, iconComplaint, iconRightarrow, iconRightarrowInspetion,
                    imgAgent, imgBuyer, imgSeller, imgService, inspectionRe, inspectionTotalView, loctionRe,
                    noInspectionRe, noPayDepositRe, orderSummary, peopleRe, recycleViewBatch, reduceCloseRe,
                    tvAgentName, tvBreed, tvBuyNum, tvBuyerName, tvCancelOrder, tvCategory, tvCloseOrder,
                    tvComplaintdeposit, tvCreatetime, tvDeliverNum, tvFodderFee, tvGender, tvInspectionFee,
                    tvInspetionNum, tvInspetionTitle, tvLocation, tvMacket, tvMarkcontent, tvMonthAge,
                    tvName, tvNoInspetionNum, tvNoInspetionTitle, tvNoPaydepositFee, tvOrderNo, tvOrderStatus,
                    tvPayDepositFee, tvPayMoney, tvPhone, tvPlaformFee, tvRealMoney, tvReason,
                    tvSellerName, tvServiceContent, tvServiceFee, tvTitleView, tvTotalMoney, tvWeight);
        }
        // Reached only through a break. The NullPointerException names the first missing field,
        // and the lookups after it were never tried, so several missing views come to light one at
        // a time as each is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
