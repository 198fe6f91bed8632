/*
 * Binds the child views of the fragment_shop_second layout to typed final fields so callers can
 * use them without looking them up again. Both inflate overloads build the layout and pass its
 * root to bind, and callers can also call bind directly on a root they already hold. bind looks up
 * all ten child IDs in a fixed order and only then calls the private constructor, so a binding
 * exists only when every view was found. The first ID that is missing stops the lookup with a
 * NullPointerException naming that view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.MyNestedScrollView;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;

public final class FragmentShopSecondBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException before any lookup
   * runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RecyclerView superRecycle;

  @NonNull
  public final SwipeLoadMoreFooterLayout swipeLoadMoreFooter;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  /**
   * Typed as the app's own MyNestedScrollView. bind casts whatever view carries swipe_target to
   * this class, so the layout must declare exactly that type under that ID.
   */
  @NonNull
  public final MyNestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoad;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSort;

  private FragmentShopSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout relativeSearch,
      @NonNull RecyclerView superRecycle, @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull MyNestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull TextView tvNoData, @NonNull TextView tvSelect,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.relativeSearch = relativeSearch;
    this.superRecycle = superRecycle;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.tvNoData = tvNoData;
    this.tvSelect = tvSelect;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params. Passing true
    // would make LayoutInflater return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_shop_second, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so the exception can report which view is missing.
    String missingId;
    // Every break leaves this block early, skips the return and reaches the throw below, with
    // missingId holding the name set just before the failed lookup. For example, if swipe_target
    // returns null, the message ends in "swipeTarget".
    missingId: {
      missingId = "linearSearch";
      // findViewById searches rootView and all its descendants. A view that exists under this ID
      // but has another type fails the cast with ClassCastException, not with the missing-view
      // error.
      LinearLayout linearSearch = (LinearLayout) rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      missingId = "relativeSearch";
      LinearLayout relativeSearch = (LinearLayout) rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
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

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvSelect";
      TextView tvSelect = (TextView) rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      missingId = "tvSort";
      TextView tvSort = (TextView) rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      return new FragmentShopSecondBinding((LinearLayout) rootView, linearSearch, relativeSearch,
          superRecycle, swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, swipeToLoad,
          tvNoData, tvSelect, tvSort);
    }
    // Reached only through a break. Lookups that come after the first missing view are never
    // tried, so the message reports only one ID even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
