/*
 * Binds the views of the activity_pre_porder_detail layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate method inflates the layout, can add it to a
 * parent, and then hands the root to bind. bind can also be called directly on a view that is
 * already inflated. bind looks up every id in a fixed order, stops at the first id it cannot find
 * and throws with that field's name; only when every id is present does it call the private
 * constructor. The resulting object holds final references and exposes the root through getRoot,
 * so its views stay fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose contract is getRoot. The constructor is private, so instances come
 * only from bind, and every instance holds a non-null reference in each field.
 */
public final class ActivityPrePorderDetailBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to LinearLayout there. It is kept private and returned by
     * getRoot, so callers add or show the whole layout through that method rather than through a
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields, constructor parameters and bind's lookups all list the views in the same order. Keep
     * the three in step: the constructor takes dozens of same-typed arguments by position, and two
     * swapped TextView arguments would still compile but point fields at the wrong views.
     */
    @NonNull
    public final ImageView imgGo;

    /**
     * Typed as the Material ShapeableImageView, so bind's cast throws ClassCastException if the
     * view under R.id.img_person is a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView imgPerson;

    @NonNull
    public final ImageView ivReturnIcon;

    /**
     * The ll fields are LinearLayout containers. If a layout tag is changed to another class
     * without changing the field type here, bind's cast throws instead of returning a binding.
     */
    @NonNull
    public final LinearLayout llBrokerPayTime;

    @NonNull
    public final LinearLayout llFinishTime;

    @NonNull
    public final LinearLayout llPayType;

    @NonNull
    public final LinearLayout llRecordNo;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final LinearLayout llSection;

    /**
     * The re and rl fields are RelativeLayout. Like every field here, each is found by id, not by
     * its position in the tree, so the layout can be rearranged freely as long as the ids and view
     * classes stay the same.
     */
    @NonNull
    public final RelativeLayout reEndFee;

    @NonNull
    public final RelativeLayout reInspection;

    @NonNull
    public final RelativeLayout reLiveEndFee;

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
    public final RelativeLayout rlChangedPrice;

    @NonNull
    public final RelativeLayout rlMastAgent;

    @NonNull
    public final RelativeLayout rlMastPlatform;

    @NonNull
    public final RelativeLayout rlReturn;

    /**
     * The tv fields are all TextView and form the largest group. bind casts each lookup result, so
     * any TextView subclass in the layout, such as a Button or an EditText, still binds, while a
     * view of another type under the same id throws.
     */
    @NonNull
    public final TextView tvAgentFee;

    @NonNull
    public final TextView tvAgentFeeDes;

    @NonNull
    public final TextView tvBrokePayTime;

    @NonNull
    public final TextView tvBrokerPayTimeDes;

    @NonNull
    public final TextView tvChangedPrice;

    @NonNull
    public final TextView tvChangedPriceDes;

    @NonNull
    public final TextView tvCountDownTime;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvDepositFee;

    @NonNull
    public final TextView tvEndFee;

    @NonNull
    public final TextView tvEndFeeContent;

    @NonNull
    public final TextView tvEndFeeDes;

    @NonNull
    public final TextView tvFinishTime;

    @NonNull
    public final TextView tvFinishTimeDes;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvFirstTitle;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView tvInspectionFee;

    @NonNull
    public final TextView tvInspectionFeeDes;

    @NonNull
    public final TextView tvLiveEndFee;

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
    public final TextView tvOnly;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvPlatformDes;

    @NonNull
    public final TextView tvRealLiveTotalNum;

    @NonNull
    public final TextView tvRealLiveTotalNumDes;

    @NonNull
    public final TextView tvRealLiveTotalPrice;

    @NonNull
    public final TextView tvRealLiveTotalPriceDes;

    @NonNull
    public final TextView tvRecordNo;

    /**
     * Last field in the shared order, and the last id bind checks before it builds the binding.
     */
    @NonNull
    public final TextView tvSecondTitle;

    /**
     * Private, so the only way to get an instance is through bind, which calls this just after
     * every lookup has returned non-null; no check is repeated here.
     */
    private ActivityPrePorderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgGo, @NonNull ShapeableImageView imgPerson,
            @NonNull ImageView ivReturnIcon, @NonNull LinearLayout llBrokerPayTime,
            @NonNull LinearLayout llFinishTime, @NonNull LinearLayout llPayType,
            @NonNull LinearLayout llRecordNo, @NonNull LinearLayout llSecond,
            @NonNull LinearLayout llSection, @NonNull RelativeLayout reEndFee,
            @NonNull RelativeLayout reInspection, @NonNull RelativeLayout reLiveEndFee,
            @NonNull RelativeLayout reMastContent, @NonNull RelativeLayout reMastInspection,
            @NonNull RelativeLayout rePlatform, @NonNull RelativeLayout reRealLiveTotalNum,
            @NonNull RelativeLayout reRealLiveTotalPrice, @NonNull RelativeLayout reSecondQuick,
            @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlChangedPrice,
            @NonNull RelativeLayout rlMastAgent, @NonNull RelativeLayout rlMastPlatform,
            @NonNull RelativeLayout rlReturn, @NonNull TextView tvAgentFee,
            @NonNull TextView tvAgentFeeDes, @NonNull TextView tvBrokePayTime,
            @NonNull TextView tvBrokerPayTimeDes, @NonNull TextView tvChangedPrice,
            @NonNull TextView tvChangedPriceDes, @NonNull TextView tvCountDownTime,
            @NonNull TextView tvCreatetime, @NonNull TextView tvDepositFee,
            @NonNull TextView tvEndFee, @NonNull TextView tvEndFeeContent,
            @NonNull TextView tvEndFeeDes, @NonNull TextView tvFinishTime,
            @NonNull TextView tvFinishTimeDes, @NonNull TextView tvFirstName,
            @NonNull TextView tvFirstTitle, @NonNull TextView tvHeadTitle,
            @NonNull TextView tvInspectionFee, @NonNull TextView tvInspectionFeeDes,
            @NonNull TextView tvLiveEndFee, @NonNull TextView tvMaskSectionTitle,
            @NonNull TextView tvMastAgentFee, @NonNull TextView tvMastEndFee,
            @NonNull TextView tvMastInspection, @NonNull TextView tvMastInspectionFee,
            @NonNull TextView tvMastLiveEndFee, @NonNull TextView tvMastLiveFee,
            @NonNull TextView tvMastPlatform, @NonNull TextView tvOnly,
            @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
            @NonNull TextView tvPersonName, @NonNull TextView tvPlatform,
            @NonNull TextView tvPlatformDes, @NonNull TextView tvRealLiveTotalNum,
            @NonNull TextView tvRealLiveTotalNumDes, @NonNull TextView tvRealLiveTotalPrice,
            @NonNull TextView tvRealLiveTotalPriceDes, @NonNull TextView tvRecordNo,
            @NonNull TextView tvSecondTitle) {
        // Plain reference stores with no lookups or copying. The views stay owned by the inflated
        // hierarchy, and the binding only points into it.
        this.rootView = rootView;
        this.imgGo = imgGo;
        this.imgPerson = imgPerson;
        this.ivReturnIcon = ivReturnIcon;
        this.llBrokerPayTime = llBrokerPayTime;
        this.llFinishTime = llFinishTime;
        this.llPayType = llPayType;
        this.llRecordNo = llRecordNo;
        this.llSecond = llSecond;
        this.llSection = llSection;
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
        this.rlChangedPrice = rlChangedPrice;
        this.rlMastAgent = rlMastAgent;
        this.rlMastPlatform = rlMastPlatform;
        this.rlReturn = rlReturn;
        this.tvAgentFee = tvAgentFee;
        this.tvAgentFeeDes = tvAgentFeeDes;
        this.tvBrokePayTime = tvBrokePayTime;
        this.tvBrokerPayTimeDes = tvBrokerPayTimeDes;
        this.tvChangedPrice = tvChangedPrice;
        this.tvChangedPriceDes = tvChangedPriceDes;
        this.tvCountDownTime = tvCountDownTime;
        this.tvCreatetime = tvCreatetime;
        this.tvDepositFee = tvDepositFee;
        this.tvEndFee = tvEndFee;
        this.tvEndFeeContent = tvEndFeeContent;
        this.tvEndFeeDes = tvEndFeeDes;
        this.tvFinishTime = tvFinishTime;
        this.tvFinishTimeDes = tvFinishTimeDes;
        this.tvFirstName = tvFirstName;
        this.tvFirstTitle = tvFirstTitle;
        this.tvHeadTitle = tvHeadTitle;
        this.tvInspectionFee = tvInspectionFee;
        this.tvInspectionFeeDes = tvInspectionFeeDes;
        this.tvLiveEndFee = tvLiveEndFee;
        this.tvMaskSectionTitle = tvMaskSectionTitle;
        this.tvMastAgentFee = tvMastAgentFee;
        this.tvMastEndFee = tvMastEndFee;
        this.tvMastInspection = tvMastInspection;
        this.tvMastInspectionFee = tvMastInspectionFee;
        this.tvMastLiveEndFee = tvMastLiveEndFee;
        this.tvMastLiveFee = tvMastLiveFee;
        this.tvMastPlatform = tvMastPlatform;
        this.tvOnly = tvOnly;
        this.tvOrderNo = tvOrderNo;
        this.tvPayType = tvPayType;
        this.tvPersonName = tvPersonName;
        this.tvPlatform = tvPlatform;
        this.tvPlatformDes = tvPlatformDes;
        this.tvRealLiveTotalNum = tvRealLiveTotalNum;
        this.tvRealLiveTotalNumDes = tvRealLiveTotalNumDes;
        this.tvRealLiveTotalPrice = tvRealLiveTotalPrice;
        this.tvRealLiveTotalPriceDes = tvRealLiveTotalPriceDes;
        this.tvRecordNo = tvRecordNo;
        this.tvSecondTitle = tvSecondTitle;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, which Java allows as a
     * covariant override. The value is the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // No state changes here, so repeated calls return the same object.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent. With a null root, LayoutInflater ignores the layout_
     * parameters on the layout's root element, and the view is left unattached for the caller to
     * place.
     */
    @NonNull
    public static ActivityPrePorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; when it is true, parent.addView is
     * called on it directly.
     */
    @NonNull
    public static ActivityPrePorderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because LayoutInflater returns the parent
        // rather than the inflated view when asked to attach, and bind needs the layout's own
        // root. The parent is still passed so the inflater can build LayoutParams suited to it.
        View root = inflater.inflate(R.layout.activity_pre_porder_detail, parent, false);
        // Attaching is done here by hand after inflation, which adds the view the same way the
        // inflater would, while keeping the inflated root in hand.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so if bind throws for a missing id, the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id. The view itself must be a
     * LinearLayout: a view of another type passes all the lookups but fails with
     * ClassCastException when the binding is built.
     */
    @NonNull
    public static ActivityPrePorderDetailBinding bind(@NonNull View rootView) {
        // Each lookup first records its field name, so a missing view can be reported by name.
        String missingName;
        // The labeled block gives failures a single exit. Each break jumps past the return to the
        // throw, so the throw is reached only when a lookup came back null. Example: if
        // R.id.ll_recordNo is absent, the block stops after missingName is set to llRecordNo, and
        // the exception message ends in llRecordNo.
        missingId: {
            missingName = "imgGo";
            // findViewById searches rootView and its descendants and returns the first match, so a
            // duplicated id binds whichever view is found first. The cast runs before the null
            // check, and casting null does not throw.
            ImageView imgGo = (ImageView) rootView.findViewById(R.id.img_go);
            if (imgGo == null) {
                break missingId;
            }

            missingName = "imgPerson";
            // Checked second. When both img_go and img_person are missing, only imgGo is reported,
            // because the search stops at the first failure.
            ShapeableImageView imgPerson = (ShapeableImageView) rootView.findViewById(R.id.img_person);
            if (imgPerson == null) {
                break missingId;
            }

            missingName = "ivReturnIcon";
            ImageView ivReturnIcon = (ImageView) rootView.findViewById(R.id.iv_returnIcon);
            if (ivReturnIcon == null) {
                break missingId;
            }

            missingName = "llBrokerPayTime";
            // Presence is what counts, not visibility. A view declared with visibility gone is
            // still in the tree and is found, while a view left out of an alternative layout for
            // another configuration makes bind throw.
            LinearLayout llBrokerPayTime = (LinearLayout) rootView.findViewById(R.id.ll_brokerPayTime);
            if (llBrokerPayTime == null) {
                break missingId;
            }

            missingName = "llFinishTime";
            // The reported name is the field name set just above, not the resource name. A missing
            // ll_FinishTime is reported as llFinishTime, so search the layout for the id's own
            // spelling, which differs in case and separators.
            LinearLayout llFinishTime = (LinearLayout) rootView.findViewById(R.id.ll_FinishTime);
            if (llFinishTime == null) {
                break missingId;
            }

            missingName = "llPayType";
            LinearLayout llPayType = (LinearLayout) rootView.findViewById(R.id.ll_PayType);
            if (llPayType == null) {
                break missingId;
            }

            missingName = "llRecordNo";
            LinearLayout llRecordNo = (LinearLayout) rootView.findViewById(R.id.ll_recordNo);
            if (llRecordNo == null) {
                break missingId;
            }

            missingName = "llSecond";
            LinearLayout llSecond = (LinearLayout) rootView.findViewById(R.id.ll_second);
            if (llSecond == null) {
                break missingId;
            }

            missingName = "llSection";
            LinearLayout llSection = (LinearLayout) rootView.findViewById(R.id.ll_Section);
            if (llSection == null) {
                break missingId;
            }

            missingName = "reEndFee";
            // From here to rlReturn every lookup is cast to RelativeLayout. If the layout turns
            // one of these into a LinearLayout or a ConstraintLayout, bind fails here even though
            // the id exists.
            RelativeLayout reEndFee = (RelativeLayout) rootView.findViewById(R.id.re_endFee);
            if (reEndFee == null) {
                break missingId;
            }

            missingName = "reInspection";
            // Each check repeats the same three steps: set the name, look up the id, test for
            // null. Adding a view needs all three, plus a field, a constructor parameter and an
            // argument in the return below, all at matching positions.
            RelativeLayout reInspection = (RelativeLayout) rootView.findViewById(R.id.re_inspection);
            if (reInspection == null) {
                break missingId;
            }

            missingName = "reLiveEndFee";
            RelativeLayout reLiveEndFee = (RelativeLayout) rootView.findViewById(R.id.re_liveEndFee);
            if (reLiveEndFee == null) {
                break missingId;
            }

            missingName = "reMastContent";
            RelativeLayout reMastContent = (RelativeLayout) rootView.findViewById(R.id.re_mast_content);
            if (reMastContent == null) {
                break missingId;
            }

            missingName = "reMastInspection";
            RelativeLayout reMastInspection = (RelativeLayout) rootView.findViewById(R.id.re_mast_inspection);
            if (reMastInspection == null) {
                break missingId;
            }

            missingName = "rePlatform";
            RelativeLayout rePlatform = (RelativeLayout) rootView.findViewById(R.id.re_platform);
            if (rePlatform == null) {
                break missingId;
            }

            missingName = "reRealLiveTotalNum";
            RelativeLayout reRealLiveTotalNum = (RelativeLayout) rootView.findViewById(R.id.re_realLiveTotalNum);
            if (reRealLiveTotalNum == null) {
                break missingId;
            }

            missingName = "reRealLiveTotalPrice";
            RelativeLayout reRealLiveTotalPrice = (RelativeLayout) rootView.findViewById(R.id.re_realLiveTotalPrice);
            if (reRealLiveTotalPrice == null) {
                break missingId;
            }

            missingName = "reSecondQuick";
            // re_second_quick separates every word with underscores while most ids mix cases, so
            // id spellings in this layout follow no single rule; copy the id from the R.id
            // reference rather than deriving it from the field name.
            RelativeLayout reSecondQuick = (RelativeLayout) rootView.findViewById(R.id.re_second_quick);
            if (reSecondQuick == null) {
                break missingId;
            }

            missingName = "rlAgent";
            RelativeLayout rlAgent = (RelativeLayout) rootView.findViewById(R.id.rl_agent);
            if (rlAgent == null) {
                break missingId;
            }

            missingName = "rlChangedPrice";
            RelativeLayout rlChangedPrice = (RelativeLayout) rootView.findViewById(R.id.rl_changedPrice);
            if (rlChangedPrice == null) {
                break missingId;
            }

            missingName = "rlMastAgent";
            RelativeLayout rlMastAgent = (RelativeLayout) rootView.findViewById(R.id.rl_mast_agent);
            if (rlMastAgent == null) {
                break missingId;
            }

            missingName = "rlMastPlatform";
            RelativeLayout rlMastPlatform = (RelativeLayout) rootView.findViewById(R.id.rl_mast_platform);
            if (rlMastPlatform == null) {
                break missingId;
            }

            missingName = "rlReturn";
            RelativeLayout rlReturn = (RelativeLayout) rootView.findViewById(R.id.rl_return);
            if (rlReturn == null) {
                break missingId;
            }

            missingName = "tvAgentFee";
            // TextView lookups start here and make up most of the remaining checks. Each lookup is
            // its own tree search, so binding walks the hierarchy once per field rather than once
            // in total.
            TextView tvAgentFee = (TextView) rootView.findViewById(R.id.tv_agentFee);
            if (tvAgentFee == null) {
                break missingId;
            }

            missingName = "tvAgentFeeDes";
            TextView tvAgentFeeDes = (TextView) rootView.findViewById(R.id.tv_agentFeeDes);
            if (tvAgentFeeDes == null) {
                break missingId;
            }

            missingName = "tvBrokePayTime";
            TextView tvBrokePayTime = (TextView) rootView.findViewById(R.id.tv_brokePayTime);
            if (tvBrokePayTime == null) {
                break missingId;
            }

            missingName = "tvBrokerPayTimeDes";
            TextView tvBrokerPayTimeDes = (TextView) rootView.findViewById(R.id.tv_brokerPayTimeDes);
            if (tvBrokerPayTimeDes == null) {
                break missingId;
            }

            missingName = "tvChangedPrice";
            TextView tvChangedPrice = (TextView) rootView.findViewById(R.id.tv_changedPrice);
            if (tvChangedPrice == null) {
                break missingId;
            }

            missingName = "tvChangedPriceDes";
            TextView tvChangedPriceDes = (TextView) rootView.findViewById(R.id.tv_changedPriceDes);
            if (tvChangedPriceDes == null) {
                break missingId;
            }

            missingName = "tvCountDownTime";
            TextView tvCountDownTime = (TextView) rootView.findViewById(R.id.tv_countDownTime);
            if (tvCountDownTime == null) {
                break missingId;
            }

            missingName = "tvCreatetime";
            TextView tvCreatetime = (TextView) rootView.findViewById(R.id.tv_createtime);
            if (tvCreatetime == null) {
                break missingId;
            }

            missingName = "tvDepositFee";
            TextView tvDepositFee = (TextView) rootView.findViewById(R.id.tv_depositFee);
            if (tvDepositFee == null) {
                break missingId;
            }

            missingName = "tvEndFee";
            TextView tvEndFee = (TextView) rootView.findViewById(R.id.tv_endFee);
            if (tvEndFee == null) {
                break missingId;
            }

            missingName = "tvEndFeeContent";
            TextView tvEndFeeContent = (TextView) rootView.findViewById(R.id.tv_endFeeContent);
            if (tvEndFeeContent == null) {
                break missingId;
            }

            missingName = "tvEndFeeDes";
            TextView tvEndFeeDes = (TextView) rootView.findViewById(R.id.tv_endFeeDes);
            if (tvEndFeeDes == null) {
                break missingId;
            }

            missingName = "tvFinishTime";
            TextView tvFinishTime = (TextView) rootView.findViewById(R.id.tv_FinishTime);
            if (tvFinishTime == null) {
                break missingId;
            }

            missingName = "tvFinishTimeDes";
            TextView tvFinishTimeDes = (TextView) rootView.findViewById(R.id.tv_FinishTimeDes);
            if (tvFinishTimeDes == null) {
                break missingId;
            }

            missingName = "tvFirstName";
            TextView tvFirstName = (TextView) rootView.findViewById(R.id.tv_firstName);
            if (tvFirstName == null) {
                break missingId;
            }

            missingName = "tvFirstTitle";
            TextView tvFirstTitle = (TextView) rootView.findViewById(R.id.tv_firstTitle);
            if (tvFirstTitle == null) {
                break missingId;
            }

            missingName = "tvHeadTitle";
            TextView tvHeadTitle = (TextView) rootView.findViewById(R.id.tv_headTitle);
            if (tvHeadTitle == null) {
                break missingId;
            }

            missingName = "tvInspectionFee";
            TextView tvInspectionFee = (TextView) rootView.findViewById(R.id.tv_inspectionFee);
            if (tvInspectionFee == null) {
                break missingId;
            }

            missingName = "tvInspectionFeeDes";
            TextView tvInspectionFeeDes = (TextView) rootView.findViewById(R.id.tv_inspectionFeeDes);
            if (tvInspectionFeeDes == null) {
                break missingId;
            }

            missingName = "tvLiveEndFee";
            TextView tvLiveEndFee = (TextView) rootView.findViewById(R.id.tv_liveEndFee);
            if (tvLiveEndFee == null) {
                break missingId;
            }

            missingName = "tvMaskSectionTitle";
            TextView tvMaskSectionTitle = (TextView) rootView.findViewById(R.id.tv_mask_sectionTitle);
            if (tvMaskSectionTitle == null) {
                break missingId;
            }

            missingName = "tvMastAgentFee";
            TextView tvMastAgentFee = (TextView) rootView.findViewById(R.id.tv_mast_agentFee);
            if (tvMastAgentFee == null) {
                break missingId;
            }

            missingName = "tvMastEndFee";
            TextView tvMastEndFee = (TextView) rootView.findViewById(R.id.tv_mast_endFee);
            if (tvMastEndFee == null) {
                break missingId;
            }

            missingName = "tvMastInspection";
            TextView tvMastInspection = (TextView) rootView.findViewById(R.id.tv_mast_inspection);
            if (tvMastInspection == null) {
                break missingId;
            }

            missingName = "tvMastInspectionFee";
            TextView tvMastInspectionFee = (TextView) rootView.findViewById(R.id.tv_mast_inspectionFee);
            if (tvMastInspectionFee == null) {
                break missingId;
            }

            missingName = "tvMastLiveEndFee";
            TextView tvMastLiveEndFee = (TextView) rootView.findViewById(R.id.tv_mast_liveEndFee);
            if (tvMastLiveEndFee == null) {
                break missingId;
            }

            missingName = "tvMastLiveFee";
            TextView tvMastLiveFee = (TextView) rootView.findViewById(R.id.tv_mast_liveFee);
            if (tvMastLiveFee == null) {
                break missingId;
            }

            missingName = "tvMastPlatform";
            TextView tvMastPlatform = (TextView) rootView.findViewById(R.id.tv_mast_platform);
            if (tvMastPlatform == null) {
                break missingId;
            }

            missingName = "tvOnly";
            TextView tvOnly = (TextView) rootView.findViewById(R.id.tv_only);
            if (tvOnly == null) {
                break missingId;
            }

            missingName = "tvOrderNo";
            TextView tvOrderNo = (TextView) rootView.findViewById(R.id.tv_orderNo);
            if (tvOrderNo == null) {
                break missingId;
            }

            missingName = "tvPayType";
            TextView tvPayType = (TextView) rootView.findViewById(R.id.tv_PayType);
            if (tvPayType == null) {
                break missingId;
            }

            missingName = "tvPersonName";
            TextView tvPersonName = (TextView) rootView.findViewById(R.id.tv_personName);
            if (tvPersonName == null) {
                break missingId;
            }

            missingName = "tvPlatform";
            TextView tvPlatform = (TextView) rootView.findViewById(R.id.tv_platform);
            if (tvPlatform == null) {
                break missingId;
            }

            missingName = "tvPlatformDes";
            TextView tvPlatformDes = (TextView) rootView.findViewById(R.id.tv_platformDes);
            if (tvPlatformDes == null) {
                break missingId;
            }

            missingName = "tvRealLiveTotalNum";
            TextView tvRealLiveTotalNum = (TextView) rootView.findViewById(R.id.tv_realLiveTotalNum);
            if (tvRealLiveTotalNum == null) {
                break missingId;
            }

            missingName = "tvRealLiveTotalNumDes";
            TextView tvRealLiveTotalNumDes = (TextView) rootView.findViewById(R.id.tv_realLiveTotalNumDes);
            if (tvRealLiveTotalNumDes == null) {
                break missingId;
            }

            missingName = "tvRealLiveTotalPrice";
            TextView tvRealLiveTotalPrice = (TextView) rootView.findViewById(R.id.tv_realLiveTotalPrice);
            if (tvRealLiveTotalPrice == null) {
                break missingId;
            }

            missingName = "tvRealLiveTotalPriceDes";
            TextView tvRealLiveTotalPriceDes = (TextView) rootView.findViewById(R.id.tv_realLiveTotalPriceDes);
            if (tvRealLiveTotalPriceDes == null) {
                break missingId;
            }

            missingName = "tvRecordNo";
            TextView tvRecordNo = (TextView) rootView.findViewById(R.id.tv_recordNo);
            if (tvRecordNo == null) {
                break missingId;
            }

            missingName = "tvSecondTitle";
            // Last lookup; once it passes, no path can reach the throw below.
            TextView tvSecondTitle = (TextView) rootView.findViewById(R.id.tv_secondTitle);
            if (tvSecondTitle == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast of rootView to LinearLayout
            // happens here, after all the searches, so a wrong root type shows up only at this
            // point. The arguments follow the constructor's parameter order exactly.
            return new ActivityPrePorderDetailBinding((LinearLayout) rootView, imgGo, imgPerson,
                    ivReturnIcon, llBrokerPayTime, llFinishTime, llPayType, llRecordNo, llSecond,
                    llSection, reEndFee, reInspection, reLiveEndFee, reMastContent,
                    reMastInspection, rePlatform, reRealLiveTotalNum, reRealLiveTotalPrice,
                    reSecondQuick, rlAgent, rlChangedPrice, rlMastAgent, rlMastPlatform, rlReturn,
                    tvAgentFee, tvAgentFeeDes, tvBrokePayTime, tvBrokerPayTimeDes, tvChangedPrice,
                    tvChangedPriceDes, tvCountDownTime, tvCreatetime, tvDepositFee, tvEndFee,
                    tvEndFeeContent, tvEndFeeDes, tvFinishTime, tvFinishTimeDes, tvFirstName,
                    tvFirstTitle, tvHeadTitle, tvInspectionFee, tvInspectionFeeDes, tvLiveEndFee,
                    tvMaskSectionTitle, tvMastAgentFee, tvMastEndFee, tvMastInspection,
                    tvMastInspectionFee, tvMastLiveEndFee, tvMastLiveFee, tvMastPlatform, tvOnly,
                    tvOrderNo, tvPayType, tvPersonName, tvPlatform, tvPlatformDes,
                    tvRealLiveTotalNum, tvRealLiveTotalNumDes, tvRealLiveTotalPrice,
                    tvRealLiveTotalPriceDes, tvRecordNo, tvSecondTitle);
        }
        // missingName still holds the name set just before the failing lookup, since every break
        // follows exactly one assignment. Example: with tv_secondTitle absent, the message reads
        // Missing required view with ID: tvSecondTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
