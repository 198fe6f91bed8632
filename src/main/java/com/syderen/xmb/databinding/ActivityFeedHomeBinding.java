/*
 * Holds direct references to the views of R.layout.activity_feed_home, whose top-level view is a
 * RelativeLayout, so code using the screen reads fields instead of searching the tree. The inflate
 * overloads create the tree and hand it to bind. bind resolves each child ID in declaration order,
 * stops at the first one that is missing, and passes only a complete set to the private
 * constructor. A binding is therefore all or nothing: either every field refers to a found view,
 * or bind throws a NullPointerException naming the missing one.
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

import com.syderen.payment.views.MyNestedScrollView;
import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.RefreshHeaderView;
import com.syderen.xmb.views.swipelayout.SwipeLoadMoreFooterLayout;
import com.syderen.xmb.views.swipelayout.SwipeToLoadLayout;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityFeedHomeBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as RelativeLayout because bind casts the
   * passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a child found under rootView. It is assigned once in the constructor and
   * is never reassigned or null.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final LinearLayout fragmentRg;

  /**
   * goodsRecycle and rvBrand are two separate RecyclerViews. This binding only finds them and sets
   * no adapter or layout manager, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView goodsRecycle;

  @NonNull
  public final LinearLayout gotoCarBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout jgBtn;

  @NonNull
  public final TextView jiage;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView numberStr;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RelativeLayout rlIntoCart;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final ImageView sort1;

  @NonNull
  public final ImageView sort2;

  @NonNull
  public final LinearLayout subLiner;

  @NonNull
  public final LinearLayout subLinerNew;

  /**
   * The four swipe-prefixed views are each looked up on their own from the same root. bind checks
   * only that each ID exists, not how these views are nested.
   */
  @NonNull
  public final SwipeLoadMoreFooterLayout swipeLoadMoreFooter;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final MyNestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoad;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final LinearLayout xlBtn;

  /**
   * Only bind calls this constructor. Parameters of the same type, such as the many LinearLayout
   * and TextView arguments, must stay in field order: a swapped pair would still compile but bind
   * the wrong views.
   */
  private ActivityFeedHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull XBanner bannerView, @NonNull TextView carNumber,
      @NonNull LinearLayout fragmentRg, @NonNull RecyclerView goodsRecycle,
      @NonNull LinearLayout gotoCarBtn, @NonNull ImageView image, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout jgBtn, @NonNull TextView jiage,
      @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout linearSearch,
      @NonNull TextView numberStr, @NonNull TextView priceStr,
      @NonNull LinearLayout relativeSearch, @NonNull RelativeLayout rlIntoCart,
      @NonNull RecyclerView rvBrand, @NonNull ImageView sort1, @NonNull ImageView sort2,
      @NonNull LinearLayout subLiner, @NonNull LinearLayout subLinerNew,
      @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull MyNestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull LinearLayout topMenu,
      @NonNull TextView tvCartNum, @NonNull TextView tvEmpty, @NonNull TextView tvGuarantee,
      @NonNull TextView xiaoliang, @NonNull LinearLayout xlBtn) {
    this.rootView = rootView;
    this.back = back;
    this.bannerView = bannerView;
    this.carNumber = carNumber;
    this.fragmentRg = fragmentRg;
    this.goodsRecycle = goodsRecycle;
    this.gotoCarBtn = gotoCarBtn;
    this.image = image;
    this.ivEmpty = ivEmpty;
    this.jgBtn = jgBtn;
    this.jiage = jiage;
    this.layoutEmpty = layoutEmpty;
    this.linearSearch = linearSearch;
    this.numberStr = numberStr;
    this.priceStr = priceStr;
    this.relativeSearch = relativeSearch;
    this.rlIntoCart = rlIntoCart;
    this.rvBrand = rvBrand;
    this.sort1 = sort1;
    this.sort2 = sort2;
    this.subLiner = subLiner;
    this.subLinerNew = subLinerNew;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.topMenu = topMenu;
    this.tvCartNum = tvCartNum;
    this.tvEmpty = tvEmpty;
    this.tvGuarantee = tvGuarantee;
    this.xiaoliang = xiaoliang;
    this.xlBtn = xlBtn;
  }

  /**
   * Hands back the RelativeLayout originally passed to bind, with no lookup or allocation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by forwarding null and false to the three-argument
   * overload.
   */
  @NonNull
  public static ActivityFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params. The literal false
    // keeps the inflater from attaching, so the addView below is the single place where the root
    // joins parent.
    View root = inflater.inflate(R.layout.activity_feed_home, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any addView, so a failed lookup throws while the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report which view is missing.
    int id;
    String name;
    // A missing view breaks out of this labelled block to the throw below. Only the return at the
    // end of the block exits normally.
    missingId: {
      id = R.id.back;
      name = "back";
      // rootView.findViewById also matches rootView itself as well as its descendants. null means
      // no view carries this ID; a view of another class under this ID would instead cause a
      // ClassCastException at this assignment.
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_view;
      name = "bannerView";
      XBanner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.car_number;
      name = "carNumber";
      TextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.fragment_rg;
      name = "fragmentRg";
      LinearLayout fragmentRg = rootView.findViewById(id);
      if (fragmentRg == null) {
        break missingId;
      }

      id = R.id.goods_recycle;
      name = "goodsRecycle";
      RecyclerView goodsRecycle = rootView.findViewById(id);
      if (goodsRecycle == null) {
        break missingId;
      }

      id = R.id.gotoCarBtn;
      name = "gotoCarBtn";
      LinearLayout gotoCarBtn = rootView.findViewById(id);
      if (gotoCarBtn == null) {
        break missingId;
      }

      id = R.id.image;
      name = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      name = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.jg_btn;
      name = "jgBtn";
      LinearLayout jgBtn = rootView.findViewById(id);
      if (jgBtn == null) {
        break missingId;
      }

      id = R.id.jiage;
      name = "jiage";
      TextView jiage = rootView.findViewById(id);
      if (jiage == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      name = "layoutEmpty";
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.linear_search;
      name = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.number_str;
      name = "numberStr";
      TextView numberStr = rootView.findViewById(id);
      if (numberStr == null) {
        break missingId;
      }

      id = R.id.price_str;
      name = "priceStr";
      TextView priceStr = rootView.findViewById(id);
      if (priceStr == null) {
        break missingId;
      }

      id = R.id.relative_search;
      name = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.rl_intoCart;
      name = "rlIntoCart";
      RelativeLayout rlIntoCart = rootView.findViewById(id);
      if (rlIntoCart == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      name = "rvBrand";
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.sort_1;
      name = "sort1";
      ImageView sort1 = rootView.findViewById(id);
      if (sort1 == null) {
        break missingId;
      }

      id = R.id.sort_2;
      name = "sort2";
      ImageView sort2 = rootView.findViewById(id);
      if (sort2 == null) {
        break missingId;
      }

      id = R.id.sub_liner;
      name = "subLiner";
      LinearLayout subLiner = rootView.findViewById(id);
      if (subLiner == null) {
        break missingId;
      }

      id = R.id.sub_liner_new;
      name = "subLinerNew";
      LinearLayout subLinerNew = rootView.findViewById(id);
      if (subLinerNew == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      name = "swipeLoadMoreFooter";
      SwipeLoadMoreFooterLayout swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      name = "swipeRefreshHeader";
      RefreshHeaderView swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      name = "swipeTarget";
      MyNestedScrollView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipe_to_load;
      name = "swipeToLoad";
      SwipeToLoadLayout swipeToLoad = rootView.findViewById(id);
      if (swipeToLoad == null) {
        break missingId;
      }

      id = R.id.top_menu;
      name = "topMenu";
      LinearLayout topMenu = rootView.findViewById(id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.tv_cartNum;
      name = "tvCartNum";
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      name = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      name = "tvGuarantee";
      TextView tvGuarantee = rootView.findViewById(id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.xiaoliang;
      name = "xiaoliang";
      TextView xiaoliang = rootView.findViewById(id);
      if (xiaoliang == null) {
        break missingId;
      }

      id = R.id.xl_btn;
      name = "xlBtn";
      LinearLayout xlBtn = rootView.findViewById(id);
      if (xlBtn == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's outermost element is one.
      // Otherwise this throws ClassCastException after all child lookups have passed.
      return new ActivityFeedHomeBinding((RelativeLayout) rootView, back, bannerView, carNumber,
          fragmentRg, goodsRecycle, gotoCarBtn, image, ivEmpty, jgBtn, jiage, layoutEmpty,
          linearSearch, numberStr, priceStr, relativeSearch, rlIntoCart, rvBrand, sort1, sort2,
          subLiner, subLinerNew, swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, swipeToLoad,
          topMenu, tvCartNum, tvEmpty, tvGuarantee, xiaoliang, xlBtn);
    }
    // name was set just before the failed lookup, so the message reports the first absent view in
    // lookup order. For example, if sort_1 is present but sort_2 is missing, the message ends in
    // "sort2" and nothing after sort_2 is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
