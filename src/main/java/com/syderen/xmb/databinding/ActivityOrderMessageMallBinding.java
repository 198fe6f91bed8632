/*
 * Binds the activity_order_message_mall layout, which holds a TitleView and a
 * SuperRefreshRecyclerView, to final fields under a LinearLayout root. inflate creates the tree,
 * optionally adds it to a parent and passes the root to bind. bind resolves both IDs in order and
 * builds the instance only when both exist.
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

public final class ActivityOrderMessageMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView rvOrderMessage;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityOrderMessageMallBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView rvOrderMessage, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.rvOrderMessage = rvOrderMessage;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMessageMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-generated layout params are applied to the root, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMessageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_message_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMessageMallBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null check breaks out of this labeled block, skipping the return so control falls
    // through to the throw. Only a pass with no break returns an instance.
    missingId: {
      missingId = "rvOrderMessage";
      SuperRefreshRecyclerView rvOrderMessage = rootView.findViewById(R.id.rv_order_message);
      if (rvOrderMessage == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even though both children were found.
      return new ActivityOrderMessageMallBinding((LinearLayout) rootView, rvOrderMessage,
          tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
