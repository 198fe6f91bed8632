/*
 * Binds the views of R.layout.activity_search_live_supply to nine public final fields. These carry
 * the same names and types as the fields of ActivitySearchLiveBuyBinding, but the views are looked
 * up in a different layout. The inflate overloads inflate that layout and pass the root to bind.
 * bind resolves each field in declaration order and either returns a fully populated binding or
 * throws naming the first absent view. getRoot hands back the LinearLayout root given to bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivitySearchLiveSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvHotLive;

  @NonNull
  public final NestedScrollView svEmptyData;

  @NonNull
  public final SuperRefreshRecyclerView svrLiveSupply;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final EditText viewSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySearchLiveSupplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchDelete,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvHotLive,
      @NonNull NestedScrollView svEmptyData, @NonNull SuperRefreshRecyclerView svrLiveSupply,
      @NonNull TextView tvRecommendTitle, @NonNull EditText viewSearch) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.ivSearchDelete = ivSearchDelete;
    this.llSearch = llSearch;
    this.rvHotLive = rvHotLive;
    this.svEmptyData = svEmptyData;
    this.svrLiveSupply = svrLiveSupply;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLiveSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLiveSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater never attaches. Attachment is left to the
    // explicit addView, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_search_live_supply, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. A failed lookup therefore leaves the root inside parent
      // even though the method throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLiveSupplyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // Order matters for the error: lookups run from image to viewSearch and stop at the first
      // absent ID. For example, if only rv_hotLive is missing, the message ends in "rvHotLive".
      id = R.id.image;
      missingId = "image";
      // The result of findViewById is cast to the local's type. A view carrying this ID but of
      // another class throws ClassCastException instead of reaching the null check.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_searchDelete;
      missingId = "ivSearchDelete";
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_hotLive;
      missingId = "rvHotLive";
      RecyclerView rvHotLive = rootView.findViewById(id);
      if (rvHotLive == null) {
        break missingId;
      }

      id = R.id.sv_empty_data;
      missingId = "svEmptyData";
      NestedScrollView svEmptyData = rootView.findViewById(id);
      if (svEmptyData == null) {
        break missingId;
      }

      id = R.id.svr_liveSupply;
      missingId = "svrLiveSupply";
      // Only a SuperRefreshRecyclerView, or a subclass of it, found under svr_liveSupply passes
      // this assignment.
      SuperRefreshRecyclerView svrLiveSupply = rootView.findViewById(id);
      if (svrLiveSupply == null) {
        break missingId;
      }

      id = R.id.tv_recommendTitle;
      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.view_search;
      missingId = "viewSearch";
      EditText viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // Several parameters share a type, for example the ImageViews image, ivBack and
      // ivSearchDelete. The argument order must match the constructor exactly, or a view lands in
      // the wrong field without a compile error.
      return new ActivitySearchLiveSupplyBinding((LinearLayout) rootView, image, ivBack,
          ivSearchDelete, llSearch, rvHotLive, svEmptyData, svrLiveSupply, tvRecommendTitle,
          viewSearch);
    }
    // Only reached by a break, so missingId names the first field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
