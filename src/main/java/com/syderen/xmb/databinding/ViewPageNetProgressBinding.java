/*
 * Wraps an inflated view_page_net_progress layout, giving typed access to two relative layouts, a
 * CircularProgress view and a load text view under a RelativeLayout root. Either inflate overload
 * inflates the tree and hands it to bind. bind looks up layoutProgress, progress, reProgress and
 * tvLoadTxt in that order and builds the binding only once all four are found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CircularProgress;

public final class ViewPageNetProgressBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot as a RelativeLayout because bind casts it to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutProgress;

  /**
   * Declared as the app's own CircularProgress type, so the view with id progress must be that
   * class or bind fails on the cast.
   */
  @NonNull
  public final CircularProgress progress;

  @NonNull
  public final RelativeLayout reProgress;

  @NonNull
  public final TextView tvLoadTxt;

  private ViewPageNetProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutProgress, @NonNull CircularProgress progress,
      @NonNull RelativeLayout reProgress, @NonNull TextView tvLoadTxt) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.reProgress = reProgress;
    this.tvLoadTxt = tvLoadTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageNetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageNetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; adding the root to it is the
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_net_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageNetProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Any failed lookup breaks here, skipping the later lookups and the return, and reaches the
    // throw with missingId naming that view.
    missingId: {
      id = R.id.layout_progress;
      missingId = "layoutProgress";
      RelativeLayout layoutProgress = (RelativeLayout) rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      // The cast is checked only when a view is found; a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      CircularProgress progress = (CircularProgress) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.re_progress;
      missingId = "reProgress";
      RelativeLayout reProgress = (RelativeLayout) rootView.findViewById(id);
      if (reProgress == null) {
        break missingId;
      }

      id = R.id.tv_loadTxt;
      missingId = "tvLoadTxt";
      TextView tvLoadTxt = (TextView) rootView.findViewById(id);
      if (tvLoadTxt == null) {
        break missingId;
      }

      // Only reached when none of the four lookups broke out, so each argument is non-null.
      return new ViewPageNetProgressBinding((RelativeLayout) rootView, layoutProgress, progress,
          reProgress, tvLoadTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
