/*
 * Binds the activity_store_list layout, whose LinearLayout root holds a SuperRefreshRecyclerView
 * and a TitleView. inflate builds the tree and passes it to bind, which looks up both ids in order
 * and throws, naming the first one it cannot find.
 */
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

public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityStoreListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; any attaching is done
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On a failed lookup, the break skips the return and falls through to the throw, with
    // missingId naming that view.
    missingId: {
      id = R.id.super_recycle;
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Both views were found at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityStoreListBinding((LinearLayout) rootView, superRecycle, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
