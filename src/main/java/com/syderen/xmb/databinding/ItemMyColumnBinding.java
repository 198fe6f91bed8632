/*
 * Wraps a row layout with a RelativeLayout root and gives typed access to six of its children.
 * Inflation and binding both finish in bind, which checks the children one by one in declaration
 * order and throws naming the first missing field. The resulting object holds only references
 * fixed at construction, with no other state.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemMyColumnBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvAMonitor;

  @NonNull
  public final TextView tvColumnAddress;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvTheirOwn;

  /**
   * Called only from bind once every child has been found.
   */
  private ItemMyColumnBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvAMonitor,
      @NonNull TextView tvColumnAddress, @NonNull TextView tvColumnName,
      @NonNull TextView tvTheirOwn) {
    this.rootView = rootView;
    this.llTopView = llTopView;
    this.rlRootView = rlRootView;
    this.tvAMonitor = tvAMonitor;
    this.tvColumnAddress = tvColumnAddress;
    this.tvColumnName = tvColumnName;
    this.tvTheirOwn = tvTheirOwn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without a parent for layout-param generation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root comes back; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "llTopView";
      LinearLayout llTopView = (LinearLayout) rootView.findViewById(R.id.ll_topView);
      if (llTopView == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this can be the same object as rootView when
      // the root has this ID.
      missingId = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "tvAMonitor";
      TextView tvAMonitor = (TextView) rootView.findViewById(R.id.tv_aMonitor);
      if (tvAMonitor == null) {
        break missingId;
      }

      missingId = "tvColumnAddress";
      TextView tvColumnAddress = (TextView) rootView.findViewById(R.id.tv_columnAddress);
      if (tvColumnAddress == null) {
        break missingId;
      }

      missingId = "tvColumnName";
      // The resource ID starts with a capital C, but the name recorded for the error is the
      // camel-case field name "tvColumnName".
      TextView tvColumnName = (TextView) rootView.findViewById(R.id.tv_ColumnName);
      if (tvColumnName == null) {
        break missingId;
      }

      missingId = "tvTheirOwn";
      TextView tvTheirOwn = (TextView) rootView.findViewById(R.id.tv_theirOwn);
      if (tvTheirOwn == null) {
        break missingId;
      }

      // All six lookups passed, so each argument is non-null; a root of another class fails this
      // cast.
      return new ItemMyColumnBinding((RelativeLayout) rootView, llTopView, rlRootView, tvAMonitor,
          tvColumnAddress, tvColumnName, tvTheirOwn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
