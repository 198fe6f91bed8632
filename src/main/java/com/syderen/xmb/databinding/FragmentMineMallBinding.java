/*
 * Wraps the view tree of R.layout.fragment_mine_mall and holds direct references to 53 of its
 * views, so callers use fields instead of repeated findViewById calls. Either inflate overload
 * builds the tree and hands its root to bind, or a caller with an existing tree calls bind
 * directly. bind looks up every id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise passes all views to the private constructor, so a built binding never
 * holds a null field. The root must be a LinearLayout, because bind casts it to that type.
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
 * Every field is final and set only by the private constructor, which only bind calls. Fields are
 * declared in the same order that bind looks the views up and the constructor receives them:
 * sorted by field name, with the capitalized LLCustomerlist first. Keeping that order when adding
 * a view keeps the three lists easy to match.
 */
public final class FragmentMineMallBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned by getRoot. It is typed LinearLayout
     * because bind casts the view it receives, so a layout with a root of another type fails there
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.LL_customerlist. Each view field's name is its id with the underscore
     * removed and the next letter capitalized; the other fields follow the same mapping.
     */
    @NonNull
    public final LinearLayout LLCustomerlist;

    /**
     * The ImageView fields accept any ImageView subclass in the layout, since the lookup result is
     * cast only to ImageView.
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
     * Declared RelativeLayout although it shares the ll prefix of the LinearLayout fields around
     * it. The widget under R.id.ll_onVip must be a RelativeLayout or a subclass, since the
     * declared type, not the name, decides the cast in bind.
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
     * The rl fields are RelativeLayouts except rlMyBuy, rlMyBuy1, rlMyGoods, rlMyGoods1,
     * rlMySupply and rlMySupply1, which are LinearLayouts. Changing a widget in the layout XML
     * needs a matching change of type in the field, the constructor parameter and the local in
     * bind.
     */
    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final LinearLayout rlMyBuy;

    /**
     * Bound to its own id, R.id.rl_myBuy1, so it is a separate view from rlMyBuy. The same holds
     * for each name pair that differs only by a trailing 1.
     */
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
     * The binding sets no adapter or layout manager on it; any such setup is left to the code that
     * uses this binding.
     */
    @NonNull
    public final RecyclerView rvTools;

    /**
     * ShapeableImageView is a subclass of ImageView, so this view can also be handed to any code
     * that expects a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView sivUserImage;

    /**
     * The TextView fields from here to tvYhTip hold references only. bind changes no text or
     * visibility, so each view starts with the state its layout declares.
     */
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

    @NonNull
    public final LinearLayout twoTools;

    /**
     * Its id, R.id.vMyQR, has no underscore, so the field name is the id name unchanged. It is the
     * last view bind checks, just after twoTools from R.id.two_tools.
     */
    @NonNull
    public final ImageView vMyQR;

    /**
     * Stores each argument unchanged in the field of the same name. The parameter order must match
     * the argument order in bind's constructor call: many adjacent parameters share a type, so a
     * swap would still compile but bind the wrong views.
     */
    private FragmentMineMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLCustomerlist,
            @NonNull ImageView iconVip, @NonNull ImageView ivCollection, @NonNull ImageView ivOpinion,
            @NonNull ImageView ivRoleSwitch, @NonNull ImageView ivService, @NonNull ImageView ivSetting,
            @NonNull ImageView ivVip, @NonNull LinearLayout llAccountCenter,
            @NonNull LinearLayout llAgriculturalBuy, @NonNull LinearLayout llAgriculturalSell,
            @NonNull LinearLayout llApply, @NonNull LinearLayout llCowManage, @NonNull LinearLayout llDataCase,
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
            @NonNull TextView tvMyGoods1, @NonNull TextView tvMySupply, @NonNull TextView tvMySupply1,
            @NonNull TextView tvUserName, @NonNull TextView tvUserType, @NonNull TextView tvVipTip,
            @NonNull TextView tvVipTitle, @NonNull TextView tvYhTip, @NonNull LinearLayout twoTools,
            @NonNull ImageView vMyQR) {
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
        this.twoTools = twoTools;
        this.vMyQR = vMyQR;
    }

    /**
     * Returns the same LinearLayout instance on every call, the view that was passed to bind. It
     * is attached to a parent only if inflate was asked to attach it or the caller did so.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root comes back detached. With no parent
     * to resolve them against, the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static FragmentMineMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout params for the root, even though
     * attaching is done separately below. Passing attachToParent as true with a null parent makes
     * parent.addView throw NullPointerException, so a parent is required in that case.
     */
    @NonNull
    public static FragmentMineMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here whatever attachToParent says. If the inflater attached the view
        // itself it would return the parent rather than the inflated root, and bind would then be
        // handed the wrong view.
        View root = inflater.inflate(R.layout.fragment_mine_mall, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent, carrying the layout params built
            // during inflation.
            parent.addView(root);
        }
        // Binding runs after attaching, but findViewById on root searches only root and its
        // descendants, so other children of parent are never matched.
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere, as long as its root is a LinearLayout and every
     * required id lies at or below rootView. findViewById returns the first match it reaches, so a
     * duplicated id binds whichever view is found first.
     */
    @NonNull
    public static FragmentMineMallBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. Both it and missingName are overwritten before
        // every lookup, so after a break they describe the view that was not found.
        int id;
        // Binding field name of the first view that is not found
        String missingName;
        // Labeled block: every failed lookup breaks out to the throw below, while full success
        // returns from inside the block. Code after the block therefore runs only on failure.
        missingId: {
            // Lookups run in field order. For example, if the layout lacked R.id.iv_opinion, the
            // first three views would be found and the fourth would return null. missingName would
            // then be "ivOpinion", the exception would read "Missing required view with ID:
            // ivOpinion", and the remaining views would not be checked.
            id = R.id.LL_customerlist;
            missingName = "LLCustomerlist";
            LinearLayout LLCustomerlist = rootView.findViewById(id);
            if (LLCustomerlist == null) {
                break missingId;
            }

            id = R.id.icon_vip;
            missingName = "iconVip";
            ImageView iconVip = rootView.findViewById(id);
            if (iconVip == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            missingName = "ivCollection";
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_opinion;
            missingName = "ivOpinion";
            ImageView ivOpinion = rootView.findViewById(id);
            if (ivOpinion == null) {
                break missingId;
            }

            id = R.id.iv_roleSwitch;
            missingName = "ivRoleSwitch";
            ImageView ivRoleSwitch = rootView.findViewById(id);
            if (ivRoleSwitch == null) {
                break missingId;
            }

            id = R.id.iv_service;
            missingName = "ivService";
            ImageView ivService = rootView.findViewById(id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            missingName = "ivSetting";
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            missingName = "ivVip";
            ImageView ivVip = rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_accountCenter;
            missingName = "llAccountCenter";
            LinearLayout llAccountCenter = rootView.findViewById(id);
            if (llAccountCenter == null) {
                break missingId;
            }

            id = R.id.ll_agriculturalBuy;
            missingName = "llAgriculturalBuy";
            LinearLayout llAgriculturalBuy = rootView.findViewById(id);
            if (llAgriculturalBuy == null) {
                break missingId;
            }

            id = R.id.ll_agriculturalSell;
            missingName = "llAgriculturalSell";
            LinearLayout llAgriculturalSell = rootView.findViewById(id);
            if (llAgriculturalSell == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            missingName = "llApply";
            LinearLayout llApply = rootView.findViewById(id);
            if (llApply == null) {
                break missingId;
            }

            id = R.id.ll_cowManage;
            missingName = "llCowManage";
            LinearLayout llCowManage = rootView.findViewById(id);
            if (llCowManage == null) {
                break missingId;
            }

            id = R.id.ll_dataCase;
            missingName = "llDataCase";
            LinearLayout llDataCase = rootView.findViewById(id);
            if (llDataCase == null) {
                break missingId;
            }

            id = R.id.ll_inventoryManagement;
            missingName = "llInventoryManagement";
            LinearLayout llInventoryManagement = rootView.findViewById(id);
            if (llInventoryManagement == null) {
                break missingId;
            }

            id = R.id.ll_onVip;
            missingName = "llOnVip";
            // Assigning to a RelativeLayout local casts the generic findViewById result at this
            // point. A view of another type under this id therefore throws ClassCastException here
            // rather than yielding null.
            RelativeLayout llOnVip = rootView.findViewById(id);
            if (llOnVip == null) {
                break missingId;
            }

            id = R.id.ll_orderBuy;
            missingName = "llOrderBuy";
            LinearLayout llOrderBuy = rootView.findViewById(id);
            if (llOrderBuy == null) {
                break missingId;
            }

            id = R.id.ll_orderSell;
            missingName = "llOrderSell";
            LinearLayout llOrderSell = rootView.findViewById(id);
            if (llOrderSell == null) {
                break missingId;
            }

            id = R.id.ll_payLayout;
            missingName = "llPayLayout";
            LinearLayout llPayLayout = rootView.findViewById(id);
            if (llPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_purchaseManage;
            missingName = "llPurchaseManage";
            LinearLayout llPurchaseManage = rootView.findViewById(id);
            if (llPurchaseManage == null) {
                break missingId;
            }

            id = R.id.ll_pushLive;
            missingName = "llPushLive";
            LinearLayout llPushLive = rootView.findViewById(id);
            if (llPushLive == null) {
                break missingId;
            }

            id = R.id.ll_serviceOrder;
            missingName = "llServiceOrder";
            LinearLayout llServiceOrder = rootView.findViewById(id);
            if (llServiceOrder == null) {
                break missingId;
            }

            id = R.id.ll_shop;
            missingName = "llShop";
            LinearLayout llShop = rootView.findViewById(id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.ll_showHeader;
            missingName = "llShowHeader";
            LinearLayout llShowHeader = rootView.findViewById(id);
            if (llShowHeader == null) {
                break missingId;
            }

            id = R.id.ll_supplierManage;
            missingName = "llSupplierManage";
            LinearLayout llSupplierManage = rootView.findViewById(id);
            if (llSupplierManage == null) {
                break missingId;
            }

            id = R.id.rl_head;
            missingName = "rlHead";
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_myBuy;
            missingName = "rlMyBuy";
            LinearLayout rlMyBuy = rootView.findViewById(id);
            if (rlMyBuy == null) {
                break missingId;
            }

            id = R.id.rl_myBuy1;
            missingName = "rlMyBuy1";
            LinearLayout rlMyBuy1 = rootView.findViewById(id);
            if (rlMyBuy1 == null) {
                break missingId;
            }

            id = R.id.rl_myCollection;
            missingName = "rlMyCollection";
            RelativeLayout rlMyCollection = rootView.findViewById(id);
            if (rlMyCollection == null) {
                break missingId;
            }

            id = R.id.rl_myContactService;
            missingName = "rlMyContactService";
            RelativeLayout rlMyContactService = rootView.findViewById(id);
            if (rlMyContactService == null) {
                break missingId;
            }

            id = R.id.rl_myFeedback;
            missingName = "rlMyFeedback";
            RelativeLayout rlMyFeedback = rootView.findViewById(id);
            if (rlMyFeedback == null) {
                break missingId;
            }

            id = R.id.rl_myGoods;
            missingName = "rlMyGoods";
            LinearLayout rlMyGoods = rootView.findViewById(id);
            if (rlMyGoods == null) {
                break missingId;
            }

            id = R.id.rl_myGoods1;
            missingName = "rlMyGoods1";
            LinearLayout rlMyGoods1 = rootView.findViewById(id);
            if (rlMyGoods1 == null) {
                break missingId;
            }

            id = R.id.rl_mySupply;
            missingName = "rlMySupply";
            LinearLayout rlMySupply = rootView.findViewById(id);
            if (rlMySupply == null) {
                break missingId;
            }

            id = R.id.rl_mySupply1;
            missingName = "rlMySupply1";
            LinearLayout rlMySupply1 = rootView.findViewById(id);
            if (rlMySupply1 == null) {
                break missingId;
            }

            id = R.id.rl_showVip;
            missingName = "rlShowVip";
            RelativeLayout rlShowVip = rootView.findViewById(id);
            if (rlShowVip == null) {
                break missingId;
            }

            id = R.id.rl_userCenter;
            missingName = "rlUserCenter";
            RelativeLayout rlUserCenter = rootView.findViewById(id);
            if (rlUserCenter == null) {
                break missingId;
            }

            id = R.id.rv_tools;
            missingName = "rvTools";
            RecyclerView rvTools = rootView.findViewById(id);
            if (rvTools == null) {
                break missingId;
            }

            id = R.id.siv_userImage;
            missingName = "sivUserImage";
            // The ShapeableImageView cast means a plain ImageView under R.id.siv_userImage fails
            // here with ClassCastException. The reverse swap is fine for the ImageView fields.
            ShapeableImageView sivUserImage = rootView.findViewById(id);
            if (sivUserImage == null) {
                break missingId;
            }

            id = R.id.tv_agriculturalBuy;
            missingName = "tvAgriculturalBuy";
            TextView tvAgriculturalBuy = rootView.findViewById(id);
            if (tvAgriculturalBuy == null) {
                break missingId;
            }

            id = R.id.tv_myBuy;
            missingName = "tvMyBuy";
            TextView tvMyBuy = rootView.findViewById(id);
            if (tvMyBuy == null) {
                break missingId;
            }

            id = R.id.tv_myBuy1;
            missingName = "tvMyBuy1";
            TextView tvMyBuy1 = rootView.findViewById(id);
            if (tvMyBuy1 == null) {
                break missingId;
            }

            id = R.id.tv_myGoods;
            missingName = "tvMyGoods";
            TextView tvMyGoods = rootView.findViewById(id);
            if (tvMyGoods == null) {
                break missingId;
            }

            id = R.id.tv_myGoods1;
            missingName = "tvMyGoods1";
            TextView tvMyGoods1 = rootView.findViewById(id);
            if (tvMyGoods1 == null) {
                break missingId;
            }

            id = R.id.tv_mySupply;
            missingName = "tvMySupply";
            TextView tvMySupply = rootView.findViewById(id);
            if (tvMySupply == null) {
                break missingId;
            }

            id = R.id.tv_mySupply1;
            missingName = "tvMySupply1";
            TextView tvMySupply1 = rootView.findViewById(id);
            if (tvMySupply1 == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            missingName = "tvUserName";
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_userType;
            missingName = "tvUserType";
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }

            id = R.id.tv_vipTip;
            missingName = "tvVipTip";
            TextView tvVipTip = rootView.findViewById(id);
            if (tvVipTip == null) {
                break missingId;
            }

            id = R.id.tv_vipTitle;
            missingName = "tvVipTitle";
            TextView tvVipTitle = rootView.findViewById(id);
            if (tvVipTitle == null) {
                break missingId;
            }

            id = R.id.tv_yhTip;
            missingName = "tvYhTip";
            TextView tvYhTip = rootView.findViewById(id);
            if (tvYhTip == null) {
                break missingId;
            }

            id = R.id.two_tools;
            missingName = "twoTools";
            LinearLayout twoTools = rootView.findViewById(id);
            if (twoTools == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means none of the 53 lookups returned null.
            id = R.id.vMyQR;
            missingName = "vMyQR";
            ImageView vMyQR = rootView.findViewById(id);
            if (vMyQR == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a tree with a missing view
            // reports the missing name even when its root is not a LinearLayout.
            return new FragmentMineMallBinding((LinearLayout) rootView, LLCustomerlist, iconVip,
                    ivCollection, ivOpinion, ivRoleSwitch, ivService, ivSetting, ivVip,
                    llAccountCenter, llAgriculturalBuy, llAgriculturalSell, llApply,
                    llCowManage, llDataCase, llInventoryManagement, llOnVip,
                    llOrderBuy, llOrderSell, llPayLayout, llPurchaseManage,
                    llPushLive, llServiceOrder, llShop, llShowHeader,
                    llSupplierManage, rlHead, rlMyBuy, rlMyBuy1,
                    rlMyCollection, rlMyContactService, rlMyFeedback, rlMyGoods,
                    rlMyGoods1, rlMySupply, rlMySupply1, rlShowVip,
                    rlUserCenter, rvTools, sivUserImage, tvAgriculturalBuy,
                    tvMyBuy, tvMyBuy1, tvMyGoods, tvMyGoods1,
                    tvMySupply, tvMySupply1, tvUserName, tvUserType,
                    tvVipTip, tvVipTitle, tvYhTip, twoTools,
                    vMyQR);
        }
        // Reached only through break missingId, and every break follows an assignment of
        // missingName. The message therefore always names the failed binding field, not the
        // resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
