package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * A view binding class for the layout [R.layout/activity_marketing_list].
 * Holds the widgets with the corresponding ids in the layout.
 */
public final class ActivityMarketingListBinding implements ViewBinding {
  /**
   * The root view of the layout [R.layout/activity_marketing_list]. Provides access to the root of
   * the corresponding layout resource.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are non-null after construction, because bind() throws before constructing if
   * either is absent.
   */
  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMarketingListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMarketingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated layout root is returned, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_marketing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_marketing_list, or the cast throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityMarketingListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first failed lookup breaks out, and its field name is put in the exception message.
    missingId: {
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityMarketingListBinding((LinearLayout) rootView, superRecycle, tvTitleView);
    }
    // Only reached through a break, so missingId always names the failing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
