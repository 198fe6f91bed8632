/*
 * Holds typed references to each view that bind looks up in the fragment_mall_main layout, whose
 * root is a LinearLayout. Callers either use an inflate overload to build the tree or call bind on
 * an existing tree. Both paths end in bind, which resolves each id in a fixed order and hands all
 * results to the private constructor. After that the instance does no work of its own: every field
 * is final and set once, so the references stay fixed for the life of the binding even if views
 * are later removed from the tree.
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
import com.syderen.xmb.ui.view.StretchScrollView;
import com.stx.xhb.xbanner.XBanner;

/**
 * getRoot returns the same LinearLayout object that bind received, not a copy or a new view.
 */
public final class FragmentMallMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as XBanner from the com.stx.xhb.xbanner library. bind assigns the findViewById result
   * to this type, so a view at banner_view of an unrelated class fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAnimalClass;

  @NonNull
  public final LinearLayout llApplyQuota;

  @NonNull
  public final LinearLayout llBuyRoot;

  @NonNull
  public final LinearLayout llClassRoot;

  @NonNull
  public final LinearLayout llCowMarket;

  @NonNull
  public final LinearLayout llGoodsRoot;

  @NonNull
  public final LinearLayout llGxs;

  @NonNull
  public final LinearLayout llLiveBazaar;

  @NonNull
  public final LinearLayout llSearchHome;

  @NonNull
  public final LinearLayout llServiceStation;

  @NonNull
  public final LinearLayout llTabCowIndex;

  @NonNull
  public final LinearLayout llTabInformation;

  @NonNull
  public final LinearLayout llTabMinePasture;

  @NonNull
  public final LinearLayout llTabShop;

  @NonNull
  public final TextView marqueeViewText;

  @NonNull
  public final RelativeLayout rlHeaderSearch;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvCowMarket;

  @NonNull
  public final RecyclerView rvSelectGoods;

  @NonNull
  public final RecyclerView rvTrain;

  /**
   * Typed as the app's StretchScrollView, so the layout must place that class or a subclass at
   * scroll_home; a plain platform ScrollView there would fail the typed assignment in bind.
   */
  @NonNull
  public final StretchScrollView scrollHome;

  @NonNull
  public final TextView tvBuyMore;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClassMore;

  @NonNull
  public final TextView tvCowMore;

  @NonNull
  public final TextView tvGoodsMore;

  /**
   * Held as a TextView, so any view at view_search that is not a TextView or a subclass of it
   * fails the typed assignment in bind.
   */
  @NonNull
  public final TextView viewSearch;

  /**
   * The constructor is private, so bind is the single way to create instances. It stores arguments
   * without checks because bind has already rejected every null lookup before calling it.
   */
  private FragmentMallMainBinding(@NonNull LinearLayout rootView, @NonNull XBanner bannerView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMessage, @NonNull ImageView ivScan,
      @NonNull LinearLayout llAnimalClass, @NonNull LinearLayout llApplyQuota,
      @NonNull LinearLayout llBuyRoot, @NonNull LinearLayout llClassRoot,
      @NonNull LinearLayout llCowMarket, @NonNull LinearLayout llGoodsRoot,
      @NonNull LinearLayout llGxs, @NonNull LinearLayout llLiveBazaar,
      @NonNull LinearLayout llSearchHome, @NonNull LinearLayout llServiceStation,
      @NonNull LinearLayout llTabCowIndex, @NonNull LinearLayout llTabInformation,
      @NonNull LinearLayout llTabMinePasture, @NonNull LinearLayout llTabShop,
      @NonNull TextView marqueeViewText, @NonNull RelativeLayout rlHeaderSearch,
      @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvCowMarket,
      @NonNull RecyclerView rvSelectGoods, @NonNull RecyclerView rvTrain,
      @NonNull StretchScrollView scrollHome, @NonNull TextView tvBuyMore, @NonNull TextView tvCity,
      @NonNull TextView tvClassMore, @NonNull TextView tvCowMore, @NonNull TextView tvGoodsMore,
      @NonNull TextView viewSearch) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.llAnimalClass = llAnimalClass;
    this.llApplyQuota = llApplyQuota;
    this.llBuyRoot = llBuyRoot;
    this.llClassRoot = llClassRoot;
    this.llCowMarket = llCowMarket;
    this.llGoodsRoot = llGoodsRoot;
    this.llGxs = llGxs;
    this.llLiveBazaar = llLiveBazaar;
    this.llSearchHome = llSearchHome;
    this.llServiceStation = llServiceStation;
    this.llTabCowIndex = llTabCowIndex;
    this.llTabInformation = llTabInformation;
    this.llTabMinePasture = llTabMinePasture;
    this.llTabShop = llTabShop;
    this.marqueeViewText = marqueeViewText;
    this.rlHeaderSearch = rlHeaderSearch;
    this.rvBuy = rvBuy;
    this.rvCowMarket = rvCowMarket;
    this.rvSelectGoods = rvSelectGoods;
    this.rvTrain = rvTrain;
    this.scrollHome = scrollHome;
    this.tvBuyMore = tvBuyMore;
    this.tvCity = tvCity;
    this.tvClassMore = tvClassMore;
    this.tvCowMore = tvCowMore;
    this.tvGoodsMore = tvGoodsMore;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root instead of parent, while parent still
    // supplies layout params; the root is then added with addView only when attachToParent is
    // true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_mall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates no views; it only looks up existing ones, so every returned field points into the tree
   * passed in, and that tree may have been inflated anywhere.
   */
  @NonNull
  public static FragmentMallMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each lookup first records its id and field name, and a null result breaks out
    // to the throw below, skipping every later lookup. Reaching the end means every view was
    // found, and the method returns from inside the block, so the throw runs only on a miss.
    missingId: {
      // Lookup order matches field order. If the layout lacked both iv_scan and rv_train, the
      // search stops at iv_scan, the fourth lookup, and the message ends with ivScan; the missing
      // rv_train is reported only once iv_scan exists.
      id = R.id.banner_view;
      missingId = "bannerView";
      XBanner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_message;
      missingId = "ivMessage";
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      missingId = "ivScan";
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these LinearLayouts may sit at
      // any depth. When two views share an id, the first one the search reaches is the one bound.
      id = R.id.ll_animalClass;
      missingId = "llAnimalClass";
      LinearLayout llAnimalClass = rootView.findViewById(id);
      if (llAnimalClass == null) {
        break missingId;
      }

      id = R.id.ll_applyQuota;
      missingId = "llApplyQuota";
      LinearLayout llApplyQuota = rootView.findViewById(id);
      if (llApplyQuota == null) {
        break missingId;
      }

      id = R.id.ll_buyRoot;
      missingId = "llBuyRoot";
      LinearLayout llBuyRoot = rootView.findViewById(id);
      if (llBuyRoot == null) {
        break missingId;
      }

      id = R.id.ll_classRoot;
      missingId = "llClassRoot";
      LinearLayout llClassRoot = rootView.findViewById(id);
      if (llClassRoot == null) {
        break missingId;
      }

      id = R.id.ll_cowMarket;
      missingId = "llCowMarket";
      LinearLayout llCowMarket = rootView.findViewById(id);
      if (llCowMarket == null) {
        break missingId;
      }

      id = R.id.ll_goodsRoot;
      missingId = "llGoodsRoot";
      LinearLayout llGoodsRoot = rootView.findViewById(id);
      if (llGoodsRoot == null) {
        break missingId;
      }

      id = R.id.ll_gxs;
      missingId = "llGxs";
      LinearLayout llGxs = rootView.findViewById(id);
      if (llGxs == null) {
        break missingId;
      }

      id = R.id.ll_liveBazaar;
      missingId = "llLiveBazaar";
      LinearLayout llLiveBazaar = rootView.findViewById(id);
      if (llLiveBazaar == null) {
        break missingId;
      }

      id = R.id.ll_search_home;
      missingId = "llSearchHome";
      LinearLayout llSearchHome = rootView.findViewById(id);
      if (llSearchHome == null) {
        break missingId;
      }

      id = R.id.ll_serviceStation;
      missingId = "llServiceStation";
      LinearLayout llServiceStation = rootView.findViewById(id);
      if (llServiceStation == null) {
        break missingId;
      }

      id = R.id.ll_tabCowIndex;
      missingId = "llTabCowIndex";
      LinearLayout llTabCowIndex = rootView.findViewById(id);
      if (llTabCowIndex == null) {
        break missingId;
      }

      id = R.id.ll_tabInformation;
      missingId = "llTabInformation";
      LinearLayout llTabInformation = rootView.findViewById(id);
      if (llTabInformation == null) {
        break missingId;
      }

      id = R.id.ll_tabMinePasture;
      missingId = "llTabMinePasture";
      LinearLayout llTabMinePasture = rootView.findViewById(id);
      if (llTabMinePasture == null) {
        break missingId;
      }

      id = R.id.ll_tabShop;
      missingId = "llTabShop";
      LinearLayout llTabShop = rootView.findViewById(id);
      if (llTabShop == null) {
        break missingId;
      }

      id = R.id.marqueeView_Text;
      missingId = "marqueeViewText";
      TextView marqueeViewText = rootView.findViewById(id);
      if (marqueeViewText == null) {
        break missingId;
      }

      id = R.id.rl_headerSearch;
      missingId = "rlHeaderSearch";
      RelativeLayout rlHeaderSearch = rootView.findViewById(id);
      if (rlHeaderSearch == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      missingId = "rvBuy";
      RecyclerView rvBuy = rootView.findViewById(id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rv_cowMarket;
      missingId = "rvCowMarket";
      RecyclerView rvCowMarket = rootView.findViewById(id);
      if (rvCowMarket == null) {
        break missingId;
      }

      id = R.id.rv_selectGoods;
      missingId = "rvSelectGoods";
      RecyclerView rvSelectGoods = rootView.findViewById(id);
      if (rvSelectGoods == null) {
        break missingId;
      }

      id = R.id.rv_train;
      missingId = "rvTrain";
      RecyclerView rvTrain = rootView.findViewById(id);
      if (rvTrain == null) {
        break missingId;
      }

      id = R.id.scroll_home;
      missingId = "scrollHome";
      StretchScrollView scrollHome = rootView.findViewById(id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.tv_buyMore;
      missingId = "tvBuyMore";
      TextView tvBuyMore = rootView.findViewById(id);
      if (tvBuyMore == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_classMore;
      missingId = "tvClassMore";
      TextView tvClassMore = rootView.findViewById(id);
      if (tvClassMore == null) {
        break missingId;
      }

      id = R.id.tv_cowMore;
      missingId = "tvCowMore";
      TextView tvCowMore = rootView.findViewById(id);
      if (tvCowMore == null) {
        break missingId;
      }

      id = R.id.tv_goodsMore;
      missingId = "tvGoodsMore";
      TextView tvGoodsMore = rootView.findViewById(id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.view_search;
      missingId = "viewSearch";
      TextView viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; a tree with another root
      // passes every lookup and then throws ClassCastException here. Arguments follow the
      // constructor's parameter order, and since many share a type, a swapped pair would still
      // compile.
      return new FragmentMallMainBinding((LinearLayout) rootView, bannerView, ivLocation, ivMessage,
          ivScan, llAnimalClass, llApplyQuota, llBuyRoot, llClassRoot, llCowMarket, llGoodsRoot,
          llGxs, llLiveBazaar, llSearchHome, llServiceStation, llTabCowIndex, llTabInformation,
          llTabMinePasture, llTabShop, marqueeViewText, rlHeaderSearch, rvBuy, rvCowMarket,
          rvSelectGoods, rvTrain, scrollHome, tvBuyMore, tvCity, tvClassMore, tvCowMore, tvGoodsMore,
          viewSearch);
    }
    // missingId holds the field name rather than the layout id, so a miss at rl_headerSearch
    // produces a message ending in rlHeaderSearch. NullPointerException is unchecked, so callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
