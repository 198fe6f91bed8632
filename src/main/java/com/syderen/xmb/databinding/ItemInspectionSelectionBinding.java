/*
 * Binds item_inspection_selection to typed fields; it is a RelativeLayout-rooted row with a status
 * image, a nested RelativeLayout and two TextViews. inflate builds the tree and hands it to bind.
 * bind finds the four views in order and throws naming the first one that is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemInspectionSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHookStatus;

  /**
   * Found by R.id.rl_rootView. Because findViewById also checks the view it is called on, this is
   * the root object itself if the layout gives the root that ID.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInspectionName;

  private ItemInspectionSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHookStatus, @NonNull RelativeLayout rlRootView, @NonNull TextView tvFee,
      @NonNull TextView tvInspectionName) {
    this.rootView = rootView;
    this.ivHookStatus = ivHookStatus;
    this.rlRootView = rlRootView;
    this.tvFee = tvFee;
    this.tvInspectionName = tvInspectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.item_inspection_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // Each break jumps to the throw with missing already set. If iv_hookStatus and rl_rootView
    // exist but tv_fee does not, the message ends with "tvFee" and tv_inspectionName is never
    // looked up.
    missingId: {
      missing = "ivHookStatus";
      ImageView ivHookStatus = (ImageView) rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missing = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missing = "tvFee";
      TextView tvFee = (TextView) rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      missing = "tvInspectionName";
      TextView tvInspectionName = (TextView) rootView.findViewById(R.id.tv_inspectionName);
      if (tvInspectionName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's declared type; any other root type
      // fails with a ClassCastException.
      return new ItemInspectionSelectionBinding((RelativeLayout) rootView, ivHookStatus,
          rlRootView, tvFee, tvInspectionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
