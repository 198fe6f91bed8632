/*
 * Binds the fragment_shop layout to eighteen typed fields under a LinearLayout root. The fields
 * are two ImageViews, three layout containers, a RecyclerView, a SwipeLoadMoreFooterLayout, a
 * RefreshHeaderView, a MyNestedScrollView, a SwipeToLoadLayout and eight TextViews. Both inflate
 * overloads pass the inflated root to bind, which resolves the IDs one at a time in field order.
 * The first absent ID ends the lookup with a NullPointerException naming the field, so a
 * constructed binding never has a null view.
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
import com.wang.autolayout.AutoLinearLayout;
import com.wang.autolayout.AutoRelativeLayout;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final ImageView imageDescription;

  @NonNull
  public final AutoLinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSort;

  @NonNull
  public final AutoRelativeLayout relativeSearch;

  /**
   * Declared as a plain RecyclerView, though other bindings in this package read
   * R.id.super_recycle as a SuperRefreshRecyclerView; each binding uses the class its own layout
   * declares.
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
  public final TextView tvFarm;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvHelpPoor;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvVeterinary;

  /**
   * Called only from bind once every lookup has succeeded; it copies the references without
   * further checks.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSearch,
      @NonNull ImageView imageDescription, @NonNull AutoLinearLayout linearSearch,
      @NonNull LinearLayout linearSort, @NonNull AutoRelativeLayout relativeSearch,
      @NonNull RecyclerView superRecycle, @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull MyNestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull TextView tvFarm, @NonNull TextView tvFeed,
      @NonNull TextView tvHelpPoor, @NonNull TextView tvMeet, @NonNull TextView tvOther,
      @NonNull TextView tvRecommend, @NonNull TextView tvSort, @NonNull TextView tvVeterinary) {
    this.rootView = rootView;
    this.backSearch = backSearch;
    this.imageDescription = imageDescription;
    this.linearSearch = linearSearch;
    this.linearSort = linearSort;
    this.relativeSearch = relativeSearch;
    this.superRecycle = superRecycle;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.tvFarm = tvFarm;
    this.tvFeed = tvFeed;
    this.tvHelpPoor = tvHelpPoor;
    this.tvMeet = tvMeet;
    this.tvOther = tvOther;
    this.tvRecommend = tvRecommend;
    this.tvSort = tvSort;
    this.tvVeterinary = tvVeterinary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent supplies layout parameters,
    // but the returned view stays this layout's root so bind can search it.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is absent.
    String missingId;
    // Each failed check breaks out of this labeled block to the throw after it; only a full pass
    // reaches the return.
    missingId: {
      missingId = "backSearch";
      ImageView backSearch = rootView.findViewById(R.id.back_search);
      if (backSearch == null) {
        break missingId;
      }

      missingId = "imageDescription";
      ImageView imageDescription = rootView.findViewById(R.id.image_description);
      if (imageDescription == null) {
        break missingId;
      }

      missingId = "linearSearch";
      AutoLinearLayout linearSearch = rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      missingId = "linearSort";
      LinearLayout linearSort = rootView.findViewById(R.id.linear_sort);
      if (linearSort == null) {
        break missingId;
      }

      missingId = "relativeSearch";
      AutoRelativeLayout relativeSearch = rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missingId;
      }

      missingId = "superRecycle";
      // This lookup casts to RecyclerView, so any RecyclerView subclass under this ID is accepted;
      // a view that is not a RecyclerView throws ClassCastException.
      RecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "swipeLoadMoreFooter";
      SwipeLoadMoreFooterLayout swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      missingId = "swipeRefreshHeader";
      RefreshHeaderView swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      missingId = "swipeTarget";
      // The lookup accepts only MyNestedScrollView or a subclass under swipe_target; another class
      // throws ClassCastException here.
      MyNestedScrollView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      missingId = "swipeToLoad";
      SwipeToLoadLayout swipeToLoad = rootView.findViewById(R.id.swipe_to_load);
      if (swipeToLoad == null) {
        break missingId;
      }

      missingId = "tvFarm";
      TextView tvFarm = rootView.findViewById(R.id.tv_farm);
      if (tvFarm == null) {
        break missingId;
      }

      missingId = "tvFeed";
      TextView tvFeed = rootView.findViewById(R.id.tv_feed);
      if (tvFeed == null) {
        break missingId;
      }

      missingId = "tvHelpPoor";
      TextView tvHelpPoor = rootView.findViewById(R.id.tv_help_poor);
      if (tvHelpPoor == null) {
        break missingId;
      }

      missingId = "tvMeet";
      TextView tvMeet = rootView.findViewById(R.id.tv_meet);
      if (tvMeet == null) {
        break missingId;
      }

      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        break missingId;
      }

      missingId = "tvRecommend";
      TextView tvRecommend = rootView.findViewById(R.id.tv_recommend);
      if (tvRecommend == null) {
        break missingId;
      }

      missingId = "tvSort";
      TextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      missingId = "tvVeterinary";
      TextView tvVeterinary = rootView.findViewById(R.id.tv_veterinary);
      if (tvVeterinary == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; eight same-typed TextViews sit side by
      // side, so a swap among them would compile and silently misbind fields.
      return new FragmentShopBinding((LinearLayout) rootView, backSearch, imageDescription,
          linearSearch, linearSort, relativeSearch, superRecycle, swipeLoadMoreFooter,
          swipeRefreshHeader, swipeTarget, swipeToLoad, tvFarm, tvFeed, tvHelpPoor, tvMeet, tvOther,
          tvRecommend, tvSort, tvVeterinary);
    }
    // Example: if tv_meet is absent, the first thirteen lookups succeed, the fourteenth breaks
    // with missingId equal to tvMeet, and tvOther, tvRecommend, tvSort and tvVeterinary are never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
