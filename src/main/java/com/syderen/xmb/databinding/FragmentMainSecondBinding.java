/*
 * Inflates or wraps the fragment_main_second layout and binds its RelativeLayout root plus 24
 * child views to typed final fields, so callers can reach them without doing their own lookups.
 * Control runs from either inflate overload into bind. bind looks up every id under the root in a
 * fixed order. If all of them resolve, it hands the views to the private constructor; at the first
 * one that does not resolve, it throws a NullPointerException naming that field. The finished
 * object holds no state beyond those view references and never changes them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.MyNestedScrollView;
import com.syderen.xmb.views.RiseNumberTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.rollviewpager.RollPagerView;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;

/**
 * Holds one fixed set of view references per bound layout. An instance can only come from bind, so
 * any instance a caller holds already has all 25 views present.
 */
public final class FragmentMainSecondBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type is RelativeLayout, which is why
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final LinearLayout linearRecommend;

  @NonNull
  public final LinearLayout linearShop;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final RecyclerView menuRecycle;

  @NonNull
  public final RecyclerView recycleRecommend;

  @NonNull
  public final RollPagerView rollPager;

  @NonNull
  public final RecyclerView shopRecycle;

  /**
   * Declared as plain View, so any view class under status_bar_view satisfies the lookup and no
   * cast to a narrower type can fail.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SwipeLoadMoreFooterLayout swipeLoadMoreFooter;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final MyNestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoad;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvDataMore;

  /**
   * tvHerdsman, tvMoney and tvSheep are typed as RiseNumberTextView. findViewById returns whatever
   * type the assignment expects, so if the layout puts a different view class under one of these
   * ids, bind fails at that assignment with a ClassCastException rather than returning null.
   */
  @NonNull
  public final RiseNumberTextView tvHerdsman;

  @NonNull
  public final RiseNumberTextView tvMoney;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final RiseNumberTextView tvSheep;

  @NonNull
  public final TextView tvVideoMore;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so all fields are
   * set exactly once to real views.
   */
  private FragmentMainSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearData, @NonNull LinearLayout linearMenu,
      @NonNull LinearLayout linearRecommend, @NonNull LinearLayout linearShop,
      @NonNull LinearLayout linearVideo, @NonNull RecyclerView menuRecycle,
      @NonNull RecyclerView recycleRecommend, @NonNull RollPagerView rollPager,
      @NonNull RecyclerView shopRecycle, @NonNull View statusBarView,
      @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull MyNestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull TextView tvBarrage,
      @NonNull TextView tvDataMore, @NonNull RiseNumberTextView tvHerdsman,
      @NonNull RiseNumberTextView tvMoney, @NonNull TextView tvNoData,
      @NonNull TextView tvRecommend, @NonNull TextView tvRecommendMore,
      @NonNull RiseNumberTextView tvSheep, @NonNull TextView tvVideoMore,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.linearData = linearData;
    this.linearMenu = linearMenu;
    this.linearRecommend = linearRecommend;
    this.linearShop = linearShop;
    this.linearVideo = linearVideo;
    this.menuRecycle = menuRecycle;
    this.recycleRecommend = recycleRecommend;
    this.rollPager = rollPager;
    this.shopRecycle = shopRecycle;
    this.statusBarView = statusBarView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.tvBarrage = tvBarrage;
    this.tvDataMore = tvDataMore;
    this.tvHerdsman = tvHerdsman;
    this.tvMoney = tvMoney;
    this.tvNoData = tvNoData;
    this.tvRecommend = tvRecommend;
    this.tvRecommendMore = tvRecommendMore;
    this.tvSheep = tvSheep;
    this.tvVideoMore = tvVideoMore;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same root that bind received, not a copy, so adding this view to a container or
   * detaching it affects the bound tree directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach. The root therefore
   * comes back detached and without layout params taken from a container.
   */
  @NonNull
  public static FragmentMainSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a parent, because it is dereferenced for
   * addView. When attachToParent is false, parent is used only to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it yet. Attachment is then left to the explicit addView
    // below, so both paths go through the same bind call.
    View root = inflater.inflate(R.layout.fragment_main_second, parent, false);
    // Adds the root as the last child of the parent, before bind runs. A bind failure therefore
    // still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree contains all 24 ids. Lookups run top to
   * bottom, so only the first absent id is reported, and views found before it are discarded.
   */
  @NonNull
  public static FragmentMainSecondBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingId;
    // A break from this labelled block skips the return and lands on the throw. missingId still
    // holds the name assigned just before the failed lookup.
    missingId: {
      id = R.id.linear_data;
      missingId = "linearData";
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id. That null is what each break checks for.
      LinearLayout linearData = rootView.findViewById(id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linear_menu;
      missingId = "linearMenu";
      LinearLayout linearMenu = rootView.findViewById(id);
      if (linearMenu == null) {
        break missingId;
      }

      id = R.id.linear_recommend;
      missingId = "linearRecommend";
      LinearLayout linearRecommend = rootView.findViewById(id);
      if (linearRecommend == null) {
        break missingId;
      }

      id = R.id.linear_shop;
      missingId = "linearShop";
      LinearLayout linearShop = rootView.findViewById(id);
      if (linearShop == null) {
        break missingId;
      }

      id = R.id.linear_video;
      missingId = "linearVideo";
      LinearLayout linearVideo = rootView.findViewById(id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.menu_recycle;
      missingId = "menuRecycle";
      RecyclerView menuRecycle = rootView.findViewById(id);
      if (menuRecycle == null) {
        break missingId;
      }

      id = R.id.recycle_recommend;
      missingId = "recycleRecommend";
      RecyclerView recycleRecommend = rootView.findViewById(id);
      if (recycleRecommend == null) {
        break missingId;
      }

      id = R.id.roll_pager;
      missingId = "rollPager";
      RollPagerView rollPager = rootView.findViewById(id);
      if (rollPager == null) {
        break missingId;
      }

      id = R.id.shop_recycle;
      missingId = "shopRecycle";
      RecyclerView shopRecycle = rootView.findViewById(id);
      if (shopRecycle == null) {
        break missingId;
      }

      // Example: if every view up to shopRecycle resolves but status_bar_view is absent, missingId
      // has just become "statusBarView". The break then produces "Missing required view with ID:
      // statusBarView", and none of the later ids is tried.
      id = R.id.status_bar_view;
      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      missingId = "swipeLoadMoreFooter";
      SwipeLoadMoreFooterLayout swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      missingId = "swipeRefreshHeader";
      RefreshHeaderView swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      missingId = "swipeTarget";
      MyNestedScrollView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipe_to_load;
      missingId = "swipeToLoad";
      SwipeToLoadLayout swipeToLoad = rootView.findViewById(id);
      if (swipeToLoad == null) {
        break missingId;
      }

      id = R.id.tv_barrage;
      missingId = "tvBarrage";
      TextView tvBarrage = rootView.findViewById(id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_data_more;
      missingId = "tvDataMore";
      TextView tvDataMore = rootView.findViewById(id);
      if (tvDataMore == null) {
        break missingId;
      }

      id = R.id.tv_herdsman;
      missingId = "tvHerdsman";
      RiseNumberTextView tvHerdsman = rootView.findViewById(id);
      if (tvHerdsman == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      RiseNumberTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      missingId = "tvRecommend";
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_more;
      missingId = "tvRecommendMore";
      TextView tvRecommendMore = rootView.findViewById(id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_sheep;
      missingId = "tvSheep";
      RiseNumberTextView tvSheep = rootView.findViewById(id);
      if (tvSheep == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      missingId = "tvVideoMore";
      TextView tvVideoMore = rootView.findViewById(id);
      if (tvVideoMore == null) {
        break missingId;
      }

      id = R.id.video_player;
      missingId = "videoPlayer";
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself a RelativeLayout. A root of another
      // class passes all the lookups and then fails here with a ClassCastException.
      return new FragmentMainSecondBinding((RelativeLayout) rootView, linearData, linearMenu,
          linearRecommend, linearShop, linearVideo, menuRecycle, recycleRecommend, rollPager,
          shopRecycle, statusBarView, swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget,
          swipeToLoad, tvBarrage, tvDataMore, tvHerdsman, tvMoney, tvNoData, tvRecommend,
          tvRecommendMore, tvSheep, tvVideoMore, videoPlayer);
    }
    // Reached only through a break, never by falling through, because the block ends in a return.
    // The message carries the field name stored in missingId, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
