/*
 * Binds the views of the activity_create_order layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate overload inflates that layout and hands the root
 * to bind. Bind looks up 45 child views by resource ID in a fixed order and passes them all to the
 * private constructor, but only when every one is found. The first ID that is not found stops the
 * lookups, and bind then throws a NullPointerException naming that field. The resulting object
 * holds only final references into that one view tree and shares no state with other instances.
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
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Meets the ViewBinding contract by returning the root LinearLayout from getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
    /**
     * Root of the inflated tree. Bind casts the view it receives to LinearLayout, so a root of any
     * other type fails there with a ClassCastException before this field is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once in the constructor, and bind supplies each one
     * only after a non-null lookup, so none is null on a built instance. They refer to the live
     * views inside rootView, so changes made through them show on screen.
     */
    @NonNull
    public final DescriptionInputView divDesView;

    @NonNull
    public final ImageView iconVip;

    @NonNull
    public final ImageView imgGo;

    /**
     * Declared as the Material ShapeableImageView, so the view under R.id.img_order must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView imgOrder;

    @NonNull
    public final ShapeableImageView imgPerson;

    @NonNull
    public final ImageView ivBroker;

    @NonNull
    public final ImageView ivCowTip;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivNextpay;

    @NonNull
    public final ImageView ivNextpick;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llDirectAllTypeLiveTotalMoney;

    @NonNull
    public final LinearLayout llSection;

    @NonNull
    public final RelativeLayout reInspectionDes;

    @NonNull
    public final RelativeLayout rlAgent;

    @NonNull
    public final RelativeLayout rlBroker;

    @NonNull
    public final RelativeLayout rlInspectionType;

    @NonNull
    public final RelativeLayout rlPayType;

    @NonNull
    public final RelativeLayout rlPickGoods;

    /**
     * Typed as the app's ShippingAddressView, so its own methods are callable through this field
     * without a cast; the same class check at assignment applies in bind.
     */
    @NonNull
    public final ShippingAddressView savShippingAddress;

    @NonNull
    public final TextView tvAgentFee;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvBrokerFee;

    @NonNull
    public final TextView tvBrokerName;

    /**
     * The pasture binding also binds an ID named tv_confirmRelease. R.id values are app-wide, but
     * each binding searches only its own root, so the two lookups never see each other's views.
     */
    @NonNull
    public final TextView tvConfirmRelease;

    @NonNull
    public final TextView tvDepositFee;

    @NonNull
    public final TextView tvDirectAllTypeLiveTotalMoney;

    @NonNull
    public final TextView tvEndFee;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvFirstTitle;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvInspectionFee;

    @NonNull
    public final TextView tvInspectionType;

    @NonNull
    public final TextView tvInspectionTypeHint;

    @NonNull
    public final TextView tvLiveEndFee;

    @NonNull
    public final TextView tvLiveTotalMoney;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvPickType;

    @NonNull
    public final TextView tvPickTypeHint;

    @NonNull
    public final TextView tvSinglePrice;

    /**
     * Typed TitleView rather than TextView, so what bind finds under R.id.tv_titleView must be a
     * TitleView or a subclass.
     */
    @NonNull
    public final TitleView tvTitleView;

    @NonNull
    public final TextView tvUnit;

    /**
     * Held as a plain View, so any view class under R.id.v_divider satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    /**
     * Only stores its 46 arguments and checks none of them, relying on bind to have rejected
     * nulls. The arguments are positional and many share a type, so swapping two TextView
     * arguments here or in bind would compile and silently bind the wrong views.
     */
    private ActivityCreateOrderBinding(@NonNull LinearLayout rootView,
            @NonNull DescriptionInputView divDesView, @NonNull ImageView iconVip, @NonNull ImageView imgGo,
            @NonNull ShapeableImageView imgOrder, @NonNull ShapeableImageView imgPerson,
            @NonNull ImageView ivBroker, @NonNull ImageView ivCowTip, @NonNull ImageView ivNext,
            @NonNull ImageView ivNextpay, @NonNull ImageView ivNextpick, @NonNull LinearLayout llAgreement,
            @NonNull LinearLayout llDirectAllTypeLiveTotalMoney, @NonNull LinearLayout llSection,
            @NonNull RelativeLayout reInspectionDes, @NonNull RelativeLayout rlAgent,
            @NonNull RelativeLayout rlBroker, @NonNull RelativeLayout rlInspectionType,
            @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlPickGoods,
            @NonNull ShippingAddressView savShippingAddress, @NonNull TextView tvAgentFee,
            @NonNull TextView tvAgreement, @NonNull TextView tvBrokerFee, @NonNull TextView tvBrokerName,
            @NonNull TextView tvConfirmRelease, @NonNull TextView tvDepositFee,
            @NonNull TextView tvDirectAllTypeLiveTotalMoney, @NonNull TextView tvEndFee,
            @NonNull TextView tvFirstName, @NonNull TextView tvFirstTitle,
            @NonNull TextView tvGoodName, @NonNull TextView tvInspectionFee,
            @NonNull TextView tvInspectionType, @NonNull TextView tvInspectionTypeHint,
            @NonNull TextView tvLiveEndFee, @NonNull TextView tvLiveTotalMoney,
            @NonNull TextView tvNum, @NonNull TextView tvPayType,
            @NonNull TextView tvPersonName, @NonNull TextView tvPickType,
            @NonNull TextView tvPickTypeHint, @NonNull TextView tvSinglePrice,
            @NonNull TitleView tvTitleView, @NonNull TextView tvUnit,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.divDesView = divDesView;
        this.iconVip = iconVip;
        this.imgGo = imgGo;
        this.imgOrder = imgOrder;
        this.imgPerson = imgPerson;
        this.ivBroker = ivBroker;
        this.ivCowTip = ivCowTip;
        this.ivNext = ivNext;
        this.ivNextpay = ivNextpay;
        this.ivNextpick = ivNextpick;
        this.llAgreement = llAgreement;
        this.llDirectAllTypeLiveTotalMoney = llDirectAllTypeLiveTotalMoney;
        this.llSection = llSection;
        this.reInspectionDes = reInspectionDes;
        this.rlAgent = rlAgent;
        this.rlBroker = rlBroker;
        this.rlInspectionType = rlInspectionType;
        this.rlPayType = rlPayType;
        this.rlPickGoods = rlPickGoods;
        this.savShippingAddress = savShippingAddress;
        this.tvAgentFee = tvAgentFee;
        this.tvAgreement = tvAgreement;
        this.tvBrokerFee = tvBrokerFee;
        this.tvBrokerName = tvBrokerName;
        this.tvConfirmRelease = tvConfirmRelease;
        this.tvDepositFee = tvDepositFee;
        this.tvDirectAllTypeLiveTotalMoney = tvDirectAllTypeLiveTotalMoney;
        this.tvEndFee = tvEndFee;
        this.tvFirstName = tvFirstName;
        this.tvFirstTitle = tvFirstTitle;
        this.tvGoodName = tvGoodName;
        this.tvInspectionFee = tvInspectionFee;
        this.tvInspectionType = tvInspectionType;
        this.tvInspectionTypeHint = tvInspectionTypeHint;
        this.tvLiveEndFee = tvLiveEndFee;
        this.tvLiveTotalMoney = tvLiveTotalMoney;
        this.tvNum = tvNum;
        this.tvPayType = tvPayType;
        this.tvPersonName = tvPersonName;
        this.tvPickType = tvPickType;
        this.tvPickTypeHint = tvPickTypeHint;
        this.tvSinglePrice = tvSinglePrice;
        this.tvTitleView = tvTitleView;
        this.tvUnit = tvUnit;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. With a null parent the inflater builds no layout
        // parameters from the root's XML attributes, so the container that later receives the root
        // decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the call returns the layout's own root
        // rather than the parent, which is what bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_create_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // AddView runs before bind, so if a lookup fails and bind throws, the root stays added to
        // parent when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
        // Declared unassigned. Java's definite-assignment rules accept their use in the
        // constructor call because that call is reached only after every assignment in the block
        // has run.
        @Nullable DescriptionInputView divDesView;
        @Nullable ImageView iconVip;
        @Nullable ImageView imgGo;
        @Nullable ShapeableImageView imgOrder;
        @Nullable ShapeableImageView imgPerson;
        @Nullable ImageView ivBroker;
        @Nullable ImageView ivCowTip;
        @Nullable ImageView ivNext;
        @Nullable ImageView ivNextpay;
        @Nullable ImageView ivNextpick;
        @Nullable LinearLayout llAgreement;
        @Nullable LinearLayout llDirectAllTypeLiveTotalMoney;
        @Nullable LinearLayout llSection;
        @Nullable RelativeLayout reInspectionDes;
        @Nullable RelativeLayout rlAgent;
        @Nullable RelativeLayout rlBroker;
        @Nullable RelativeLayout rlInspectionType;
        @Nullable RelativeLayout rlPayType;
        @Nullable RelativeLayout rlPickGoods;
        @Nullable ShippingAddressView savShippingAddress;
        @Nullable TextView tvAgentFee;
        @Nullable TextView tvAgreement;
        @Nullable TextView tvBrokerFee;
        @Nullable TextView tvBrokerName;
        @Nullable TextView tvConfirmRelease;
        @Nullable TextView tvDepositFee;
        @Nullable TextView tvDirectAllTypeLiveTotalMoney;
        @Nullable TextView tvEndFee;
        @Nullable TextView tvFirstName;
        @Nullable TextView tvFirstTitle;
        @Nullable TextView tvGoodName;
        @Nullable TextView tvInspectionFee;
        @Nullable TextView tvInspectionType;
        @Nullable TextView tvInspectionTypeHint;
        @Nullable TextView tvLiveEndFee;
        @Nullable TextView tvLiveTotalMoney;
        @Nullable TextView tvNum;
        @Nullable TextView tvPayType;
        @Nullable TextView tvPersonName;
        @Nullable TextView tvPickType;
        @Nullable TextView tvPickTypeHint;
        @Nullable TextView tvSinglePrice;
        @Nullable TitleView tvTitleView;
        @Nullable TextView tvUnit;
        @Nullable View vDivider;
        // Field name of the first view that could not be found
        String missingField;

        // Labeled block used as one failure exit. A failed lookup breaks out to the throw below,
        // while full success returns from inside, so the throw runs only after a break.
        missingId: {
            // 1. div_desView: DescriptionInputView (NOT_NULL)
            missingField = "divDesView";
            // Each step writes missingField before its lookup, so at a break the variable names
            // the view that just failed. Example: if div_desView is found but icon_vip is not, the
            // break at step 2 leaves missingField as iconVip.
            divDesView = rootView.findViewById(R.id.div_desView);
            if (divDesView == null) {
                break missingId;
            }

            // 2. icon_vip: ImageView (NOT_NULL)
            missingField = "iconVip";
            // FindViewById is generic, so the ImageView type is enforced by the cast inserted at
            // this assignment. A view of another class under this ID throws ClassCastException
            // instead of taking the null branch.
            iconVip = rootView.findViewById(R.id.icon_vip);
            if (iconVip == null) {
                break missingId;
            }

            // 3. img_go: ImageView (NOT_NULL)
            missingField = "imgGo";
            imgGo = rootView.findViewById(R.id.img_go);
            if (imgGo == null) {
                break missingId;
            }

            // 4. img_order: ShapeableImageView (NOT_NULL)
            missingField = "imgOrder";
            imgOrder = rootView.findViewById(R.id.img_order);
            if (imgOrder == null) {
                break missingId;
            }

            // 5. img_person: ShapeableImageView (NOT_NULL)
            missingField = "imgPerson";
            imgPerson = rootView.findViewById(R.id.img_person);
            if (imgPerson == null) {
                break missingId;
            }

            // 6. iv_broker: ImageView (NOT_NULL)
            missingField = "ivBroker";
            ivBroker = rootView.findViewById(R.id.iv_broker);
            if (ivBroker == null) {
                break missingId;
            }

            // 7. iv_cowTip: ImageView (NOT_NULL)
            missingField = "ivCowTip";
            ivCowTip = rootView.findViewById(R.id.iv_cowTip);
            if (ivCowTip == null) {
                break missingId;
            }

            // 8. iv_next: ImageView (NOT_NULL)
            missingField = "ivNext";
            ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missingId;
            }

            // 9. iv_nextpay: ImageView (NOT_NULL)
            missingField = "ivNextpay";
            ivNextpay = rootView.findViewById(R.id.iv_nextpay);
            if (ivNextpay == null) {
                break missingId;
            }

            // 10. iv_nextpick: ImageView (NOT_NULL)
            missingField = "ivNextpick";
            ivNextpick = rootView.findViewById(R.id.iv_nextpick);
            if (ivNextpick == null) {
                break missingId;
            }

            // 11. ll_agreement: LinearLayout (NOT_NULL)
            missingField = "llAgreement";
            llAgreement = rootView.findViewById(R.id.ll_agreement);
            if (llAgreement == null) {
                break missingId;
            }

            // 12. ll_directAllType_liveTotalMoney: LinearLayout (NOT_NULL)
            missingField = "llDirectAllTypeLiveTotalMoney";
            // Lookups stop at the first failure, so when several IDs are absent only the earliest
            // in this order is reported. Reordering these steps changes which name appears in the
            // exception.
            llDirectAllTypeLiveTotalMoney = rootView.findViewById(R.id.ll_directAllType_liveTotalMoney);
            if (llDirectAllTypeLiveTotalMoney == null) {
                break missingId;
            }

            // 13. ll_Section: LinearLayout (NOT_NULL)
            missingField = "llSection";
            llSection = rootView.findViewById(R.id.ll_Section);
            if (llSection == null) {
                break missingId;
            }

            // 14. re_inspectionDes: RelativeLayout (NOT_NULL)
            missingField = "reInspectionDes";
            reInspectionDes = rootView.findViewById(R.id.re_inspectionDes);
            if (reInspectionDes == null) {
                break missingId;
            }

            // 15. rl_agent: RelativeLayout (NOT_NULL)
            missingField = "rlAgent";
            rlAgent = rootView.findViewById(R.id.rl_agent);
            if (rlAgent == null) {
                break missingId;
            }

            // 16. rl_broker: RelativeLayout (NOT_NULL)
            missingField = "rlBroker";
            rlBroker = rootView.findViewById(R.id.rl_broker);
            if (rlBroker == null) {
                break missingId;
            }

            // 17. rl_inspectionType: RelativeLayout (NOT_NULL)
            missingField = "rlInspectionType";
            rlInspectionType = rootView.findViewById(R.id.rl_inspectionType);
            if (rlInspectionType == null) {
                break missingId;
            }

            // 18. rl_payType: RelativeLayout (NOT_NULL)
            missingField = "rlPayType";
            rlPayType = rootView.findViewById(R.id.rl_payType);
            if (rlPayType == null) {
                break missingId;
            }

            // 19. rl_pickGoods: RelativeLayout (NOT_NULL)
            missingField = "rlPickGoods";
            rlPickGoods = rootView.findViewById(R.id.rl_pickGoods);
            if (rlPickGoods == null) {
                break missingId;
            }

            // 20. sav_shippingAddress: ShippingAddressView (NOT_NULL)
            missingField = "savShippingAddress";
            // App-defined view classes are matched at assignment exactly like platform ones, so
            // the layout must declare ShippingAddressView or a subclass for this ID.
            savShippingAddress = rootView.findViewById(R.id.sav_shippingAddress);
            if (savShippingAddress == null) {
                break missingId;
            }

            // 21. tv_agentFee: TextView (NOT_NULL)
            missingField = "tvAgentFee";
            tvAgentFee = rootView.findViewById(R.id.tv_agentFee);
            if (tvAgentFee == null) {
                break missingId;
            }

            // 22. tv_agreement: TextView (NOT_NULL)
            missingField = "tvAgreement";
            tvAgreement = rootView.findViewById(R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            // 23. tv_brokerFee: TextView (NOT_NULL)
            missingField = "tvBrokerFee";
            tvBrokerFee = rootView.findViewById(R.id.tv_brokerFee);
            if (tvBrokerFee == null) {
                break missingId;
            }

            // 24. tv_brokerName: TextView (NOT_NULL)
            missingField = "tvBrokerName";
            tvBrokerName = rootView.findViewById(R.id.tv_brokerName);
            if (tvBrokerName == null) {
                break missingId;
            }

            // 25. tv_confirmRelease: TextView (NOT_NULL)
            missingField = "tvConfirmRelease";
            tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
            if (tvConfirmRelease == null) {
                break missingId;
            }

            // 26. tv_depositFee: TextView (NOT_NULL)
            missingField = "tvDepositFee";
            tvDepositFee = rootView.findViewById(R.id.tv_depositFee);
            if (tvDepositFee == null) {
                break missingId;
            }

            // 27. tv_directAllType_liveTotalMoney: TextView (NOT_NULL)
            missingField = "tvDirectAllTypeLiveTotalMoney";
            tvDirectAllTypeLiveTotalMoney = rootView.findViewById(R.id.tv_directAllType_liveTotalMoney);
            if (tvDirectAllTypeLiveTotalMoney == null) {
                break missingId;
            }

            // 28. tv_endFee: TextView (NOT_NULL)
            missingField = "tvEndFee";
            tvEndFee = rootView.findViewById(R.id.tv_endFee);
            if (tvEndFee == null) {
                break missingId;
            }

            // 29. tv_firstName: TextView (NOT_NULL)
            missingField = "tvFirstName";
            tvFirstName = rootView.findViewById(R.id.tv_firstName);
            if (tvFirstName == null) {
                break missingId;
            }

            // 30. tv_firstTitle: TextView (NOT_NULL)
            missingField = "tvFirstTitle";
            tvFirstTitle = rootView.findViewById(R.id.tv_firstTitle);
            if (tvFirstTitle == null) {
                break missingId;
            }

            // 31. tv_goodName: TextView (NOT_NULL)
            missingField = "tvGoodName";
            tvGoodName = rootView.findViewById(R.id.tv_goodName);
            if (tvGoodName == null) {
                break missingId;
            }

            // 32. tv_inspectionFee: TextView (NOT_NULL)
            missingField = "tvInspectionFee";
            tvInspectionFee = rootView.findViewById(R.id.tv_inspectionFee);
            if (tvInspectionFee == null) {
                break missingId;
            }

            // 33. tv_inspectionType: TextView (NOT_NULL)
            missingField = "tvInspectionType";
            tvInspectionType = rootView.findViewById(R.id.tv_inspectionType);
            if (tvInspectionType == null) {
                break missingId;
            }

            // 34. tv_inspectionTypeHint: TextView (NOT_NULL)
            missingField = "tvInspectionTypeHint";
            tvInspectionTypeHint = rootView.findViewById(R.id.tv_inspectionTypeHint);
            if (tvInspectionTypeHint == null) {
                break missingId;
            }

            // 35. tv_liveEndFee: TextView (NOT_NULL)
            missingField = "tvLiveEndFee";
            tvLiveEndFee = rootView.findViewById(R.id.tv_liveEndFee);
            if (tvLiveEndFee == null) {
                break missingId;
            }

            // 36. tv_liveTotalMoney: TextView (NOT_NULL)
            missingField = "tvLiveTotalMoney";
            tvLiveTotalMoney = rootView.findViewById(R.id.tv_liveTotalMoney);
            if (tvLiveTotalMoney == null) {
                break missingId;
            }

            // 37. tv_num: TextView (NOT_NULL)
            missingField = "tvNum";
            tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            // 38. tv_payType: TextView (NOT_NULL)
            missingField = "tvPayType";
            tvPayType = rootView.findViewById(R.id.tv_payType);
            if (tvPayType == null) {
                break missingId;
            }

            // 39. tv_personName: TextView (NOT_NULL)
            missingField = "tvPersonName";
            tvPersonName = rootView.findViewById(R.id.tv_personName);
            if (tvPersonName == null) {
                break missingId;
            }

            // 40. tv_pickType: TextView (NOT_NULL)
            missingField = "tvPickType";
            tvPickType = rootView.findViewById(R.id.tv_pickType);
            if (tvPickType == null) {
                break missingId;
            }

            // 41. tv_pickTypeHint: TextView (NOT_NULL)
            missingField = "tvPickTypeHint";
            tvPickTypeHint = rootView.findViewById(R.id.tv_pickTypeHint);
            if (tvPickTypeHint == null) {
                break missingId;
            }

            // 42. tv_singlePrice: TextView (NOT_NULL)
            missingField = "tvSinglePrice";
            tvSinglePrice = rootView.findViewById(R.id.tv_singlePrice);
            if (tvSinglePrice == null) {
                break missingId;
            }

            // 43. tv_titleView: TitleView (NOT_NULL)
            missingField = "tvTitleView";
            // Must yield a TitleView even though the neighbouring tv fields are TextViews.
            tvTitleView = rootView.findViewById(R.id.tv_titleView);
            if (tvTitleView == null) {
                break missingId;
            }

            // 44. tv_unit: TextView (NOT_NULL)
            missingField = "tvUnit";
            tvUnit = rootView.findViewById(R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            // 45. v_divider: View (NOT_NULL)
            missingField = "vDivider";
            // Last of the 45 checks; passing it means every local above holds a non-null view of
            // its declared type.
            vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            // The root cast is checked only here, after all lookups succeeded, so a root that is
            // not a LinearLayout throws ClassCastException at this point. The argument order must
            // match the constructor's parameter list position by position.
            return new ActivityCreateOrderBinding((LinearLayout) rootView, divDesView, iconVip, imgGo,
                imgOrder, imgPerson, ivBroker, ivCowTip, ivNext, ivNextpay, ivNextpick, llAgreement,
                llDirectAllTypeLiveTotalMoney, llSection, reInspectionDes, rlAgent, rlBroker,
                rlInspectionType, rlPayType, rlPickGoods, savShippingAddress, tvAgentFee, tvAgreement,
                tvBrokerFee, tvBrokerName, tvConfirmRelease, tvDepositFee,
                tvDirectAllTypeLiveTotalMoney, tvEndFee, tvFirstName, tvFirstTitle, tvGoodName,
                tvInspectionFee, tvInspectionType, tvInspectionTypeHint, tvLiveEndFee, tvLiveTotalMoney,
                tvNum, tvPayType, tvPersonName, tvPickType, tvPickTypeHint, tvSinglePrice, tvTitleView,
                tvUnit, vDivider);
        }
        // The text after the colon is the Java field name kept in missingField, not the resource
        // name. For example, a missing R.id.tv_unit is reported as tvUnit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
