/*
 * Gives typed, non-null access to the root LinearLayout and 39 child views of the
 * activity_deliverydetail layout. Both inflate overloads inflate that layout and hand the new root
 * to bind. bind looks up each child by resource id in a fixed order and throws at the first lookup
 * that returns null; if every lookup succeeds, it passes all the views to the private constructor.
 * The instance keeps those references in final fields and never queries the hierarchy again, so it
 * stays tied to the one view tree it was bound to. A re-inflated layout needs a new bind call.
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
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityDeliverydetailBinding implements ViewBinding {
    /**
     * The outermost view of the layout, private and reachable only through getRoot; it holds the
     * view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addCarRe;

    @NonNull
    public final RelativeLayout addIcon;

    @NonNull
    public final LinearLayout buyerPayRe;

    /**
     * One of two RecyclerViews here: this one comes from R.id.carInforecycleView and recycleView
     * comes from R.id.recycleView. Both share a type, so a mix-up between them still compiles.
     */
    @NonNull
    public final RecyclerView carInforecycleView;

    @NonNull
    public final LinearLayout carRe;

    @NonNull
    public final LinearLayout commitRe;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final LinearLayout inspectionTotalView;

    @NonNull
    public final LinearLayout llUnity;

    @NonNull
    public final LinearLayout noCarDataRe;

    @NonNull
    public final LinearLayout noDataRe;

    @NonNull
    public final LinearLayout orderSummary;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlUnityPrice;

    /**
     * sivEndDate, sivStartDate and sivTransportCard share the SelectorInputView type, so only the
     * separate R.id lookups in bind tell them apart.
     */
    @NonNull
    public final SelectorInputView sivEndDate;

    @NonNull
    public final SelectorInputView sivStartDate;

    @NonNull
    public final SelectorInputView sivTransportCard;

    @NonNull
    public final SingleLineInputView slivNum;

    @NonNull
    public final SingleLineInputView slivTotalamount;

    @NonNull
    public final TextView tvAgentFee;

    @NonNull
    public final TextView tvBatchNum;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDepositFee;

    @NonNull
    public final TextView tvFeedFee;

    @NonNull
    public final TextView tvInspectionFee;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPl;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRealMoney;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as TitleView, not TextView, despite the tv prefix it shares with the TextView fields
     * around it; bind looks it up under R.id.tv_titleView.
     */
    @NonNull
    public final TitleView tvTitleView;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvUnityPrice;

    /**
     * vCustomLine1 and vCustomLine2 are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    @NonNull
    public final View vCustomLine1;

    @NonNull
    public final View vCustomLine2;

    private ActivityDeliverydetailBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout addCarRe, @NonNull RelativeLayout addIcon,
                                          @NonNull LinearLayout buyerPayRe, @NonNull RecyclerView carInforecycleView,
                                          @NonNull LinearLayout carRe, @NonNull LinearLayout commitRe,
                                          @NonNull ImageView imgAdd, @NonNull LinearLayout inspectionTotalView,
                                          @NonNull LinearLayout llUnity, @NonNull LinearLayout noCarDataRe,
                                          @NonNull LinearLayout noDataRe, @NonNull LinearLayout orderSummary,
                                          @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlPrice,
                                          @NonNull RelativeLayout rlUnityPrice, @NonNull SelectorInputView sivEndDate,
                                          @NonNull SelectorInputView sivStartDate,
                                          @NonNull SelectorInputView sivTransportCard,
                                          @NonNull SingleLineInputView slivNum,
                                          @NonNull SingleLineInputView slivTotalamount,
                                          @NonNull TextView tvAgentFee, @NonNull TextView tvBatchNum,
                                          @NonNull TextView tvCommit, @NonNull TextView tvDepositFee,
                                          @NonNull TextView tvFeedFee, @NonNull TextView tvInspectionFee,
                                          @NonNull TextView tvName, @NonNull TextView tvOrderNo,
                                          @NonNull TextView tvPayMoney, @NonNull TextView tvPl,
                                          @NonNull TextView tvPrice, @NonNull TextView tvRealMoney,
                                          @NonNull TextView tvStatus, @NonNull TitleView tvTitleView,
                                          @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNum,
                                          @NonNull TextView tvUnityPrice, @NonNull View vCustomLine1,
                                          @NonNull View vCustomLine2) {
        // Plain one-to-one assignments. The parameter order must match the order bind passes the
        // views, because long runs of parameters share a type (the TextView ones, for example) and
        // a swapped pair would still compile.
        this.rootView = rootView;
        this.addCarRe = addCarRe;
        this.addIcon = addIcon;
        this.buyerPayRe = buyerPayRe;
        this.carInforecycleView = carInforecycleView;
        this.carRe = carRe;
        this.commitRe = commitRe;
        this.imgAdd = imgAdd;
        this.inspectionTotalView = inspectionTotalView;
        this.llUnity = llUnity;
        this.noCarDataRe = noCarDataRe;
        this.noDataRe = noDataRe;
        this.orderSummary = orderSummary;
        this.recycleView = recycleView;
        this.rlPrice = rlPrice;
        this.rlUnityPrice = rlUnityPrice;
        this.sivEndDate = sivEndDate;
        this.sivStartDate = sivStartDate;
        this.sivTransportCard = sivTransportCard;
        this.slivNum = slivNum;
        this.slivTotalamount = slivTotalamount;
        this.tvAgentFee = tvAgentFee;
        this.tvBatchNum = tvBatchNum;
        this.tvCommit = tvCommit;
        this.tvDepositFee = tvDepositFee;
        this.tvFeedFee = tvFeedFee;
        this.tvInspectionFee = tvInspectionFee;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvPayMoney = tvPayMoney;
        this.tvPl = tvPl;
        this.tvPrice = tvPrice;
        this.tvRealMoney = tvRealMoney;
        this.tvStatus = tvStatus;
        this.tvTitleView = tvTitleView;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalNum = tvTotalNum;
        this.tvUnityPrice = tvUnityPrice;
        this.vCustomLine1 = vCustomLine1;
        this.vCustomLine2 = vCustomLine2;
    }

    /**
     * Returns the same LinearLayout that bind received, with no new lookup, so changes made
     * through it show in the live hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
     * attributes on the root element are not applied until the root is added to a parent.
     */
    @NonNull
    public static ActivityDeliverydetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true requires a non-null parent, because parent.addView is called
     * directly; a null parent with true throws NullPointerException.
     */
    @NonNull
    public static ActivityDeliverydetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build LayoutParams for the root. Passing false keeps
        // the return value the layout's own root rather than parent; with true, bind would receive
        // parent and cast that to LinearLayout. The addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_deliverydetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only the inflated root and its descendants, so other children already in
        // parent are never matched.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree holds every id looked up below, from
     * R.id.addCarRe through R.id.v_customLine2. The lookups run in that order, and that order
     * decides which missing view is reported.
     */
    @NonNull
    public static ActivityDeliverydetailBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's binding field name.
        int id;
        String missingName;
        missingId:
        {
            // Each step sets id and missingName before its lookup, so on a break missingName
            // already names the view that was not found.
            id = R.id.addCarRe;
            missingName = "addCarRe";
            LinearLayout addCarRe = rootView.findViewById(id);
            if (addCarRe == null) {
                break missingId;
            }

            id = R.id.addIcon;
            missingName = "addIcon";
            RelativeLayout addIcon = rootView.findViewById(id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.buyerPayRe;
            missingName = "buyerPayRe";
            LinearLayout buyerPayRe = rootView.findViewById(id);
            if (buyerPayRe == null) {
                break missingId;
            }

            id = R.id.carInforecycleView;
            missingName = "carInforecycleView";
            RecyclerView carInforecycleView = rootView.findViewById(id);
            if (carInforecycleView == null) {
                break missingId;
            }

            id = R.id.carRe;
            missingName = "carRe";
            LinearLayout carRe = rootView.findViewById(id);
            if (carRe == null) {
                break missingId;
            }

            id = R.id.commitRe;
            missingName = "commitRe";
            LinearLayout commitRe = rootView.findViewById(id);
            if (commitRe == null) {
                break missingId;
            }

            // missingName holds the Java field name, not the resource name. If R.id.img_add is
            // absent, the message reads Missing required view with ID: imgAdd.
            id = R.id.img_add;
            missingName = "imgAdd";
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.inspectionTotalView;
            missingName = "inspectionTotalView";
            LinearLayout inspectionTotalView = rootView.findViewById(id);
            if (inspectionTotalView == null) {
                break missingId;
            }

            id = R.id.ll_unity;
            missingName = "llUnity";
            LinearLayout llUnity = rootView.findViewById(id);
            if (llUnity == null) {
                break missingId;
            }

            id = R.id.noCarDataRe;
            missingName = "noCarDataRe";
            LinearLayout noCarDataRe = rootView.findViewById(id);
            if (noCarDataRe == null) {
                break missingId;
            }

            id = R.id.noDataRe;
            missingName = "noDataRe";
            LinearLayout noDataRe = rootView.findViewById(id);
            if (noDataRe == null) {
                break missingId;
            }

            id = R.id.orderSummary;
            missingName = "orderSummary";
            LinearLayout orderSummary = rootView.findViewById(id);
            if (orderSummary == null) {
                break missingId;
            }

            id = R.id.recycleView;
            missingName = "recycleView";
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_price;
            missingName = "rlPrice";
            RelativeLayout rlPrice = rootView.findViewById(id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rl_unityPrice;
            missingName = "rlUnityPrice";
            RelativeLayout rlUnityPrice = rootView.findViewById(id);
            if (rlUnityPrice == null) {
                break missingId;
            }

            id = R.id.siv_endDate;
            missingName = "sivEndDate";
            SelectorInputView sivEndDate = rootView.findViewById(id);
            if (sivEndDate == null) {
                break missingId;
            }

            id = R.id.siv_startDate;
            missingName = "sivStartDate";
            SelectorInputView sivStartDate = rootView.findViewById(id);
            if (sivStartDate == null) {
                break missingId;
            }

            id = R.id.siv_transportCard;
            missingName = "sivTransportCard";
            SelectorInputView sivTransportCard = rootView.findViewById(id);
            if (sivTransportCard == null) {
                break missingId;
            }

            id = R.id.sliv_num;
            missingName = "slivNum";
            SingleLineInputView slivNum = rootView.findViewById(id);
            if (slivNum == null) {
                break missingId;
            }

            id = R.id.sliv_totalamount;
            missingName = "slivTotalamount";
            SingleLineInputView slivTotalamount = rootView.findViewById(id);
            if (slivTotalamount == null) {
                break missingId;
            }

            id = R.id.tv_agentFee;
            missingName = "tvAgentFee";
            TextView tvAgentFee = rootView.findViewById(id);
            if (tvAgentFee == null) {
                break missingId;
            }

            id = R.id.tv_batchNum;
            missingName = "tvBatchNum";
            TextView tvBatchNum = rootView.findViewById(id);
            if (tvBatchNum == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            missingName = "tvCommit";
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_depositFee;
            missingName = "tvDepositFee";
            TextView tvDepositFee = rootView.findViewById(id);
            if (tvDepositFee == null) {
                break missingId;
            }

            id = R.id.tv_feedFee;
            missingName = "tvFeedFee";
            TextView tvFeedFee = rootView.findViewById(id);
            if (tvFeedFee == null) {
                break missingId;
            }

            id = R.id.tv_inspectionFee;
            missingName = "tvInspectionFee";
            TextView tvInspectionFee = rootView.findViewById(id);
            if (tvInspectionFee == null) {
                break missingId;
            }

            // The resource name here is tv_Name, with a capital N, but a failure reports tvName,
            // so matching the message back to the layout XML needs the underscore and case
            // restored.
            id = R.id.tv_Name;
            missingName = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_orderNo;
            missingName = "tvOrderNo";
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_payMoney;
            missingName = "tvPayMoney";
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pl;
            missingName = "tvPl";
            TextView tvPl = rootView.findViewById(id);
            if (tvPl == null) {
                break missingId;
            }

            id = R.id.tv_price;
            missingName = "tvPrice";
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_realMoney;
            missingName = "tvRealMoney";
            TextView tvRealMoney = rootView.findViewById(id);
            if (tvRealMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            missingName = "tvStatus";
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The result is assigned to a TitleView local. If a view with this id exists but has
            // another type, the implicit cast throws ClassCastException instead of taking the
            // break. Every typed lookup in this block behaves the same way.
            id = R.id.tv_titleView;
            missingName = "tvTitleView";
            TitleView tvTitleView = rootView.findViewById(id);
            if (tvTitleView == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            missingName = "tvTotalMoney";
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_totalNum;
            missingName = "tvTotalNum";
            TextView tvTotalNum = rootView.findViewById(id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_unityPrice;
            missingName = "tvUnityPrice";
            TextView tvUnityPrice = rootView.findViewById(id);
            if (tvUnityPrice == null) {
                break missingId;
            }

            // Looked up as plain View, so any view type carrying R.id.v_customLine1 passes this
            // check and no cast can fail here.
            id = R.id.v_customLine1;
            missingName = "vCustomLine1";
            View vCustomLine1 = rootView.findViewById(id);
            if (vCustomLine1 == null) {
                break missingId;
            }

            id = R.id.v_customLine2;
            missingName = "vCustomLine2";
            View vCustomLine2 = rootView.findViewById(id);
            if (vCustomLine2 == null) {
                break missingId;
            }

            // Reached only when all 39 lookups succeeded. The cast of rootView to LinearLayout
            // comes after the lookups, so a root of another type that holds every id fails with
            // ClassCastException rather than the missing-view message.
            return new ActivityDeliverydetailBinding((LinearLayout) rootView, addCarRe, addIcon,
                    buyerPayRe, carInforecycleView, carRe, commitRe, imgAdd, inspectionTotalView,
                    llUnity, noCarDataRe, noDataRe, orderSummary, recycleView, rlPrice, rlUnityPrice,
                    sivEndDate, sivStartDate, sivTransportCard, slivNum, slivTotalamount, tvAgentFee,
                    tvBatchNum, tvCommit, tvDepositFee, tvFeedFee, tvInspectionFee, tvName, tvOrderNo,
                    tvPayMoney, tvPl, tvPrice, tvRealMoney, tvStatus, tvTitleView, tvTotalMoney,
                    tvTotalNum, tvUnityPrice, vCustomLine1, vCustomLine2);
        }
        // Reached only through a break, so missingName is always assigned. The message names only
        // the first missing view; views later in the order are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
