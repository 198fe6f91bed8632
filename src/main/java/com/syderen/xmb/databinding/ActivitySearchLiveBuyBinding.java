/*
 * Binds the views of R.layout.activity_search_live_buy to nine public final fields and keeps the
 * LinearLayout root for getRoot. Both inflate overloads funnel into bind. bind resolves every
 * field in declaration order, so a binding either comes back with all nine views set or is never
 * built. Callers then use the fields directly instead of calling findViewById again.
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

public final class ActivitySearchLiveBuyBinding implements ViewBinding {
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

  private ActivitySearchLiveBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static ActivitySearchLiveBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToParent true with a null parent
    // throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_search_live_buy, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a lookup then fails, the root stays attached to parent
      // even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLiveBuyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first miss. If image and iv_back resolve but iv_searchDelete does not,
      // the message ends in "ivSearchDelete" and the two views already found are discarded.
      id = R.id.image;
      missingId = "image";
      // findViewById checks rootView itself and its descendants. Its generic result is cast to the
      // declared type, so a view with this ID of another class raises ClassCastException rather
      // than the missing-view exception.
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
      // The lookup succeeds only if the view under svr_liveSupply is a SuperRefreshRecyclerView or
      // a subclass of it.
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

      // Arguments are positional, and several share a type: two ImageViews follow image.
      // Reordering them compiles but binds the wrong view to a field.
      return new ActivitySearchLiveBuyBinding((LinearLayout) rootView, image, ivBack,
          ivSearchDelete, llSearch, rvHotLive, svEmptyData, svrLiveSupply, tvRecommendTitle,
          viewSearch);
    }
    // Reached only through a break, with missingId holding the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
