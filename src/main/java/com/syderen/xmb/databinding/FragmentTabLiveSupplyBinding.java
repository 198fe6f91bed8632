/*
 * Gives typed access to the views of the fragment_tab_live_supply layout: its containers, image
 * and text views, the hot-live list, the empty-data area and the SuperRefreshRecyclerView. Both
 * inflate overloads pass their new root to bind. bind walks the required ids in alphabetical field
 * order, stops at the first missing one and throws, and otherwise passes every view it found to
 * the private constructor. The supplySearch entry is not kept as a plain view: bind wraps it in a
 * ViewLiveMarketSearchBinding, so the views inside it are reached through that nested object
 * rather than through fields here.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * @文件描述: 直播供应
 */
public final class FragmentTabLiveSupplyBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * areaRe and tvArea have no ImageView partner. Each of categoryRe, classificationRe, macketRe,
     * numRe, priceRe, screenRe, sortRe, varietiesRe and weightRe has a matching img field and a
     * matching tv field.
     */
    @NonNull
    public final RelativeLayout areaRe;

    @NonNull
    public final RelativeLayout categoryRe;

    @NonNull
    public final RelativeLayout classificationRe;

    @NonNull
    public final ImageView imgCategory;

    @NonNull
    public final ImageView imgClassification;

    @NonNull
    public final ImageView imgMacket;

    @NonNull
    public final ImageView imgNum;

    /**
     * 单价
     */
    @NonNull
    public final ImageView imgPrice;

    @NonNull
    public final ImageView imgScreen;

    @NonNull
    public final ImageView imgSort;

    @NonNull
    public final ImageView imgVarieties;

    @NonNull
    public final ImageView imgWeight;

    /**
     * 空数据
     */
    @NonNull
    public final ImageView ivEmpty;

    /**
     * 隐藏
     */
    @NonNull
    public final View llPopupHide;

    /**
     * Both popup-hide fields are typed as plain View, so bind accepts any view class under these
     * ids, and callers get only View methods unless they cast.
     */
    @NonNull
    public final View llPopupHide2;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSecondSearch;

    @NonNull
    public final RelativeLayout macketRe;

    @NonNull
    public final RelativeLayout numRe;

    @NonNull
    public final RelativeLayout priceRe;

    @NonNull
    public final RelativeLayout rlHaveData;

    @NonNull
    public final RecyclerView rvHotLive;

    @NonNull
    public final RelativeLayout screenRe;

    @NonNull
    public final RelativeLayout sortRe;

    /**
     * Holds the nested binding built from the view with id supplySearch, not that view itself.
     */
    @NonNull
    public final ViewLiveMarketSearchBinding supplySearch;

    @NonNull
    public final NestedScrollView svEmptyData;

    @NonNull
    public final SuperRefreshRecyclerView svrLiveSupply;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvClassification;

    /**
     * 空数据提示
     */
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvMacket;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final TextView tvScreen;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvVarieties;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final RelativeLayout varietiesRe;

    @NonNull
    public final RelativeLayout weightRe;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null; the parameters follow the same order as the lookups.
     */
    private FragmentTabLiveSupplyBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout areaRe, @NonNull RelativeLayout categoryRe,
            @NonNull RelativeLayout classificationRe, @NonNull ImageView imgCategory,
            @NonNull ImageView imgClassification, @NonNull ImageView imgMacket,
            @NonNull ImageView imgNum, @NonNull ImageView imgPrice, @NonNull ImageView imgScreen,
            @NonNull ImageView imgSort, @NonNull ImageView imgVarieties,
            @NonNull ImageView imgWeight, @NonNull ImageView ivEmpty, @NonNull View llPopupHide,
            @NonNull View llPopupHide2, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSecondSearch, @NonNull RelativeLayout macketRe,
            @NonNull RelativeLayout numRe, @NonNull RelativeLayout priceRe,
            @NonNull RelativeLayout rlHaveData, @NonNull RecyclerView rvHotLive,
            @NonNull RelativeLayout screenRe, @NonNull RelativeLayout sortRe,
            @NonNull ViewLiveMarketSearchBinding supplySearch, @NonNull NestedScrollView svEmptyData,
            @NonNull SuperRefreshRecyclerView svrLiveSupply, @NonNull TextView tvArea,
            @NonNull TextView tvCategory, @NonNull TextView tvClassification,
            @NonNull TextView tvEmpty, @NonNull TextView tvMacket, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvRecommendTitle,
            @NonNull TextView tvScreen, @NonNull TextView tvSort, @NonNull TextView tvVarieties,
            @NonNull TextView tvWeight, @NonNull RelativeLayout varietiesRe,
            @NonNull RelativeLayout weightRe) {
        // Each field is set exactly once here and, being final, never changes, so the binding
        // holds these views for as long as the binding itself is kept.
        this.rootView = rootView;
        this.areaRe = areaRe;
        this.categoryRe = categoryRe;
        this.classificationRe = classificationRe;
        this.imgCategory = imgCategory;
        this.imgClassification = imgClassification;
        this.imgMacket = imgMacket;
        this.imgNum = imgNum;
        this.imgPrice = imgPrice;
        this.imgScreen = imgScreen;
        this.imgSort = imgSort;
        this.imgVarieties = imgVarieties;
        this.imgWeight = imgWeight;
        this.ivEmpty = ivEmpty;
        this.llPopupHide = llPopupHide;
        this.llPopupHide2 = llPopupHide2;
        this.llSearch = llSearch;
        this.llSecondSearch = llSecondSearch;
        this.macketRe = macketRe;
        this.numRe = numRe;
        this.priceRe = priceRe;
        this.rlHaveData = rlHaveData;
        this.rvHotLive = rvHotLive;
        this.screenRe = screenRe;
        this.sortRe = sortRe;
        this.supplySearch = supplySearch;
        this.svEmptyData = svEmptyData;
        this.svrLiveSupply = svrLiveSupply;
        this.tvArea = tvArea;
        this.tvCategory = tvCategory;
        this.tvClassification = tvClassification;
        this.tvEmpty = tvEmpty;
        this.tvMacket = tvMacket;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvScreen = tvScreen;
        this.tvSort = tvSort;
        this.tvVarieties = tvVarieties;
        this.tvWeight = tvWeight;
        this.varietiesRe = varietiesRe;
        this.weightRe = weightRe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that bind was given; for inflate, that is the freshly inflated layout
        // root.
        return rootView;
    }

    @NonNull
    public static FragmentTabLiveSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are dropped until the view is
        // attached to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabLiveSupplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false still lets a non-null parent build layout params, and the return
        // value is the layout root. With true, the inflater would return the parent, and bind
        // would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_tab_live_supply, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a bind that throws leaves it in the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated some other way, as long as it is a LinearLayout and its
     * subtree holds every id below.
     */
    @NonNull
    public static FragmentTabLiveSupplyBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by name.
        int id;
        // name is assigned just before each lookup, so when a break fires it names the view that
        // failed; id is kept alongside it, but the message uses only name.
        String name;
        missingId: {
            // Lookups follow alphabetical field order, not the order of views in the layout, so
            // this order decides which view a message names. With both areaRe and weightRe
            // missing, it names areaRe.
            id = R.id.areaRe;
            name = "areaRe";
            RelativeLayout areaRe = rootView.findViewById(id);
            if (areaRe == null) {
                break missingId;
            }

            id = R.id.categoryRe;
            name = "categoryRe";
            RelativeLayout categoryRe = rootView.findViewById(id);
            if (categoryRe == null) {
                break missingId;
            }

            id = R.id.classificationRe;
            name = "classificationRe";
            RelativeLayout classificationRe = rootView.findViewById(id);
            if (classificationRe == null) {
                break missingId;
            }

            id = R.id.img_category;
            name = "imgCategory";
            // Because of the implicit cast from findViewById, a view with this id that is not an
            // ImageView throws ClassCastException here instead of reaching the null check.
            ImageView imgCategory = rootView.findViewById(id);
            if (imgCategory == null) {
                break missingId;
            }

            id = R.id.img_classification;
            name = "imgClassification";
            ImageView imgClassification = rootView.findViewById(id);
            if (imgClassification == null) {
                break missingId;
            }

            id = R.id.img_macket;
            name = "imgMacket";
            ImageView imgMacket = rootView.findViewById(id);
            if (imgMacket == null) {
                break missingId;
            }

            id = R.id.img_num;
            name = "imgNum";
            ImageView imgNum = rootView.findViewById(id);
            if (imgNum == null) {
                break missingId;
            }

            // If img_price is missing, the message ends in imgPrice, and no lookup from img_screen
            // onward runs.
            id = R.id.img_price;
            name = "imgPrice";
            ImageView imgPrice = rootView.findViewById(id);
            if (imgPrice == null) {
                break missingId;
            }

            id = R.id.img_screen;
            name = "imgScreen";
            ImageView imgScreen = rootView.findViewById(id);
            if (imgScreen == null) {
                break missingId;
            }

            id = R.id.img_sort;
            name = "imgSort";
            ImageView imgSort = rootView.findViewById(id);
            if (imgSort == null) {
                break missingId;
            }

            id = R.id.img_varieties;
            name = "imgVarieties";
            ImageView imgVarieties = rootView.findViewById(id);
            if (imgVarieties == null) {
                break missingId;
            }

            id = R.id.img_weight;
            name = "imgWeight";
            ImageView imgWeight = rootView.findViewById(id);
            if (imgWeight == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            name = "ivEmpty";
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_popup_hide;
            name = "llPopupHide";
            // Declared as View, so no cast can fail here; only a missing id stops the bind.
            View llPopupHide = rootView.findViewById(id);
            if (llPopupHide == null) {
                break missingId;
            }

            // Both popup-hide ids are required, so a layout that lacks either one makes every bind
            // of it throw.
            id = R.id.ll_popup_hide2;
            name = "llPopupHide2";
            View llPopupHide2 = rootView.findViewById(id);
            if (llPopupHide2 == null) {
                break missingId;
            }

            id = R.id.ll_search;
            name = "llSearch";
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_secondSearch;
            name = "llSecondSearch";
            LinearLayout llSecondSearch = rootView.findViewById(id);
            if (llSecondSearch == null) {
                break missingId;
            }

            id = R.id.macketRe;
            name = "macketRe";
            RelativeLayout macketRe = rootView.findViewById(id);
            if (macketRe == null) {
                break missingId;
            }

            id = R.id.numRe;
            name = "numRe";
            RelativeLayout numRe = rootView.findViewById(id);
            if (numRe == null) {
                break missingId;
            }

            id = R.id.priceRe;
            name = "priceRe";
            RelativeLayout priceRe = rootView.findViewById(id);
            if (priceRe == null) {
                break missingId;
            }

            // findViewById ignores visibility, so a view that is GONE still passes this check;
            // only a view absent from the tree makes bind fail.
            id = R.id.rl_haveData;
            name = "rlHaveData";
            RelativeLayout rlHaveData = rootView.findViewById(id);
            if (rlHaveData == null) {
                break missingId;
            }

            id = R.id.rv_hotLive;
            name = "rvHotLive";
            RecyclerView rvHotLive = rootView.findViewById(id);
            if (rvHotLive == null) {
                break missingId;
            }

            id = R.id.screenRe;
            name = "screenRe";
            RelativeLayout screenRe = rootView.findViewById(id);
            if (screenRe == null) {
                break missingId;
            }

            id = R.id.sortRe;
            name = "sortRe";
            RelativeLayout sortRe = rootView.findViewById(id);
            if (sortRe == null) {
                break missingId;
            }

            id = R.id.supplySearch;
            name = "supplySearch";
            // Found first as a plain View so the null check can report supplySearch by name before
            // the nested bind runs.
            View supplySearch = rootView.findViewById(id);
            if (supplySearch == null) {
                break missingId;
            }
            // The nested bind sits outside the null-check pattern, so anything it throws passes
            // straight out of this method.
            ViewLiveMarketSearchBinding binding_supplySearch
                    = ViewLiveMarketSearchBinding.bind(supplySearch);

            // rootView.findViewById searches the whole subtree, so this id and every later one may
            // sit at any depth, including inside the supplySearch view.
            id = R.id.sv_empty_data;
            name = "svEmptyData";
            NestedScrollView svEmptyData = rootView.findViewById(id);
            if (svEmptyData == null) {
                break missingId;
            }

            id = R.id.svr_liveSupply;
            name = "svrLiveSupply";
            // svr_liveSupply must resolve to a SuperRefreshRecyclerView or a subclass of it; a
            // plain RecyclerView under this id fails the cast.
            SuperRefreshRecyclerView svrLiveSupply = rootView.findViewById(id);
            if (svrLiveSupply == null) {
                break missingId;
            }

            id = R.id.tv_area;
            name = "tvArea";
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_category;
            name = "tvCategory";
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_classification;
            name = "tvClassification";
            TextView tvClassification = rootView.findViewById(id);
            if (tvClassification == null) {
                break missingId;
            }

            // The feed-shop binding uses the same iv_empty, tv_empty and tv_recommendTitle id
            // constants. Ids are shared across layouts, and each search is limited to the rootView
            // passed in.
            id = R.id.tv_empty;
            name = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_macket;
            name = "tvMacket";
            TextView tvMacket = rootView.findViewById(id);
            if (tvMacket == null) {
                break missingId;
            }

            id = R.id.tv_num;
            name = "tvNum";
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            name = "tvPrice";
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recommendTitle;
            name = "tvRecommendTitle";
            TextView tvRecommendTitle = rootView.findViewById(id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            id = R.id.tv_screen;
            name = "tvScreen";
            TextView tvScreen = rootView.findViewById(id);
            if (tvScreen == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            name = "tvSort";
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_varieties;
            name = "tvVarieties";
            TextView tvVarieties = rootView.findViewById(id);
            if (tvVarieties == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            name = "tvWeight";
            TextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.varietiesRe;
            name = "varietiesRe";
            RelativeLayout varietiesRe = rootView.findViewById(id);
            if (varietiesRe == null) {
                break missingId;
            }

            // weightRe is the last required view; control reaches the return below only when it is
            // found.
            id = R.id.weightRe;
            name = "weightRe";
            RelativeLayout weightRe = rootView.findViewById(id);
            if (weightRe == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Many share a type, so a
            // swap such as tvNum for tvPrice would compile and bind the wrong views.
            return new FragmentTabLiveSupplyBinding((LinearLayout) rootView, areaRe, categoryRe,
                    classificationRe, imgCategory, imgClassification, imgMacket, imgNum, imgPrice,
                    imgScreen, imgSort, imgVarieties, imgWeight, ivEmpty, llPopupHide,
                    llPopupHide2, llSearch, llSecondSearch, macketRe, numRe, priceRe, rlHaveData,
                    rvHotLive, screenRe, sortRe, binding_supplySearch, svEmptyData, svrLiveSupply,
                    tvArea, tvCategory, tvClassification, tvEmpty, tvMacket, tvNum, tvPrice,
                    tvRecommendTitle, tvScreen, tvSort, tvVarieties, tvWeight, varietiesRe,
                    weightRe);
        }
        // Reached only through break; the message is the fixed prefix followed by the field name,
        // for example "Missing required view with ID: tvSort".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
