/*
 * Gives typed access to the activity_mine_integral_new layout, a RelativeLayout-rooted screen
 * whose twelve required views include a RecyclerView, a SwipeToLoadLayout with its refresh header,
 * load-more footer and scroll target, and several title and rule text views. The inflate overloads
 * create the tree and delegate to bind. Bind resolves each id in alphabetical field order and
 * hands the results to the private constructor. It throws on the first id it cannot find, so every
 * public field of a returned binding is non-null. The binding stores the views it finds without
 * configuring them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMineIntegralNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView integralRecycle;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeLoadMoreFooterLayout swipeLoadMoreFooter;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  /**
   * The field is typed MyNestedScrollView, so the view carrying swipe_target must be that class or
   * a subclass; any other class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyNestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoads;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget carries view_integral is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewIntegral;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked all twelve
   * views.
   */
  private ActivityMineIntegralNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView integralRecycle, @NonNull ImageView ivReturn,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull MyNestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoads, @NonNull TextView tvIntegral,
      @NonNull TextView tvRule, @NonNull TextView tvTitle, @NonNull View viewIntegral) {
    this.rootView = rootView;
    this.integralRecycle = integralRecycle;
    this.ivReturn = ivReturn;
    this.rlHeader = rlHeader;
    this.rlTitle = rlTitle;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoads = swipeToLoads;
    this.tvIntegral = tvIntegral;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewIntegral = viewIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntegralNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no container to resolve
    // against at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntegralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the parent is used here only for layout
    // params. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_integral_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attachment, so a failed lookup still leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineIntegralNewBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The order of checks follows field names: integralRecycle is checked first and viewIntegral
    // last. For example, if only swipe_to_loads were absent, the exception would report
    // "swipeToLoads" after the seven earlier lookups had succeeded.
    missingId: {
      // findViewById searches the root and its descendants, so the root may itself carry a matched
      // id.
      RecyclerView integralRecycle = rootView.findViewById(R.id.integral_recycle);
      if (integralRecycle == null) {
        missingId = "integralRecycle";
        break missingId;
      }
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        missingId = "ivReturn";
        break missingId;
      }
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        missingId = "rlHeader";
        break missingId;
      }
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }
      SwipeLoadMoreFooterLayout swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        missingId = "swipeLoadMoreFooter";
        break missingId;
      }
      RefreshHeaderView swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        missingId = "swipeRefreshHeader";
        break missingId;
      }
      MyNestedScrollView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        missingId = "swipeTarget";
        break missingId;
      }
      SwipeToLoadLayout swipeToLoads = rootView.findViewById(R.id.swipe_to_loads);
      if (swipeToLoads == null) {
        missingId = "swipeToLoads";
        break missingId;
      }
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        missingId = "tvIntegral";
        break missingId;
      }
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        missingId = "tvRule";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      View viewIntegral = rootView.findViewById(R.id.view_integral);
      if (viewIntegral == null) {
        missingId = "viewIntegral";
        break missingId;
      }
      // Fails with ClassCastException if the root is not a RelativeLayout; this check comes only
      // after every id lookup has passed.
      return new ActivityMineIntegralNewBinding((RelativeLayout) rootView, integralRecycle,
          ivReturn, rlHeader, rlTitle, swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget,
          swipeToLoads, tvIntegral, tvRule, tvTitle, viewIntegral);
    }
    // Reachable only through a break, so missingId is assigned; the text names the Java field, not
    // the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
