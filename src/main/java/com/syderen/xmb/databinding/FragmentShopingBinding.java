/*
 * Binds the fragment_shoping layout to typed final fields for 28 child views, plus the
 * LinearLayout root exposed through getRoot. Both inflate overloads build the layout and hand its
 * root to bind, which looks up each child by ID in the same order as the constructor's parameters.
 * A binding is created only if every lookup returns non-null. Otherwise the first missing ID is
 * reported in a NullPointerException. Several IDs and view types, such as the swipe layout views,
 * the RecyclerView and tv_no_data, are the same ones FragmentShopSecondBinding uses.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.MyNestedScrollView;
import com.wang.rollviewpager.RollPagerView;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;

public final class FragmentShopingBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the incoming root to LinearLayout, so a layout
   * whose top-level element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout bannerbox;

  @NonNull
  public final ImageView bdimg;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final LinearLayout fragmentRg;

  /**
   * Most field names are the snake_case IDs turned into camelCase, for example car_number becoming
   * carNumber. gotoCarBtn is already camelCase as an ID, so its name is kept unchanged.
   */
  @NonNull
  public final LinearLayout gotoCarBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout jgBtn;

  @NonNull
  public final TextView jiage;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView numberStr;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final LinearLayout relativeSearch;

  /**
   * A RollPagerView from the imported rollviewpager package. The cast in bind requires roll_pager
   * to be declared as that class or a subclass in the layout.
   */
  @NonNull
  public final RollPagerView rollPager;

  /**
   * Comes from the ID sort_1. The underscore before the digit is dropped in the same way, giving
   * sort2 from sort_2.
   */
  @NonNull
  public final ImageView sort1;

  @NonNull
  public final ImageView sort2;

  @NonNull
  public final LinearLayout subLiner;

  @NonNull
  public final LinearLayout subLinerNew;

  /**
   * superRecycle through swipeToLoad, together with tvNoData, linearSearch and relativeSearch, use
   * the same IDs and types as in FragmentShopSecondBinding.
   */
  @NonNull
  public final RecyclerView superRecycle;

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
  public final TextView tvNoData;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final LinearLayout xlBtn;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Many of them
   * share a type (LinearLayout, TextView, ImageView), so swapping two arguments would still
   * compile but would silently bind the wrong view to a field.
   */
  private FragmentShopingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout bannerbox, @NonNull ImageView bdimg, @NonNull TextView carNumber,
      @NonNull LinearLayout fragmentRg, @NonNull LinearLayout gotoCarBtn, @NonNull ImageView image,
      @NonNull LinearLayout jgBtn, @NonNull TextView jiage, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout liner, @NonNull TextView numberStr, @NonNull TextView priceStr,
      @NonNull LinearLayout relativeSearch, @NonNull RollPagerView rollPager,
      @NonNull ImageView sort1, @NonNull ImageView sort2, @NonNull LinearLayout subLiner,
      @NonNull LinearLayout subLinerNew, @NonNull RecyclerView superRecycle,
      @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull MyNestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull LinearLayout topMenu,
      @NonNull TextView tvNoData, @NonNull TextView xiaoliang, @NonNull LinearLayout xlBtn) {
    this.rootView = rootView;
    this.back = back;
    this.bannerbox = bannerbox;
    this.bdimg = bdimg;
    this.carNumber = carNumber;
    this.fragmentRg = fragmentRg;
    this.gotoCarBtn = gotoCarBtn;
    this.image = image;
    this.jgBtn = jgBtn;
    this.jiage = jiage;
    this.linearSearch = linearSearch;
    this.liner = liner;
    this.numberStr = numberStr;
    this.priceStr = priceStr;
    this.relativeSearch = relativeSearch;
    this.rollPager = rollPager;
    this.sort1 = sort1;
    this.sort2 = sort2;
    this.subLiner = subLiner;
    this.subLinerNew = subLinerNew;
    this.superRecycle = superRecycle;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.topMenu = topMenu;
    this.tvNoData = tvNoData;
    this.xiaoliang = xiaoliang;
    this.xlBtn = xlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are applied and nothing is attached,
    // so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root. With true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_shoping, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopingBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so the exception can report which view is missing.
    String missingId;
    // Each break jumps past the return to the throw at the end, carrying the name assigned just
    // before the failed lookup. If bannerbox is absent, for example, the message names "bannerbox"
    // and the 26 later lookups are skipped.
    missingId: {
      missingId = "back";
      // findViewById searches rootView and its whole subtree. A match of the wrong view type
      // throws ClassCastException here, which is separate from the null case handled below.
      LinearLayout back = (LinearLayout) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "bannerbox";
      LinearLayout bannerbox = (LinearLayout) rootView.findViewById(R.id.bannerbox);
      if (bannerbox == null) {
        break missingId;
      }

      missingId = "bdimg";
      ImageView bdimg = (ImageView) rootView.findViewById(R.id.bdimg);
      if (bdimg == null) {
        break missingId;
      }

      missingId = "carNumber";
      TextView carNumber = (TextView) rootView.findViewById(R.id.car_number);
      if (carNumber == null) {
        break missingId;
      }

      missingId = "fragmentRg";
      LinearLayout fragmentRg = (LinearLayout) rootView.findViewById(R.id.fragment_rg);
      if (fragmentRg == null) {
        break missingId;
      }

      missingId = "gotoCarBtn";
      // The ID constant is R.id.gotoCarBtn, not a snake_case form, so a rename in the layout must
      // keep this exact spelling.
      LinearLayout gotoCarBtn = (LinearLayout) rootView.findViewById(R.id.gotoCarBtn);
      if (gotoCarBtn == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "jgBtn";
      LinearLayout jgBtn = (LinearLayout) rootView.findViewById(R.id.jg_btn);
      if (jgBtn == null) {
        break missingId;
      }

      missingId = "jiage";
      TextView jiage = (TextView) rootView.findViewById(R.id.jiage);
      if (jiage == null) {
        break missingId;
      }

      missingId = "linearSearch";
      LinearLayout linearSearch = (LinearLayout) rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      missingId = "liner";
      LinearLayout liner = (LinearLayout) rootView.findViewById(R.id.liner);
      if (liner == null) {
        break missingId;
      }

      missingId = "numberStr";
      TextView numberStr = (TextView) rootView.findViewById(R.id.number_str);
      if (numberStr == null) {
        break missingId;
      }

      missingId = "priceStr";
      TextView priceStr = (TextView) rootView.findViewById(R.id.price_str);
      if (priceStr == null) {
        break missingId;
      }

      missingId = "relativeSearch";
      LinearLayout relativeSearch = (LinearLayout) rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missingId;
      }

      missingId = "rollPager";
      RollPagerView rollPager = (RollPagerView) rootView.findViewById(R.id.roll_pager);
      if (rollPager == null) {
        break missingId;
      }

      missingId = "sort1";
      ImageView sort1 = (ImageView) rootView.findViewById(R.id.sort_1);
      if (sort1 == null) {
        break missingId;
      }

      missingId = "sort2";
      ImageView sort2 = (ImageView) rootView.findViewById(R.id.sort_2);
      if (sort2 == null) {
        break missingId;
      }

      missingId = "subLiner";
      LinearLayout subLiner = (LinearLayout) rootView.findViewById(R.id.sub_liner);
      if (subLiner == null) {
        break missingId;
      }

      missingId = "subLinerNew";
      LinearLayout subLinerNew = (LinearLayout) rootView.findViewById(R.id.sub_liner_new);
      if (subLinerNew == null) {
        break missingId;
      }

      missingId = "superRecycle";
      RecyclerView superRecycle = (RecyclerView) rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "swipeLoadMoreFooter";
      SwipeLoadMoreFooterLayout swipeLoadMoreFooter =
          (SwipeLoadMoreFooterLayout) rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      missingId = "swipeRefreshHeader";
      RefreshHeaderView swipeRefreshHeader =
          (RefreshHeaderView) rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      missingId = "swipeTarget";
      MyNestedScrollView swipeTarget = (MyNestedScrollView) rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      missingId = "swipeToLoad";
      SwipeToLoadLayout swipeToLoad = (SwipeToLoadLayout) rootView.findViewById(R.id.swipe_to_load);
      if (swipeToLoad == null) {
        break missingId;
      }

      missingId = "topMenu";
      LinearLayout topMenu = (LinearLayout) rootView.findViewById(R.id.top_menu);
      if (topMenu == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "xiaoliang";
      TextView xiaoliang = (TextView) rootView.findViewById(R.id.xiaoliang);
      if (xiaoliang == null) {
        break missingId;
      }

      missingId = "xlBtn";
      LinearLayout xlBtn = (LinearLayout) rootView.findViewById(R.id.xl_btn);
      if (xlBtn == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded, so every argument is non-null. The root
      // is cast to LinearLayout at this point, after the child lookups.
      return new FragmentShopingBinding((LinearLayout) rootView, back, bannerbox, bdimg, carNumber,
          fragmentRg, gotoCarBtn, image, jgBtn, jiage, linearSearch, liner, numberStr, priceStr,
          relativeSearch, rollPager, sort1, sort2, subLiner, subLinerNew, superRecycle,
          swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, swipeToLoad, topMenu, tvNoData,
          xiaoliang, xlBtn);
    }
    // Only a break can reach this line, so the message always names exactly one view: the first in
    // lookup order that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
