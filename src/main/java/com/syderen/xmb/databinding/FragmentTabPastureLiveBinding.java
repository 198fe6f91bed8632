/*
 * Binds the views of the fragment_tab_pasture_live layout to typed final fields so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view they already inflated. bind
 * looks up each view by resource ID in a fixed order and stops at the first one it cannot find,
 * throwing with that field's name. If every view is found, bind passes them all to the private
 * constructor. getRoot returns the outer LinearLayout that holds the other views.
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
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class FragmentTabPastureLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categoryRe;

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
   * Holds the binding of the included search layout rather than a plain view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewLivePastureSearchBinding supplySearch;

  @NonNull
  public final SuperRefreshRecyclerView svrLiveSupply;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvVarieties;

  @NonNull
  public final RelativeLayout varietiesRe;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentTabPastureLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryRe, @NonNull ImageView imgClassification,
      @NonNull ImageView imgMonth, @NonNull ImageView imgVarieties,
      @NonNull RelativeLayout liveTypeRe, @NonNull LinearLayout llPopupHide,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSecondSearch,
      @NonNull RelativeLayout monthRe, @NonNull ViewLivePastureSearchBinding supplySearch,
      @NonNull SuperRefreshRecyclerView svrLiveSupply, @NonNull TextView tvCategory,
      @NonNull TextView tvClassification, @NonNull TextView tvMonth, @NonNull TextView tvVarieties,
      @NonNull RelativeLayout varietiesRe) {
    this.rootView = rootView;
    this.categoryRe = categoryRe;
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
    this.tvVarieties = tvVarieties;
    this.varietiesRe = varietiesRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPastureLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPastureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is still used to build root's layout params,
    // and with false the inflater returns root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_tab_pasture_live, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPastureLiveBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor call, so at most one missing view is reported.
    missingId: {
      // missingId is set before each lookup so that a break leaves it naming the view that failed.
      // For example, if categoryRe and img_classification are found but img_month is not, the
      // message ends in imgMonth. The name reported is the field name, not the resource name.
      missingId = "categoryRe";
      RelativeLayout categoryRe = rootView.findViewById(R.id.categoryRe);
      if (categoryRe == null) {
        break missingId;
      }

      missingId = "imgClassification";
      ImageView imgClassification = rootView.findViewById(R.id.img_classification);
      if (imgClassification == null) {
        break missingId;
      }

      missingId = "imgMonth";
      ImageView imgMonth = rootView.findViewById(R.id.img_month);
      if (imgMonth == null) {
        break missingId;
      }

      missingId = "imgVarieties";
      ImageView imgVarieties = rootView.findViewById(R.id.img_varieties);
      if (imgVarieties == null) {
        break missingId;
      }

      missingId = "liveTypeRe";
      RelativeLayout liveTypeRe = rootView.findViewById(R.id.liveTypeRe);
      if (liveTypeRe == null) {
        break missingId;
      }

      missingId = "llPopupHide";
      LinearLayout llPopupHide = rootView.findViewById(R.id.ll_popup_hide);
      if (llPopupHide == null) {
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

      missingId = "monthRe";
      RelativeLayout monthRe = rootView.findViewById(R.id.monthRe);
      if (monthRe == null) {
        break missingId;
      }

      missingId = "supplySearch";
      // Fetched as a plain View because it is the root of an included layout, and then handed to
      // that layout's binding.
      View supplySearch = rootView.findViewById(R.id.supplySearch);
      if (supplySearch == null) {
        break missingId;
      }
      ViewLivePastureSearchBinding binding_supplySearch = ViewLivePastureSearchBinding.bind(supplySearch);

      missingId = "svrLiveSupply";
      SuperRefreshRecyclerView svrLiveSupply = rootView.findViewById(R.id.svr_liveSupply);
      if (svrLiveSupply == null) {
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

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvVarieties";
      TextView tvVarieties = rootView.findViewById(R.id.tv_varieties);
      if (tvVarieties == null) {
        break missingId;
      }

      missingId = "varietiesRe";
      RelativeLayout varietiesRe = rootView.findViewById(R.id.varietiesRe);
      if (varietiesRe == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout. A root of another type fails here with
      // a ClassCastException, not with the missing-view exception.
      return new FragmentTabPastureLiveBinding((LinearLayout) rootView, categoryRe,
          imgClassification, imgMonth, imgVarieties, liveTypeRe, llPopupHide, llSearch,
          llSecondSearch, monthRe, binding_supplySearch, svrLiveSupply, tvCategory, tvClassification,
          tvMonth, tvVarieties, varietiesRe);
    }
    // Reached only through a break, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
