/*
 * Inflates or wraps the fragment_mall_new_main layout and holds final, typed references to 45 of
 * its widgets plus its root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each widget by id in a fixed order and calls the private constructor only after
 * every lookup succeeds. Any absent id ends bind with a NullPointerException naming the field, so
 * every instance has all fields non-null. The object keeps no other state, and nothing changes
 * after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.CustomMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements ViewBinding, whose getRoot contract is narrowed here to RelativeLayout. The only ways
 * to get an instance are the static inflate and bind methods, because the constructor is private.
 */
public final class FragmentMallNewMainBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to RelativeLayout, so the layout's top element must be a
     * RelativeLayout or a subclass of it; it is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, it is assigned once in the constructor and is never null,
     * because bind returns an instance only after the lookup for each id has returned a view.
     */
    @NonNull
    public final AppBarLayout agentAppBarLayout;

    /**
     * Typed as the third-party XBanner, so the view with id banner_view must be an XBanner for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final XBanner bannerView;

    @NonNull
    public final CoordinatorLayout coordinatorLay;

    @NonNull
    public final ImageView ivIndexBack;

    @NonNull
    public final ImageView ivIntoTraining;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llIndexRoot;

    @NonNull
    public final LinearLayout llLiveBazaar;

    @NonNull
    public final LinearLayout llPlantSlaughter;

    @NonNull
    public final LinearLayout llServiceStation;

    @NonNull
    public final LinearLayout llTabCowIndex;

    @NonNull
    public final LinearLayout llTabInformation;

    @NonNull
    public final LinearLayout llTabLiveMarket;

    @NonNull
    public final LinearLayout llTabMinePasture;

    @NonNull
    public final LinearLayout llTabShop;

    @NonNull
    public final CustomMarqueeView marqueeView;

    /**
     * Declared LinearLayout, so the layout must give rl_buyBtn a LinearLayout; a view of another
     * class with that id makes bind throw ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final LinearLayout rlBuyBtn;

    /**
     * Unlike the rl-prefixed buttons, this one and rlCowIndex are declared RelativeLayout, and
     * bind assigns them as such.
     */
    @NonNull
    public final RelativeLayout rlClass;

    @NonNull
    public final RelativeLayout rlCowIndex;

    /**
     * rl_goodsBtn, rl_guaranteeBtn and rl_pushBtn follow the same LinearLayout rule as rlBuyBtn.
     */
    @NonNull
    public final LinearLayout rlGoodsBtn;

    @NonNull
    public final LinearLayout rlGuaranteeBtn;

    @NonNull
    public final LinearLayout rlPushBtn;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvGuarantee;

    @NonNull
    public final RecyclerView rvHisToBuy;

    @NonNull
    public final RecyclerView rvLivePush;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvBuyTitle;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvGuaranteeTitle;

    @NonNull
    public final TextView tvIndexCow;

    @NonNull
    public final TextView tvIndexName;

    @NonNull
    public final TextView tvIndexSheep;

    @NonNull
    public final TextView tvIndexTime;

    @NonNull
    public final TextView tvIndexValue;

    @NonNull
    public final TextView tvLastValue;

    @NonNull
    public final TextView tvPushTitle;

    @NonNull
    public final TextView tvSameValue;

    /**
     * Typed as plain View, so any widget class with id v_buyLine satisfies the lookup; the same
     * holds for the other three line views.
     */
    @NonNull
    public final View vBuyLine;

    @NonNull
    public final View vGoodsLine;

    @NonNull
    public final View vGuaranteeLine;

    @NonNull
    public final View vPushLine;

    /**
     * Declared TextView, so the view with id view_search must be a TextView or a subclass.
     */
    @NonNull
    public final TextView viewSearch;

    /**
     * Called only from bind, with arguments in the same order as the parameters. Many neighbouring
     * parameters share a type, so two swapped views of the same class would still compile and
     * would bind the wrong widget to a field.
     */
    private FragmentMallNewMainBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout agentAppBarLayout, @NonNull XBanner bannerView,
            @NonNull CoordinatorLayout coordinatorLay, @NonNull ImageView ivIndexBack,
            @NonNull ImageView ivIntoTraining, @NonNull ImageView ivPlay, @NonNull ImageView ivScan,
            @NonNull LinearLayout llIndexRoot, @NonNull LinearLayout llLiveBazaar,
            @NonNull LinearLayout llPlantSlaughter, @NonNull LinearLayout llServiceStation,
            @NonNull LinearLayout llTabCowIndex, @NonNull LinearLayout llTabInformation,
            @NonNull LinearLayout llTabLiveMarket, @NonNull LinearLayout llTabMinePasture,
            @NonNull LinearLayout llTabShop, @NonNull CustomMarqueeView marqueeView,
            @NonNull LinearLayout rlBuyBtn, @NonNull RelativeLayout rlClass,
            @NonNull RelativeLayout rlCowIndex, @NonNull LinearLayout rlGoodsBtn,
            @NonNull LinearLayout rlGuaranteeBtn, @NonNull LinearLayout rlPushBtn,
            @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvGuarantee,
            @NonNull RecyclerView rvHisToBuy, @NonNull RecyclerView rvLivePush,
            @NonNull RecyclerView rvRecommend, @NonNull TextView tvBuyTitle, @NonNull TextView tvCity,
            @NonNull TextView tvGoodsTitle, @NonNull TextView tvGuaranteeTitle,
            @NonNull TextView tvIndexCow, @NonNull TextView tvIndexName,
            @NonNull TextView tvIndexSheep, @NonNull TextView tvIndexTime,
            @NonNull TextView tvIndexValue, @NonNull TextView tvLastValue,
            @NonNull TextView tvPushTitle, @NonNull TextView tvSameValue, @NonNull View vBuyLine,
            @NonNull View vGoodsLine, @NonNull View vGuaranteeLine, @NonNull View vPushLine,
            @NonNull TextView viewSearch) {
        this.rootView = rootView;
        this.agentAppBarLayout = agentAppBarLayout;
        this.bannerView = bannerView;
        this.coordinatorLay = coordinatorLay;
        this.ivIndexBack = ivIndexBack;
        this.ivIntoTraining = ivIntoTraining;
        this.ivPlay = ivPlay;
        this.ivScan = ivScan;
        this.llIndexRoot = llIndexRoot;
        this.llLiveBazaar = llLiveBazaar;
        this.llPlantSlaughter = llPlantSlaughter;
        this.llServiceStation = llServiceStation;
        this.llTabCowIndex = llTabCowIndex;
        this.llTabInformation = llTabInformation;
        this.llTabLiveMarket = llTabLiveMarket;
        this.llTabMinePasture = llTabMinePasture;
        this.llTabShop = llTabShop;
        this.marqueeView = marqueeView;
        this.rlBuyBtn = rlBuyBtn;
        this.rlClass = rlClass;
        this.rlCowIndex = rlCowIndex;
        this.rlGoodsBtn = rlGoodsBtn;
        this.rlGuaranteeBtn = rlGuaranteeBtn;
        this.rlPushBtn = rlPushBtn;
        this.rvGoods = rvGoods;
        this.rvGuarantee = rvGuarantee;
        this.rvHisToBuy = rvHisToBuy;
        this.rvLivePush = rvLivePush;
        this.rvRecommend = rvRecommend;
        this.tvBuyTitle = tvBuyTitle;
        this.tvCity = tvCity;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvGuaranteeTitle = tvGuaranteeTitle;
        this.tvIndexCow = tvIndexCow;
        this.tvIndexName = tvIndexName;
        this.tvIndexSheep = tvIndexSheep;
        this.tvIndexTime = tvIndexTime;
        this.tvIndexValue = tvIndexValue;
        this.tvLastValue = tvLastValue;
        this.tvPushTitle = tvPushTitle;
        this.tvSameValue = tvSameValue;
        this.vBuyLine = vBuyLine;
        this.vGoodsLine = vGoodsLine;
        this.vGuaranteeLine = vGuaranteeLine;
        this.vPushLine = vPushLine;
        this.viewSearch = viewSearch;
    }

    /**
     * Returns the same RelativeLayout that was inflated or passed to bind, so a fragment can hand
     * this view back from its view-creation callback.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater builds no LayoutParams from the root's layout_
     * attributes and attaches the view nowhere; the caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentMallNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then delegates all lookups to bind; if a
     * view is missing, the exception comes from bind after inflation and after any addView.
     */
    @NonNull
    public static FragmentMallNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams suited to
        // parent while returning the inflated root itself; with true it would return parent, which
        // bind could not use as the root.
        View root = inflater.inflate(R.layout.fragment_mall_new_main, parent, false);
        // When attachToParent is true, parent must be non-null, or this call throws
        // NullPointerException. Attaching happens before bind, so a failed bind leaves the view
        // already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts either a freshly inflated root or an existing one, searches it and its descendants
     * for each of the 45 ids, and returns a binding only when all are found. It does no inflation,
     * so a view tree built elsewhere from the same layout can be wrapped.
     */
    @NonNull
    public static FragmentMallNewMainBinding bind(@NonNull View rootView) {
        // Each lookup records its field name and breaks out of the block when the view is absent.
        int id;
        // Set just before each lookup, so at every break it names the view that was being sought,
        // and the compiler sees it as definitely assigned when the throw reads it.
        String missingName;
        // The block ends in a return, so control reaches the statement after it only through a
        // break; the throw therefore runs only for a missing view.
        missingId: {
            // Lookups run in field order, and the first missing id wins. If both banner_view and
            // iv_play are absent, the break after bannerView fires and ivPlay is never checked.
            id = R.id.agent_appBarLayout;
            missingName = "agentAppBarLayout";
            // findViewById is generic; assigning its result to AppBarLayout inserts a cast, so a
            // view of the wrong class with this id fails with ClassCastException.
            AppBarLayout agentAppBarLayout = rootView.findViewById(id);
            if (agentAppBarLayout == null) {
                break missingId;
            }

            id = R.id.banner_view;
            missingName = "bannerView";
            XBanner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.coordinatorLay;
            missingName = "coordinatorLay";
            CoordinatorLayout coordinatorLay = rootView.findViewById(id);
            if (coordinatorLay == null) {
                break missingId;
            }

            id = R.id.iv_indexBack;
            missingName = "ivIndexBack";
            ImageView ivIndexBack = rootView.findViewById(id);
            if (ivIndexBack == null) {
                break missingId;
            }

            id = R.id.iv_intoTraining;
            missingName = "ivIntoTraining";
            ImageView ivIntoTraining = rootView.findViewById(id);
            if (ivIntoTraining == null) {
                break missingId;
            }

            id = R.id.iv_play;
            missingName = "ivPlay";
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            missingName = "ivScan";
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ll_indexRoot;
            missingName = "llIndexRoot";
            LinearLayout llIndexRoot = rootView.findViewById(id);
            if (llIndexRoot == null) {
                break missingId;
            }

            id = R.id.ll_liveBazaar;
            missingName = "llLiveBazaar";
            LinearLayout llLiveBazaar = rootView.findViewById(id);
            if (llLiveBazaar == null) {
                break missingId;
            }

            id = R.id.ll_plantSlaughter;
            missingName = "llPlantSlaughter";
            LinearLayout llPlantSlaughter = rootView.findViewById(id);
            if (llPlantSlaughter == null) {
                break missingId;
            }

            id = R.id.ll_serviceStation;
            missingName = "llServiceStation";
            LinearLayout llServiceStation = rootView.findViewById(id);
            if (llServiceStation == null) {
                break missingId;
            }

            id = R.id.ll_tabCowIndex;
            missingName = "llTabCowIndex";
            LinearLayout llTabCowIndex = rootView.findViewById(id);
            if (llTabCowIndex == null) {
                break missingId;
            }

            id = R.id.ll_tabInformation;
            missingName = "llTabInformation";
            LinearLayout llTabInformation = rootView.findViewById(id);
            if (llTabInformation == null) {
                break missingId;
            }

            id = R.id.ll_tabLiveMarket;
            missingName = "llTabLiveMarket";
            LinearLayout llTabLiveMarket = rootView.findViewById(id);
            if (llTabLiveMarket == null) {
                break missingId;
            }

            id = R.id.ll_tabMinePasture;
            missingName = "llTabMinePasture";
            LinearLayout llTabMinePasture = rootView.findViewById(id);
            if (llTabMinePasture == null) {
                break missingId;
            }

            id = R.id.ll_tabShop;
            missingName = "llTabShop";
            LinearLayout llTabShop = rootView.findViewById(id);
            if (llTabShop == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            missingName = "marqueeView";
            CustomMarqueeView marqueeView = rootView.findViewById(id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.rl_buyBtn;
            missingName = "rlBuyBtn";
            LinearLayout rlBuyBtn = rootView.findViewById(id);
            if (rlBuyBtn == null) {
                break missingId;
            }

            id = R.id.rl_class;
            missingName = "rlClass";
            RelativeLayout rlClass = rootView.findViewById(id);
            if (rlClass == null) {
                break missingId;
            }

            id = R.id.rl_cowIndex;
            missingName = "rlCowIndex";
            RelativeLayout rlCowIndex = rootView.findViewById(id);
            if (rlCowIndex == null) {
                break missingId;
            }

            id = R.id.rl_goodsBtn;
            missingName = "rlGoodsBtn";
            LinearLayout rlGoodsBtn = rootView.findViewById(id);
            if (rlGoodsBtn == null) {
                break missingId;
            }

            id = R.id.rl_guaranteeBtn;
            missingName = "rlGuaranteeBtn";
            LinearLayout rlGuaranteeBtn = rootView.findViewById(id);
            if (rlGuaranteeBtn == null) {
                break missingId;
            }

            id = R.id.rl_pushBtn;
            missingName = "rlPushBtn";
            LinearLayout rlPushBtn = rootView.findViewById(id);
            if (rlPushBtn == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            missingName = "rvGoods";
            RecyclerView rvGoods = rootView.findViewById(id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.rv_guarantee;
            missingName = "rvGuarantee";
            RecyclerView rvGuarantee = rootView.findViewById(id);
            if (rvGuarantee == null) {
                break missingId;
            }

            id = R.id.rv_hisToBuy;
            missingName = "rvHisToBuy";
            RecyclerView rvHisToBuy = rootView.findViewById(id);
            if (rvHisToBuy == null) {
                break missingId;
            }

            id = R.id.rv_livePush;
            missingName = "rvLivePush";
            RecyclerView rvLivePush = rootView.findViewById(id);
            if (rvLivePush == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            missingName = "rvRecommend";
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_buyTitle;
            missingName = "tvBuyTitle";
            TextView tvBuyTitle = rootView.findViewById(id);
            if (tvBuyTitle == null) {
                break missingId;
            }

            id = R.id.tv_city;
            missingName = "tvCity";
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_goodsTitle;
            missingName = "tvGoodsTitle";
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_guaranteeTitle;
            missingName = "tvGuaranteeTitle";
            TextView tvGuaranteeTitle = rootView.findViewById(id);
            if (tvGuaranteeTitle == null) {
                break missingId;
            }

            id = R.id.tv_indexCow;
            missingName = "tvIndexCow";
            TextView tvIndexCow = rootView.findViewById(id);
            if (tvIndexCow == null) {
                break missingId;
            }

            id = R.id.tv_indexName;
            missingName = "tvIndexName";
            TextView tvIndexName = rootView.findViewById(id);
            if (tvIndexName == null) {
                break missingId;
            }

            id = R.id.tv_indexSheep;
            missingName = "tvIndexSheep";
            TextView tvIndexSheep = rootView.findViewById(id);
            if (tvIndexSheep == null) {
                break missingId;
            }

            id = R.id.tv_indexTime;
            missingName = "tvIndexTime";
            TextView tvIndexTime = rootView.findViewById(id);
            if (tvIndexTime == null) {
                break missingId;
            }

            id = R.id.tv_indexValue;
            missingName = "tvIndexValue";
            TextView tvIndexValue = rootView.findViewById(id);
            if (tvIndexValue == null) {
                break missingId;
            }

            id = R.id.tv_lastValue;
            missingName = "tvLastValue";
            TextView tvLastValue = rootView.findViewById(id);
            if (tvLastValue == null) {
                break missingId;
            }

            id = R.id.tv_pushTitle;
            missingName = "tvPushTitle";
            TextView tvPushTitle = rootView.findViewById(id);
            if (tvPushTitle == null) {
                break missingId;
            }

            id = R.id.tv_sameValue;
            missingName = "tvSameValue";
            TextView tvSameValue = rootView.findViewById(id);
            if (tvSameValue == null) {
                break missingId;
            }

            id = R.id.v_buyLine;
            missingName = "vBuyLine";
            // No narrowing cast applies here, so for the four line views only absence, not the
            // widget's class, can fail the lookup.
            View vBuyLine = rootView.findViewById(id);
            if (vBuyLine == null) {
                break missingId;
            }

            id = R.id.v_goodsLine;
            missingName = "vGoodsLine";
            View vGoodsLine = rootView.findViewById(id);
            if (vGoodsLine == null) {
                break missingId;
            }

            id = R.id.v_guaranteeLine;
            missingName = "vGuaranteeLine";
            View vGuaranteeLine = rootView.findViewById(id);
            if (vGuaranteeLine == null) {
                break missingId;
            }

            id = R.id.v_pushLine;
            missingName = "vPushLine";
            View vPushLine = rootView.findViewById(id);
            if (vPushLine == null) {
                break missingId;
            }

            // This is the 45th and final lookup; passing it is what permits construction below.
            id = R.id.view_search;
            missingName = "viewSearch";
            TextView viewSearch = rootView.findViewById(id);
            if (viewSearch == null) {
                break missingId;
            }

            // Reached only when all 45 lookups succeeded. The cast requires the passed root itself
            // to be a RelativeLayout, and the arguments must stay aligned with the constructor's
            // parameter order.
            return new FragmentMallNewMainBinding((RelativeLayout) rootView, agentAppBarLayout,
                    bannerView, coordinatorLay, ivIndexBack, ivIntoTraining, ivPlay, ivScan,
                    llIndexRoot, llLiveBazaar, llPlantSlaughter, llServiceStation, llTabCowIndex,
                    llTabInformation, llTabLiveMarket, llTabMinePasture, llTabShop, marqueeView,
                    rlBuyBtn, rlClass, rlCowIndex, rlGoodsBtn, rlGuaranteeBtn, rlPushBtn, rvGoods,
                    rvGuarantee, rvHisToBuy, rvLivePush, rvRecommend, tvBuyTitle, tvCity,
                    tvGoodsTitle, tvGuaranteeTitle, tvIndexCow, tvIndexName, tvIndexSheep,
                    tvIndexTime, tvIndexValue, tvLastValue, tvPushTitle, tvSameValue, vBuyLine,
                    vGoodsLine, vGuaranteeLine, vPushLine, viewSearch);
        }
        // The message carries the field name, not the numeric id. For example, an absent iv_scan
        // gives "Missing required view with ID: ivScan". No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
