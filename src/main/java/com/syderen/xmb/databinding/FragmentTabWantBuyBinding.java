/*
 * Binds the views of the fragment_tab_want_buy layout to typed final fields, so callers reach them
 * without doing their own lookups. An instance comes from inflate, which builds the view tree, or
 * from bind, which takes a tree that already exists. Both routes end in bind, the only caller of
 * the private constructor. bind looks up each required id below the root and throws at the first
 * one it cannot find, so a returned binding never holds a null view. The included search view is
 * exposed as its own ViewLiveMarketSearchBinding rather than as a bare view.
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

public final class FragmentTabWantBuyBinding implements ViewBinding {
  /**
   * Top of the layout, cast to LinearLayout in bind; callers reach it through getRoot instead of a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for this id,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View llPopupHide;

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
   * Holds the nested binding built from the view with id supplySearch; the included view itself is
   * not stored as a field here.
   */
  @NonNull
  public final ViewLiveMarketSearchBinding supplySearch;

  @NonNull
  public final NestedScrollView svEmptyData;

  /**
   * Custom recycler type from the app's swipelayout package; the view under this id must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SuperRefreshRecyclerView svrLiveSupply;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClassification;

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
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor only stores references and does no lookups of its own.
   */
  private FragmentTabWantBuyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout areaRe,
      @NonNull RelativeLayout categoryRe, @NonNull RelativeLayout classificationRe,
      @NonNull ImageView imgCategory, @NonNull ImageView imgClassification,
      @NonNull ImageView imgMacket, @NonNull ImageView imgNum, @NonNull ImageView imgPrice,
      @NonNull ImageView imgScreen, @NonNull ImageView imgSort, @NonNull ImageView imgVarieties,
      @NonNull ImageView imgWeight, @NonNull ImageView ivEmpty, @NonNull View llPopupHide,
      @NonNull View llPopupHide2, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSecondSearch,
      @NonNull RelativeLayout macketRe, @NonNull RelativeLayout numRe,
      @NonNull RelativeLayout priceRe, @NonNull RelativeLayout rlHaveData,
      @NonNull RecyclerView rvHotLive, @NonNull RelativeLayout screenRe,
      @NonNull RelativeLayout sortRe, @NonNull ViewLiveMarketSearchBinding supplySearch,
      @NonNull NestedScrollView svEmptyData, @NonNull SuperRefreshRecyclerView svrLiveSupply,
      @NonNull TextView tvArea, @NonNull TextView tvCategory,
      @NonNull TextView tvClassification, @NonNull TextView tvEmpty, @NonNull TextView tvMacket,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvScreen, @NonNull TextView tvSort, @NonNull TextView tvVarieties,
      @NonNull TextView tvWeight, @NonNull RelativeLayout varietiesRe,
      @NonNull RelativeLayout weightRe) {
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
    // Returns the view that was passed to bind, which is the layout's own root and never the
    // parent given to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentTabWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because then the call returns the layout's own root
    // rather than the parent, and bind needs that root; a non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tab_want_buy, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required id fails at inflation time
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentTabWantBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Labeled block: each failed lookup breaks out with missingId naming that view, and only a run
    // in which every lookup succeeds reaches the return inside it.
    missingId: {
      missingId = "areaRe";
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      RelativeLayout areaRe = rootView.findViewById(R.id.areaRe);
      if (areaRe == null) {
        break missingId;
      }

      missingId = "categoryRe";
      RelativeLayout categoryRe = rootView.findViewById(R.id.categoryRe);
      if (categoryRe == null) {
        break missingId;
      }

      missingId = "classificationRe";
      RelativeLayout classificationRe = rootView.findViewById(R.id.classificationRe);
      if (classificationRe == null) {
        break missingId;
      }

      // missingId records the field name, not the resource id name: a missing img_category is
      // reported as imgCategory.
      missingId = "imgCategory";
      ImageView imgCategory = rootView.findViewById(R.id.img_category);
      if (imgCategory == null) {
        break missingId;
      }

      missingId = "imgClassification";
      ImageView imgClassification = rootView.findViewById(R.id.img_classification);
      if (imgClassification == null) {
        break missingId;
      }

      missingId = "imgMacket";
      ImageView imgMacket = rootView.findViewById(R.id.img_macket);
      if (imgMacket == null) {
        break missingId;
      }

      missingId = "imgNum";
      ImageView imgNum = rootView.findViewById(R.id.img_num);
      if (imgNum == null) {
        break missingId;
      }

      missingId = "imgPrice";
      ImageView imgPrice = rootView.findViewById(R.id.img_price);
      if (imgPrice == null) {
        break missingId;
      }

      missingId = "imgScreen";
      ImageView imgScreen = rootView.findViewById(R.id.img_screen);
      if (imgScreen == null) {
        break missingId;
      }

      missingId = "imgSort";
      ImageView imgSort = rootView.findViewById(R.id.img_sort);
      if (imgSort == null) {
        break missingId;
      }

      missingId = "imgVarieties";
      ImageView imgVarieties = rootView.findViewById(R.id.img_varieties);
      if (imgVarieties == null) {
        break missingId;
      }

      missingId = "imgWeight";
      ImageView imgWeight = rootView.findViewById(R.id.img_weight);
      if (imgWeight == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "llPopupHide";
      // The result is kept as a plain View, so any view class under ll_popup_hide passes; only its
      // absence fails.
      View llPopupHide = rootView.findViewById(R.id.ll_popup_hide);
      if (llPopupHide == null) {
        break missingId;
      }

      missingId = "llPopupHide2";
      View llPopupHide2 = rootView.findViewById(R.id.ll_popup_hide2);
      if (llPopupHide2 == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llSecondSearch";
      LinearLayout llSecondSearch = rootView.findViewById(R.id.ll_secondSearch);
      if (llSecondSearch == null) {
        break missingId;
      }

      missingId = "macketRe";
      RelativeLayout macketRe = rootView.findViewById(R.id.macketRe);
      if (macketRe == null) {
        break missingId;
      }

      missingId = "numRe";
      RelativeLayout numRe = rootView.findViewById(R.id.numRe);
      if (numRe == null) {
        break missingId;
      }

      missingId = "priceRe";
      RelativeLayout priceRe = rootView.findViewById(R.id.priceRe);
      if (priceRe == null) {
        break missingId;
      }

      missingId = "rlHaveData";
      RelativeLayout rlHaveData = rootView.findViewById(R.id.rl_haveData);
      if (rlHaveData == null) {
        break missingId;
      }

      missingId = "rvHotLive";
      RecyclerView rvHotLive = rootView.findViewById(R.id.rv_hotLive);
      if (rvHotLive == null) {
        break missingId;
      }

      missingId = "screenRe";
      RelativeLayout screenRe = rootView.findViewById(R.id.screenRe);
      if (screenRe == null) {
        break missingId;
      }

      missingId = "sortRe";
      RelativeLayout sortRe = rootView.findViewById(R.id.sortRe);
      if (sortRe == null) {
        break missingId;
      }

      missingId = "supplySearch";
      // Looked up as a plain View because it is passed straight to the nested binding's bind as
      // that binding's root.
      View supplySearch = rootView.findViewById(R.id.supplySearch);
      if (supplySearch == null) {
        break missingId;
      }
      // The nested binding is built before the lookups that follow, so it is created even when a
      // later id such as sv_empty_data is missing and the exception is thrown anyway.
      ViewLiveMarketSearchBinding binding_supplySearch = ViewLiveMarketSearchBinding.bind(supplySearch);

      missingId = "svEmptyData";
      NestedScrollView svEmptyData = rootView.findViewById(R.id.sv_empty_data);
      if (svEmptyData == null) {
        break missingId;
      }

      missingId = "svrLiveSupply";
      // The assignment casts to SuperRefreshRecyclerView; a plain RecyclerView under
      // svr_liveSupply would fail here with ClassCastException rather than with the missing-view
      // message.
      SuperRefreshRecyclerView svrLiveSupply = rootView.findViewById(R.id.svr_liveSupply);
      if (svrLiveSupply == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      missingId = "tvClassification";
      TextView tvClassification = rootView.findViewById(R.id.tv_classification);
      if (tvClassification == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvMacket";
      TextView tvMacket = rootView.findViewById(R.id.tv_macket);
      if (tvMacket == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = rootView.findViewById(R.id.tv_recommendTitle);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      missingId = "tvScreen";
      TextView tvScreen = rootView.findViewById(R.id.tv_screen);
      if (tvScreen == null) {
        break missingId;
      }

      missingId = "tvSort";
      TextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      missingId = "tvVarieties";
      TextView tvVarieties = rootView.findViewById(R.id.tv_varieties);
      if (tvVarieties == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      missingId = "varietiesRe";
      RelativeLayout varietiesRe = rootView.findViewById(R.id.varietiesRe);
      if (varietiesRe == null) {
        break missingId;
      }

      missingId = "weightRe";
      RelativeLayout weightRe = rootView.findViewById(R.id.weightRe);
      if (weightRe == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentTabWantBuyBinding((LinearLayout) rootView, areaRe, categoryRe,
          classificationRe, imgCategory, imgClassification, imgMacket, imgNum, imgPrice,
          imgScreen, imgSort, imgVarieties, imgWeight, ivEmpty, llPopupHide, llPopupHide2,
          llSearch, llSecondSearch, macketRe, numRe, priceRe, rlHaveData, rvHotLive, screenRe,
          sortRe, binding_supplySearch, svEmptyData, svrLiveSupply, tvArea, tvCategory,
          tvClassification, tvEmpty, tvMacket, tvNum, tvPrice, tvRecommendTitle, tvScreen,
          tvSort, tvVarieties, tvWeight, varietiesRe, weightRe);
    }
    // Reached only through a break, and the lookup order decides the message: with both tv_area
    // and tv_weight absent it reads "Missing required view with ID: tvArea", because tvArea is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
