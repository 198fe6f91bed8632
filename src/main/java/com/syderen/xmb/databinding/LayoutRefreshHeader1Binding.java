/*
 * Gives typed access to the four views of the layout_refresh_header1 layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes the
 * root on, or from bind on an existing view. bind checks that each of the four IDs resolves, in
 * declaration order, and throws on the first one that does not. Only a complete set reaches the
 * private constructor.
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

public final class LayoutRefreshHeader1Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Despite the field name, the view is looked up and stored as an ImageView. Any loading
   * animation on it is not started by this class.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind creates instances, after all four lookups have returned non-null views.
   */
  private LayoutRefreshHeader1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout llLoading, @NonNull ImageView progress,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutTip = layoutTip;
    this.llLoading = llLoading;
    this.progress = progress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The attach step is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_refresh_header1, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHeader1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "layoutTip";
      LinearLayout layoutTip = rootView.findViewById(R.id.layout_tip);
      if (layoutTip == null) {
        break missingId;
      }

      missingId = "llLoading";
      LinearLayout llLoading = rootView.findViewById(R.id.ll_loading);
      if (llLoading == null) {
        break missingId;
      }

      missingId = "progress";
      ImageView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Control gets here only when no lookup broke out, so the throw is skipped.
      return new LayoutRefreshHeader1Binding((RelativeLayout) rootView, layoutTip, llLoading,
          progress, tvTip);
    }
    // For example, a missing ll_loading stops the search there, and the message ends in
    // "llLoading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
