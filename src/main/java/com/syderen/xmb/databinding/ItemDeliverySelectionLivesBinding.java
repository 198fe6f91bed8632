/*
 * Holds the views of one item_delivery_selection_lives row, whose root is a LinearLayout, and
 * gives callers seven child views as non-null final fields. inflate creates the row and passes it
 * to bind. bind resolves each id in the same order as the fields and either builds the instance or
 * throws, naming the first view it could not find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemDeliverySelectionLivesBinding implements ViewBinding {
  /**
   * The object passed to bind; getRoot returns it so a caller can add or display the whole row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHookStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout rlRootView;

  @NonNull
  public final TextView tvEarTag;

  @NonNull
  public final TextView tvLivePrice;

  @NonNull
  public final TextView tvLiveVariety;

  /**
   * Held as a plain View, so without a cast only View-level properties such as visibility or
   * background are available.
   */
  @NonNull
  public final View viewLine;

  private ItemDeliverySelectionLivesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHookStatus, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout rlRootView, @NonNull TextView tvEarTag, @NonNull TextView tvLivePrice,
      @NonNull TextView tvLiveVariety, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHookStatus = ivHookStatus;
    this.llRoot = llRoot;
    this.rlRootView = rlRootView;
    this.tvEarTag = tvEarTag;
    this.tvLivePrice = tvLivePrice;
    this.tvLiveVariety = tvLiveVariety;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySelectionLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySelectionLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added only if asked. A null
    // parent is therefore allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.item_delivery_selection_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySelectionLivesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The first null among the seven lookups leaves that field's name in missingId. For example, a
    // layout lacking tv_livePrice passes the first four lookups, then throws with "tvLivePrice".
    missingId: {
      missingId = "ivHookStatus";
      ImageView ivHookStatus = rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "rlRootView";
      // Assigned to a LinearLayout variable; if the layout declares rl_rootView as another widget
      // type, this assignment throws ClassCastException.
      LinearLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "tvEarTag";
      TextView tvEarTag = rootView.findViewById(R.id.tv_earTag);
      if (tvEarTag == null) {
        break missingId;
      }

      missingId = "tvLivePrice";
      TextView tvLivePrice = rootView.findViewById(R.id.tv_livePrice);
      if (tvLivePrice == null) {
        break missingId;
      }

      missingId = "tvLiveVariety";
      TextView tvLiveVariety = rootView.findViewById(R.id.tv_liveVariety);
      if (tvLiveVariety == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDeliverySelectionLivesBinding((LinearLayout) rootView, ivHookStatus, llRoot,
          rlRootView, tvEarTag, tvLivePrice, tvLiveVariety, viewLine);
    }
    // Reached only after a break, with missingId holding the field name recorded just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
