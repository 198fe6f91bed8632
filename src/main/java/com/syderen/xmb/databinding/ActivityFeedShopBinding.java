/*
 * Binds the activity_feed_shop layout, whose root is a RelativeLayout, to seventeen typed child
 * views, among them an XBanner, an AppBarLayout, a RecyclerView and a SuperRefreshRecyclerView.
 * Both inflate overloads funnel into bind, which looks the views up one by one in declaration
 * order and stops at the first it cannot find. Only a complete set of lookups reaches the private
 * constructor, so a constructed binding never carries a null view, and getRoot returns the root as
 * a RelativeLayout.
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
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityFeedShopBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its RelativeLayout type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Declared as XBanner, so the lookup in bind casts to that class and the view with ID
   * banner_view must be an XBanner.
   */
  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final AppBarLayout feedAppBarLayout;

  @NonNull
  public final LinearLayout jgBtn;

  @NonNull
  public final TextView jiage;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llMarketHeader;

  /**
   * Typed as LinearLayout whatever its name says; if the view with ID relative_search is of
   * another class, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RelativeLayout rlIntoCart;

  @NonNull
  public final RecyclerView rvBrand;

  /**
   * Declared with a different type from rvBrand's RecyclerView; the lookup in bind casts
   * rv_feedGoods to SuperRefreshRecyclerView.
   */
  @NonNull
  public final SuperRefreshRecyclerView rvFeedGoods;

  @NonNull
  public final ImageView sort1;

  @NonNull
  public final ImageView sort2;

  @NonNull
  public final LinearLayout subLiner;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final LinearLayout xlBtn;

  /**
   * Private so that bind, which checks every lookup for null first, is the only caller.
   */
  private ActivityFeedShopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull XBanner bannerView, @NonNull AppBarLayout feedAppBarLayout,
      @NonNull LinearLayout jgBtn, @NonNull TextView jiage, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout llMarketHeader, @NonNull LinearLayout relativeSearch,
      @NonNull RelativeLayout rlIntoCart, @NonNull RecyclerView rvBrand,
      @NonNull SuperRefreshRecyclerView rvFeedGoods, @NonNull ImageView sort1,
      @NonNull ImageView sort2, @NonNull LinearLayout subLiner, @NonNull TextView tvCartNum,
      @NonNull TextView xiaoliang, @NonNull LinearLayout xlBtn) {
    this.rootView = rootView;
    this.back = back;
    this.bannerView = bannerView;
    this.feedAppBarLayout = feedAppBarLayout;
    this.jgBtn = jgBtn;
    this.jiage = jiage;
    this.linearSearch = linearSearch;
    this.llMarketHeader = llMarketHeader;
    this.relativeSearch = relativeSearch;
    this.rlIntoCart = rlIntoCart;
    this.rvBrand = rvBrand;
    this.rvFeedGoods = rvFeedGoods;
    this.sort1 = sort1;
    this.sort2 = sort2;
    this.subLiner = subLiner;
    this.tvCartNum = tvCartNum;
    this.xiaoliang = xiaoliang;
    this.xlBtn = xlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the root is added by hand below, so passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedShopBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below while missingId
    // still names the view that failed; each successful lookup leaves the name to be overwritten
    // by the next one.
    missingId: {
      missingId = "back";
      LinearLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "bannerView";
      XBanner bannerView = rootView.findViewById(R.id.banner_view);
      if (bannerView == null) {
        break missingId;
      }

      missingId = "feedAppBarLayout";
      AppBarLayout feedAppBarLayout = rootView.findViewById(R.id.feed_appBarLayout);
      if (feedAppBarLayout == null) {
        break missingId;
      }

      missingId = "jgBtn";
      LinearLayout jgBtn = rootView.findViewById(R.id.jg_btn);
      if (jgBtn == null) {
        break missingId;
      }

      missingId = "jiage";
      TextView jiage = rootView.findViewById(R.id.jiage);
      if (jiage == null) {
        break missingId;
      }

      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      missingId = "llMarketHeader";
      LinearLayout llMarketHeader = rootView.findViewById(R.id.ll_marketHeader);
      if (llMarketHeader == null) {
        break missingId;
      }

      missingId = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missingId;
      }

      missingId = "rlIntoCart";
      RelativeLayout rlIntoCart = rootView.findViewById(R.id.rl_intoCart);
      if (rlIntoCart == null) {
        break missingId;
      }

      missingId = "rvBrand";
      RecyclerView rvBrand = rootView.findViewById(R.id.rv_brand);
      if (rvBrand == null) {
        break missingId;
      }

      missingId = "rvFeedGoods";
      // The generic findViewById casts to SuperRefreshRecyclerView here, so a view with this ID of
      // another class throws ClassCastException instead of being reported missing.
      SuperRefreshRecyclerView rvFeedGoods = rootView.findViewById(R.id.rv_feedGoods);
      if (rvFeedGoods == null) {
        break missingId;
      }

      missingId = "sort1";
      ImageView sort1 = rootView.findViewById(R.id.sort_1);
      if (sort1 == null) {
        break missingId;
      }

      missingId = "sort2";
      ImageView sort2 = rootView.findViewById(R.id.sort_2);
      if (sort2 == null) {
        break missingId;
      }

      missingId = "subLiner";
      LinearLayout subLiner = rootView.findViewById(R.id.sub_liner);
      if (subLiner == null) {
        break missingId;
      }

      missingId = "tvCartNum";
      TextView tvCartNum = rootView.findViewById(R.id.tv_cartNum);
      if (tvCartNum == null) {
        break missingId;
      }

      missingId = "xiaoliang";
      TextView xiaoliang = rootView.findViewById(R.id.xiaoliang);
      if (xiaoliang == null) {
        break missingId;
      }

      missingId = "xlBtn";
      LinearLayout xlBtn = rootView.findViewById(R.id.xl_btn);
      if (xlBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the inflated root to
      // be a RelativeLayout.
      return new ActivityFeedShopBinding((RelativeLayout) rootView, back, bannerView,
          feedAppBarLayout, jgBtn, jiage, linearSearch, llMarketHeader, relativeSearch,
          rlIntoCart, rvBrand, rvFeedGoods, sort1, sort2, subLiner, tvCartNum, xiaoliang, xlBtn);
    }
    // Only the first missing view is named. If sort_2 is absent, lookups stop right after sort1
    // succeeds and the message ends in "sort2"; later IDs such as tv_cartNum are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
