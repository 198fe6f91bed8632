/*
 * Gives typed access to the views of the layout_super_load_recycler layout: a FrameLayout root
 * holding a SwipeToLoadLayout with a refresh header, a RecyclerView and a load-more footer, plus
 * empty, error and progress panels. Both inflate overloads end in bind. bind resolves every child
 * by id once, then either returns a fully populated instance or throws, so no instance exists with
 * a view missing. Fields are set only in the private constructor and never change, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CircularProgress;
import com.syderen.xmb.views.swipelayout.RefreshHeaderView;
import com.syderen.xmb.views.swipelayout.SwipeLoadMoreFooterLayout;
import com.syderen.xmb.views.swipelayout.SwipeToLoadLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot.
 */
public final class LayoutSuperLoadRecyclerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to FrameLayout, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final CircularProgress progress;

  @NonNull
  public final SwipeLoadMoreFooterLayout swipeLoadMoreFooter;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoad;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  private LayoutSuperLoadRecyclerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout layoutEmpty, @NonNull RelativeLayout layoutError,
      @NonNull RelativeLayout layoutProgress, @NonNull CircularProgress progress,
      @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull TextView tvEmpty, @NonNull TextView tvError) {
    // Only bind calls this, and only after every lookup returned non-null, which is what backs the
    // @NonNull annotations on the fields.
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached anywhere nor given layout params by a
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutSuperLoadRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperLoadRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet; with a null parent those params are not produced.
    View root = inflater.inflate(R.layout.layout_super_load_recycler, parent, false);
    // parent is dereferenced here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperLoadRecyclerBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and breaks out, this still holds
    // the name of the view that was not found.
    String missingId;
    // Labeled block used as a single failure exit: any null lookup breaks to the throw below,
    // while success returns from inside the block.
    missingId: {
      missingId = "ivEmpty";
      // findViewById searches rootView itself and all of its descendants for the id.
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      missingId = "layoutError";
      RelativeLayout layoutError = rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "layoutProgress";
      RelativeLayout layoutProgress = rootView.findViewById(R.id.layout_progress);
      if (layoutProgress == null) {
        break missingId;
      }

      missingId = "progress";
      CircularProgress progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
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
      RecyclerView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      missingId = "swipeToLoad";
      SwipeToLoadLayout swipeToLoad = rootView.findViewById(R.id.swipe_to_load);
      if (swipeToLoad == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvError";
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other type fails with ClassCastException
      // even after every id was found.
      return new LayoutSuperLoadRecyclerBinding((FrameLayout) rootView, ivEmpty, layoutEmpty,
          layoutError, layoutProgress, progress, swipeLoadMoreFooter, swipeRefreshHeader,
          swipeTarget, swipeToLoad, tvEmpty, tvError);
    }
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // tv_empty and tv_error are both absent and the rest exist, the message ends in "tvEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
