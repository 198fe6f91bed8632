/*
 * Binds the activity_mine_pasture_live layout, whose LinearLayout root holds eighteen required
 * views. Among them are several label, arrow and container groups, a SuperRefreshRecyclerView and
 * a TitleView. One entry, supplySearch, is an included sub-layout: bind finds its root as a plain
 * View and wraps it with ViewLivePastureSearchBinding.bind, so the field exposes a nested binding
 * rather than a view. The inflate overloads create the tree and delegate to bind, which checks
 * each id in alphabetical field order and throws at the first one missing. The private constructor
 * receives only values that have passed these checks.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMinePastureLiveBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the incoming view to LinearLayout before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categoryRe;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgClassification;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgVarieties;

  @NonNull
  public final RelativeLayout liveTypeRe;

  @NonNull
  public final LinearLayout llPopupHide;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSecondSearch;

  @NonNull
  public final RelativeLayout monthRe;

  /**
   * Holds the binding for the included layout, not the included root view; callers reach the
   * include's children through this object's own fields.
   */
  @NonNull
  public final ViewLivePastureSearchBinding supplySearch;

  /**
   * Typed SuperRefreshRecyclerView, so the view carrying svr_liveSupply must be that class or a
   * subclass.
   */
  @NonNull
  public final SuperRefreshRecyclerView svrLiveSupply;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvVarieties;

  @NonNull
  public final RelativeLayout varietiesRe;

  /**
   * Private, so bind is the only source of instances, and every argument has already been checked
   * or produced by a nested bind.
   */
  private ActivityMinePastureLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryRe, @NonNull ImageView imgCategory,
      @NonNull ImageView imgClassification, @NonNull ImageView imgMonth,
      @NonNull ImageView imgVarieties, @NonNull RelativeLayout liveTypeRe,
      @NonNull LinearLayout llPopupHide, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSecondSearch, @NonNull RelativeLayout monthRe,
      @NonNull ViewLivePastureSearchBinding supplySearch,
      @NonNull SuperRefreshRecyclerView svrLiveSupply, @NonNull TextView tvCategory,
      @NonNull TextView tvClassification, @NonNull TextView tvMonth, @NonNull TitleView tvTitleView,
      @NonNull TextView tvVarieties, @NonNull RelativeLayout varietiesRe) {
    this.rootView = rootView;
    this.categoryRe = categoryRe;
    this.imgCategory = imgCategory;
    this.imgClassification = imgClassification;
    this.imgMonth = imgMonth;
    this.imgVarieties = imgVarieties;
    this.liveTypeRe = liveTypeRe;
    this.llPopupHide = llPopupHide;
    this.llSearch = llSearch;
    this.llSecondSearch = llSecondSearch;
    this.monthRe = monthRe;
    this.supplySearch = supplySearch;
    this.svrLiveSupply = svrLiveSupply;
    this.tvCategory = tvCategory;
    this.tvClassification = tvClassification;
    this.tvMonth = tvMonth;
    this.tvTitleView = tvTitleView;
    this.tvVarieties = tvVarieties;
    this.varietiesRe = varietiesRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePastureLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePastureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only provides layout params. Passing
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_pasture_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a lookup failure leaves an attached but unbound root behind.
    return bind(root);
  }

  @NonNull
  public static ActivityMinePastureLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The checks run alphabetically by field name, from categoryRe to varietiesRe, which differs
    // from the layout's visual order. If both tv_month and tv_varieties were missing, only
    // "tvMonth" would be reported.
    missingId: {
      RelativeLayout categoryRe = rootView.findViewById(R.id.categoryRe);
      if (categoryRe == null) {
        missingId = "categoryRe";
        break missingId;
      }
      ImageView imgCategory = rootView.findViewById(R.id.img_category);
      if (imgCategory == null) {
        missingId = "imgCategory";
        break missingId;
      }
      ImageView imgClassification = rootView.findViewById(R.id.img_classification);
      if (imgClassification == null) {
        missingId = "imgClassification";
        break missingId;
      }
      ImageView imgMonth = rootView.findViewById(R.id.img_month);
      if (imgMonth == null) {
        missingId = "imgMonth";
        break missingId;
      }
      ImageView imgVarieties = rootView.findViewById(R.id.img_varieties);
      if (imgVarieties == null) {
        missingId = "imgVarieties";
        break missingId;
      }
      RelativeLayout liveTypeRe = rootView.findViewById(R.id.liveTypeRe);
      if (liveTypeRe == null) {
        missingId = "liveTypeRe";
        break missingId;
      }
      LinearLayout llPopupHide = rootView.findViewById(R.id.ll_popup_hide);
      if (llPopupHide == null) {
        missingId = "llPopupHide";
        break missingId;
      }
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }
      LinearLayout llSecondSearch = rootView.findViewById(R.id.ll_secondSearch);
      if (llSecondSearch == null) {
        missingId = "llSecondSearch";
        break missingId;
      }
      RelativeLayout monthRe = rootView.findViewById(R.id.monthRe);
      if (monthRe == null) {
        missingId = "monthRe";
        break missingId;
      }
      // The include is found as a plain View because its concrete class belongs to the included
      // layout, and the nested bind below determines that class.
      View supplySearch = rootView.findViewById(R.id.supplySearch);
      if (supplySearch == null) {
        missingId = "supplySearch";
        break missingId;
      }
      // The nested bind runs before svr_liveSupply and the later ids are checked. Any exception it
      // throws propagates from here, so the outer label is never used for problems inside the
      // include.
      ViewLivePastureSearchBinding supplySearchBinding = ViewLivePastureSearchBinding.bind(supplySearch);
      SuperRefreshRecyclerView svrLiveSupply = rootView.findViewById(R.id.svr_liveSupply);
      if (svrLiveSupply == null) {
        missingId = "svrLiveSupply";
        break missingId;
      }
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        missingId = "tvCategory";
        break missingId;
      }
      TextView tvClassification = rootView.findViewById(R.id.tv_classification);
      if (tvClassification == null) {
        missingId = "tvClassification";
        break missingId;
      }
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        missingId = "tvMonth";
        break missingId;
      }
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }
      TextView tvVarieties = rootView.findViewById(R.id.tv_varieties);
      if (tvVarieties == null) {
        missingId = "tvVarieties";
        break missingId;
      }
      RelativeLayout varietiesRe = rootView.findViewById(R.id.varietiesRe);
      if (varietiesRe == null) {
        missingId = "varietiesRe";
        break missingId;
      }
      // The root is cast only after all eighteen checks have passed; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityMinePastureLiveBinding((LinearLayout) rootView, categoryRe, imgCategory,
          imgClassification, imgMonth, imgVarieties, liveTypeRe, llPopupHide, llSearch,
          llSecondSearch, monthRe, supplySearchBinding, svrLiveSupply, tvCategory,
          tvClassification, tvMonth, tvTitleView, tvVarieties, varietiesRe);
    }
    // Reached only through a break from the lookups above, so missingId is set; it never reports
    // failures from the nested bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
