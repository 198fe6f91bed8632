/*
 * Gives typed access to the views of the product-list layout. inflate turns the layout resource
 * into a view tree, and bind searches that tree once for six child views by resource id. The
 * private constructor then stores those views next to the LinearLayout root. The instance holds
 * only these references, so each newly inflated tree needs its own binding.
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
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvTitle;

  private ActivityProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageSearch,
      @NonNull RelativeLayout relativeSearch, @NonNull SuperRefreshRecyclerView superRecycle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backSearch = backSearch;
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.relativeSearch = relativeSearch;
    this.superRecycle = superRecycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root instead
    // of the parent, while a non-null parent still supplies layout params; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return inside
    // it runs only when all six views were found.
    missingId: {
      id = R.id.back_search;
      ImageView backSearch = rootView.findViewById(id);
      if (backSearch == null) {
        missingId = "backSearch";
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = rootView.findViewById(id);
      if (imageSearch == null) {
        missingId = "imageSearch";
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        missingId = "relativeSearch";
        break missingId;
      }

      id = R.id.super_recycle;
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, for example
      // the root of some other layout.
      return new ActivityProductListBinding((LinearLayout) rootView, backSearch, imageBack,
          imageSearch, relativeSearch, superRecycle, tvTitle);
    }
    // Example: if image_search and tv_title are both absent, checking stops at the third lookup
    // and the message ends in imageSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
