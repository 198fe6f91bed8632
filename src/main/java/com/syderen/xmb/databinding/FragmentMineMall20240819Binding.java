/*
 * Binds one inflated layout to typed references so callers can reach its views without repeated
 * lookups. The inflate overloads build the view tree from R.layout.fragment_mine_mall_20240819 and
 * pass its root to bind. bind looks up fifty-two views by resource ID, stops at the first one that
 * is absent, and throws an exception naming that view's field. bind calls the private constructor
 * only when every lookup succeeds, so any instance it returns holds a non-null reference in every
 * field. The root itself must be a LinearLayout, because bind casts it before construction.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. All view fields are public and final, and the private constructor means instances come
 * only from bind, directly or through inflate.
 */
public final class FragmentMineMall20240819Binding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot. It is the same object that was passed
     * to bind, cast to LinearLayout, so it is either the view a caller supplied or the root that
     * inflate produced.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.LL_customerlist. The field keeps the uppercase prefix of that ID, and the
     * same spelling appears in the exception message if the view is absent.
     */
    @NonNull
    public final LinearLayout LLCustomerlist;

    /**
     * Filled from R.id.icon_vip, which is a separate ID from the iv_vip used for ivVip. Both views
     * must exist for bind to succeed.
     */
    @NonNull
    public final ImageView iconVip;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivOpinion;

    @NonNull
    public final ImageView ivRoleSwitch;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAccountCenter;

    @NonNull
    public final LinearLayout llAgriculturalBuy;

    @NonNull
    public final LinearLayout llAgriculturalSell;

    @NonNull
    public final LinearLayout llApply;

    @NonNull
    public final LinearLayout llCowManage;

    @NonNull
    public final LinearLayout llDataCase;

    @NonNull
    public final LinearLayout llInventoryManagement;

    /**
     * Although its name starts with ll like the LinearLayout fields around it, this field is a
     * RelativeLayout. Code that casts it to LinearLayout fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout llOnVip;

    @NonNull
    public final LinearLayout llOrderBuy;

    @NonNull
    public final LinearLayout llOrderSell;

    @NonNull
    public final LinearLayout llPayLayout;

    @NonNull
    public final LinearLayout llPurchaseManage;

    @NonNull
    public final LinearLayout llPushLive;

    @NonNull
    public final LinearLayout llServiceOrder;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final LinearLayout llShowHeader;

    @NonNull
    public final LinearLayout llSupplierManage;

    /**
     * One of several rl fields that really are RelativeLayouts; the others are rlMyCollection,
     * rlMyContactService, rlMyFeedback, rlShowVip and rlUserCenter.
     */
    @NonNull
    public final RelativeLayout rlHead;

    /**
     * rlMyBuy, rlMyBuy1, rlMyGoods, rlMyGoods1, rlMySupply and rlMySupply1 are LinearLayouts
     * despite the rl prefix. The declared type, not the prefix, is what the layout's view must
     * match for the lookup in bind to succeed.
     */
    @NonNull
    public final LinearLayout rlMyBuy;

    @NonNull
    public final LinearLayout rlMyBuy1;

    @NonNull
    public final RelativeLayout rlMyCollection;

    @NonNull
    public final RelativeLayout rlMyContactService;

    @NonNull
    public final RelativeLayout rlMyFeedback;

    @NonNull
    public final LinearLayout rlMyGoods;

    @NonNull
    public final LinearLayout rlMyGoods1;

    @NonNull
    public final LinearLayout rlMySupply;

    @NonNull
    public final LinearLayout rlMySupply1;

    @NonNull
    public final RelativeLayout rlShowVip;

    @NonNull
    public final RelativeLayout rlUserCenter;

    /**
     * This binding sets neither an adapter nor a layout manager on the list. Any such
     * configuration comes from the layout file or from the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvTools;

    /**
     * Typed as the Material ShapeableImageView rather than a plain ImageView. The layout's view
     * with this ID must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShapeableImageView sivUserImage;

    @NonNull
    public final TextView tvAgriculturalBuy;

    @NonNull
    public final TextView tvMyBuy;

    @NonNull
    public final TextView tvMyBuy1;

    @NonNull
    public final TextView tvMyGoods;

    @NonNull
    public final TextView tvMyGoods1;

    @NonNull
    public final TextView tvMySupply;

    @NonNull
    public final TextView tvMySupply1;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserType;

    @NonNull
    public final TextView tvVipTip;

    @NonNull
    public final TextView tvVipTitle;

    @NonNull
    public final TextView tvYhTip;

    /**
     * Its resource ID R.id.vMyQR matches the field name exactly, unlike the underscore-separated
     * IDs used for the other fields.
     */
    @NonNull
    public final ImageView vMyQR;

    /**
     * Private, so bind is the only path to an instance. The constructor stores each argument
     * without checks and relies on bind having already rejected nulls. Many parameters share a
     * type, so the parameter order must match the argument order in bind's return statement. A
     * swap would still compile but would put the wrong view into a field.
     */
    private FragmentMineMall20240819Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LLCustomerlist, @NonNull ImageView iconVip,
            @NonNull ImageView ivCollection, @NonNull ImageView ivOpinion,
            @NonNull ImageView ivRoleSwitch, @NonNull ImageView ivService,
            @NonNull ImageView ivSetting, @NonNull ImageView ivVip,
            @NonNull LinearLayout llAccountCenter, @NonNull LinearLayout llAgriculturalBuy,
            @NonNull LinearLayout llAgriculturalSell, @NonNull LinearLayout llApply,
            @NonNull LinearLayout llCowManage, @NonNull LinearLayout llDataCase,
            @NonNull LinearLayout llInventoryManagement, @NonNull RelativeLayout llOnVip,
            @NonNull LinearLayout llOrderBuy, @NonNull LinearLayout llOrderSell,
            @NonNull LinearLayout llPayLayout, @NonNull LinearLayout llPurchaseManage,
            @NonNull LinearLayout llPushLive, @NonNull LinearLayout llServiceOrder,
            @NonNull LinearLayout llShop, @NonNull LinearLayout llShowHeader,
            @NonNull LinearLayout llSupplierManage, @NonNull RelativeLayout rlHead,
            @NonNull LinearLayout rlMyBuy, @NonNull LinearLayout rlMyBuy1,
            @NonNull RelativeLayout rlMyCollection, @NonNull RelativeLayout rlMyContactService,
            @NonNull RelativeLayout rlMyFeedback, @NonNull LinearLayout rlMyGoods,
            @NonNull LinearLayout rlMyGoods1, @NonNull LinearLayout rlMySupply,
            @NonNull LinearLayout rlMySupply1, @NonNull RelativeLayout rlShowVip,
            @NonNull RelativeLayout rlUserCenter, @NonNull RecyclerView rvTools,
            @NonNull ShapeableImageView sivUserImage, @NonNull TextView tvAgriculturalBuy,
            @NonNull TextView tvMyBuy, @NonNull TextView tvMyBuy1, @NonNull TextView tvMyGoods,
            @NonNull TextView tvMyGoods1, @NonNull TextView tvMySupply,
            @NonNull TextView tvMySupply1, @NonNull TextView tvUserName,
            @NonNull TextView tvUserType, @NonNull TextView tvVipTip, @NonNull TextView tvVipTitle,
            @NonNull TextView tvYhTip, @NonNull ImageView vMyQR) {
        // Each field is final and is assigned exactly once here. The references stay fixed for the
        // life of the binding, even if views are later removed from the hierarchy.
        this.rootView = rootView;
        this.LLCustomerlist = LLCustomerlist;
        this.iconVip = iconVip;
        this.ivCollection = ivCollection;
        this.ivOpinion = ivOpinion;
        this.ivRoleSwitch = ivRoleSwitch;
        this.ivService = ivService;
        this.ivSetting = ivSetting;
        this.ivVip = ivVip;
        this.llAccountCenter = llAccountCenter;
        this.llAgriculturalBuy = llAgriculturalBuy;
        this.llAgriculturalSell = llAgriculturalSell;
        this.llApply = llApply;
        this.llCowManage = llCowManage;
        this.llDataCase = llDataCase;
        this.llInventoryManagement = llInventoryManagement;
        this.llOnVip = llOnVip;
        this.llOrderBuy = llOrderBuy;
        this.llOrderSell = llOrderSell;
        this.llPayLayout = llPayLayout;
        this.llPurchaseManage = llPurchaseManage;
        this.llPushLive = llPushLive;
        this.llServiceOrder = llServiceOrder;
        this.llShop = llShop;
        this.llShowHeader = llShowHeader;
        this.llSupplierManage = llSupplierManage;
        this.rlHead = rlHead;
        this.rlMyBuy = rlMyBuy;
        this.rlMyBuy1 = rlMyBuy1;
        this.rlMyCollection = rlMyCollection;
        this.rlMyContactService = rlMyContactService;
        this.rlMyFeedback = rlMyFeedback;
        this.rlMyGoods = rlMyGoods;
        this.rlMyGoods1 = rlMyGoods1;
        this.rlMySupply = rlMySupply;
        this.rlMySupply1 = rlMySupply1;
        this.rlShowVip = rlShowVip;
        this.rlUserCenter = rlUserCenter;
        this.rvTools = rvTools;
        this.sivUserImage = sivUserImage;
        this.tvAgriculturalBuy = tvAgriculturalBuy;
        this.tvMyBuy = tvMyBuy;
        this.tvMyBuy1 = tvMyBuy1;
        this.tvMyGoods = tvMyGoods;
        this.tvMyGoods1 = tvMyGoods1;
        this.tvMySupply = tvMySupply;
        this.tvMySupply1 = tvMySupply1;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
        this.tvVipTip = tvVipTip;
        this.tvVipTitle = tvVipTitle;
        this.tvYhTip = tvYhTip;
        this.vMyQR = vMyQR;
    }

    /**
     * Returns the stored root without any lookup. The return type is narrowed from View to
     * LinearLayout, so callers can use it as one without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached. Its layout_ attributes from XML
     * are not turned into layout params until some parent adds it.
     */
    @NonNull
    public static FragmentMineMall20240819Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null together with false keeps the three-argument overload from calling addView
        // on a parent that does not exist.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. With null, parent.addView throws
     * NullPointerException after inflation has already run.
     */
    @NonNull
    public static FragmentMineMall20240819Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the layout's own root. With true it
        // would return parent, and bind would then search the parent and cast it to LinearLayout.
        // Passing parent still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_mine_mall_20240819, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation keeps root as the value handed to bind, so
            // both the attached and detached paths bind the same view.
            parent.addView(root);
        }
        // bind can still throw after addView has run. In that case the inflated view stays
        // attached to parent even though no binding is returned.
        return bind(root);
    }

    /**
     * Accepts any View but casts it to LinearLayout only at the end, so a root of another type
     * fails with ClassCastException only after all lookups have passed. Each findViewById searches
     * rootView and its descendants and casts the result to the local variable's type. A view with
     * the right ID but the wrong class therefore throws ClassCastException instead of reaching the
     * missingId path.
     */
    @NonNull
    public static FragmentMineMall20240819Binding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if it is missing.
        String id;
        // A failed lookup breaks out of this labelled block and lands on the throw after it. The
        // block itself ends in a return, so leaving it without a break never reaches the throw.
        missingId: {
            // id is set before each lookup, so when a break happens it names the field whose view
            // was absent, not the last view that was found.
            id = "LLCustomerlist";
            LinearLayout LLCustomerlist = rootView.findViewById(R.id.LL_customerlist);
            if (LLCustomerlist == null) {
                break missingId;
            }

            id = "iconVip";
            // icon_vip and iv_vip are two different IDs bound to two different ImageView fields.
            // Removing either one from the layout makes bind throw.
            ImageView iconVip = rootView.findViewById(R.id.icon_vip);
            if (iconVip == null) {
                break missingId;
            }

            id = "ivCollection";
            ImageView ivCollection = rootView.findViewById(R.id.iv_collection);
            if (ivCollection == null) {
                break missingId;
            }

            id = "ivOpinion";
            ImageView ivOpinion = rootView.findViewById(R.id.iv_opinion);
            if (ivOpinion == null) {
                break missingId;
            }

            id = "ivRoleSwitch";
            ImageView ivRoleSwitch = rootView.findViewById(R.id.iv_roleSwitch);
            if (ivRoleSwitch == null) {
                break missingId;
            }

            id = "ivService";
            ImageView ivService = rootView.findViewById(R.id.iv_service);
            if (ivService == null) {
                break missingId;
            }

            id = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            id = "ivVip";
            ImageView ivVip = rootView.findViewById(R.id.iv_vip);
            if (ivVip == null) {
                break missingId;
            }

            id = "llAccountCenter";
            LinearLayout llAccountCenter = rootView.findViewById(R.id.ll_accountCenter);
            if (llAccountCenter == null) {
                break missingId;
            }

            id = "llAgriculturalBuy";
            LinearLayout llAgriculturalBuy = rootView.findViewById(R.id.ll_agriculturalBuy);
            if (llAgriculturalBuy == null) {
                break missingId;
            }

            id = "llAgriculturalSell";
            LinearLayout llAgriculturalSell = rootView.findViewById(R.id.ll_agriculturalSell);
            if (llAgriculturalSell == null) {
                break missingId;
            }

            id = "llApply";
            LinearLayout llApply = rootView.findViewById(R.id.ll_apply);
            if (llApply == null) {
                break missingId;
            }

            id = "llCowManage";
            LinearLayout llCowManage = rootView.findViewById(R.id.ll_cowManage);
            if (llCowManage == null) {
                break missingId;
            }

            id = "llDataCase";
            LinearLayout llDataCase = rootView.findViewById(R.id.ll_dataCase);
            if (llDataCase == null) {
                break missingId;
            }

            id = "llInventoryManagement";
            LinearLayout llInventoryManagement = rootView.findViewById(R.id.ll_inventoryManagement);
            if (llInventoryManagement == null) {
                break missingId;
            }

            id = "llOnVip";
            // The local variable's type decides the cast: if the layout declares a LinearLayout
            // under ll_onVip, this assignment throws ClassCastException despite the ll prefix.
            RelativeLayout llOnVip = rootView.findViewById(R.id.ll_onVip);
            if (llOnVip == null) {
                break missingId;
            }

            id = "llOrderBuy";
            LinearLayout llOrderBuy = rootView.findViewById(R.id.ll_orderBuy);
            if (llOrderBuy == null) {
                break missingId;
            }

            id = "llOrderSell";
            LinearLayout llOrderSell = rootView.findViewById(R.id.ll_orderSell);
            if (llOrderSell == null) {
                break missingId;
            }

            id = "llPayLayout";
            LinearLayout llPayLayout = rootView.findViewById(R.id.ll_payLayout);
            if (llPayLayout == null) {
                break missingId;
            }

            id = "llPurchaseManage";
            LinearLayout llPurchaseManage = rootView.findViewById(R.id.ll_purchaseManage);
            if (llPurchaseManage == null) {
                break missingId;
            }

            id = "llPushLive";
            LinearLayout llPushLive = rootView.findViewById(R.id.ll_pushLive);
            if (llPushLive == null) {
                break missingId;
            }

            id = "llServiceOrder";
            LinearLayout llServiceOrder = rootView.findViewById(R.id.ll_serviceOrder);
            if (llServiceOrder == null) {
                break missingId;
            }

            id = "llShop";
            LinearLayout llShop = rootView.findViewById(R.id.ll_shop);
            if (llShop == null) {
                break missingId;
            }

            id = "llShowHeader";
            LinearLayout llShowHeader = rootView.findViewById(R.id.ll_showHeader);
            if (llShowHeader == null) {
                break missingId;
            }

            id = "llSupplierManage";
            LinearLayout llSupplierManage = rootView.findViewById(R.id.ll_supplierManage);
            if (llSupplierManage == null) {
                break missingId;
            }

            // Example: if the layout lacks rl_head, the twenty-five lookups before this one
            // succeed and id becomes "rlHead". The break then fires and the message reads "Missing
            // required view with ID: rlHead", naming the field, not the resource rl_head.
            id = "rlHead";
            RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
            if (rlHead == null) {
                break missingId;
            }

            id = "rlMyBuy";
            LinearLayout rlMyBuy = rootView.findViewById(R.id.rl_myBuy);
            if (rlMyBuy == null) {
                break missingId;
            }

            id = "rlMyBuy1";
            LinearLayout rlMyBuy1 = rootView.findViewById(R.id.rl_myBuy1);
            if (rlMyBuy1 == null) {
                break missingId;
            }

            id = "rlMyCollection";
            RelativeLayout rlMyCollection = rootView.findViewById(R.id.rl_myCollection);
            if (rlMyCollection == null) {
                break missingId;
            }

            id = "rlMyContactService";
            RelativeLayout rlMyContactService = rootView.findViewById(R.id.rl_myContactService);
            if (rlMyContactService == null) {
                break missingId;
            }

            id = "rlMyFeedback";
            RelativeLayout rlMyFeedback = rootView.findViewById(R.id.rl_myFeedback);
            if (rlMyFeedback == null) {
                break missingId;
            }

            id = "rlMyGoods";
            LinearLayout rlMyGoods = rootView.findViewById(R.id.rl_myGoods);
            if (rlMyGoods == null) {
                break missingId;
            }

            id = "rlMyGoods1";
            LinearLayout rlMyGoods1 = rootView.findViewById(R.id.rl_myGoods1);
            if (rlMyGoods1 == null) {
                break missingId;
            }

            id = "rlMySupply";
            LinearLayout rlMySupply = rootView.findViewById(R.id.rl_mySupply);
            if (rlMySupply == null) {
                break missingId;
            }

            id = "rlMySupply1";
            LinearLayout rlMySupply1 = rootView.findViewById(R.id.rl_mySupply1);
            if (rlMySupply1 == null) {
                break missingId;
            }

            id = "rlShowVip";
            RelativeLayout rlShowVip = rootView.findViewById(R.id.rl_showVip);
            if (rlShowVip == null) {
                break missingId;
            }

            id = "rlUserCenter";
            RelativeLayout rlUserCenter = rootView.findViewById(R.id.rl_userCenter);
            if (rlUserCenter == null) {
                break missingId;
            }

            id = "rvTools";
            // The import refers to the AndroidX RecyclerView, so the view with ID rv_tools must be
            // that class or a subclass for this assignment to succeed.
            RecyclerView rvTools = rootView.findViewById(R.id.rv_tools);
            if (rvTools == null) {
                break missingId;
            }

            id = "sivUserImage";
            // A plain ImageView under siv_userImage would fail the cast to ShapeableImageView
            // here, not the null check.
            ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
            if (sivUserImage == null) {
                break missingId;
            }

            id = "tvAgriculturalBuy";
            TextView tvAgriculturalBuy = rootView.findViewById(R.id.tv_agriculturalBuy);
            if (tvAgriculturalBuy == null) {
                break missingId;
            }

            id = "tvMyBuy";
            TextView tvMyBuy = rootView.findViewById(R.id.tv_myBuy);
            if (tvMyBuy == null) {
                break missingId;
            }

            id = "tvMyBuy1";
            TextView tvMyBuy1 = rootView.findViewById(R.id.tv_myBuy1);
            if (tvMyBuy1 == null) {
                break missingId;
            }

            id = "tvMyGoods";
            TextView tvMyGoods = rootView.findViewById(R.id.tv_myGoods);
            if (tvMyGoods == null) {
                break missingId;
            }

            id = "tvMyGoods1";
            TextView tvMyGoods1 = rootView.findViewById(R.id.tv_myGoods1);
            if (tvMyGoods1 == null) {
                break missingId;
            }

            id = "tvMySupply";
            TextView tvMySupply = rootView.findViewById(R.id.tv_mySupply);
            if (tvMySupply == null) {
                break missingId;
            }

            id = "tvMySupply1";
            TextView tvMySupply1 = rootView.findViewById(R.id.tv_mySupply1);
            if (tvMySupply1 == null) {
                break missingId;
            }

            id = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_userName);
            if (tvUserName == null) {
                break missingId;
            }

            id = "tvUserType";
            TextView tvUserType = rootView.findViewById(R.id.tv_userType);
            if (tvUserType == null) {
                break missingId;
            }

            id = "tvVipTip";
            TextView tvVipTip = rootView.findViewById(R.id.tv_vipTip);
            if (tvVipTip == null) {
                break missingId;
            }

            id = "tvVipTitle";
            TextView tvVipTitle = rootView.findViewById(R.id.tv_vipTitle);
            if (tvVipTitle == null) {
                break missingId;
            }

            id = "tvYhTip";
            TextView tvYhTip = rootView.findViewById(R.id.tv_yhTip);
            if (tvYhTip == null) {
                break missingId;
            }

            id = "vMyQR";
            // The last lookup. Reaching the return below means every one of the checks above saw a
            // non-null view.
            ImageView vMyQR = rootView.findViewById(R.id.vMyQR);
            if (vMyQR == null) {
                break missingId;
            }

            // Reached only when no lookup returned null, so the constructor never receives a null
            // view. This cast is where a root that is not a LinearLayout fails.
            return new FragmentMineMall20240819Binding((LinearLayout) rootView, LLCustomerlist,
                    iconVip, ivCollection, ivOpinion, ivRoleSwitch, ivService, ivSetting, ivVip,
                    llAccountCenter, llAgriculturalBuy, llAgriculturalSell, llApply, llCowManage,
                    llDataCase, llInventoryManagement, llOnVip, llOrderBuy, llOrderSell,
                    llPayLayout, llPurchaseManage, llPushLive, llServiceOrder, llShop, llShowHeader,
                    llSupplierManage, rlHead, rlMyBuy, rlMyBuy1, rlMyCollection,
                    rlMyContactService, rlMyFeedback, rlMyGoods, rlMyGoods1, rlMySupply, rlMySupply1,
                    rlShowVip, rlUserCenter, rvTools, sivUserImage, tvAgriculturalBuy, tvMyBuy,
                    tvMyBuy1, tvMyGoods, tvMyGoods1, tvMySupply, tvMySupply1, tvUserName,
                    tvUserType, tvVipTip, tvVipTitle, tvYhTip, vMyQR);
        }
        // The message is built from the first missing field only. Later lookups never run, so if
        // several views are absent, just one is reported, and fixing it may expose the next on the
        // following call.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
