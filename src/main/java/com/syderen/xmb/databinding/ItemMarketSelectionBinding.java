/*
 * Binds the item_market_selection row: a RelativeLayout root with a status image, an inner
 * RelativeLayout and three text views. inflate creates the tree and passes the root to bind. bind
 * resolves the five views in order and builds the object only when all of them exist. Callers then
 * update the row through its final fields, and getRoot returns the view to insert into a list or
 * container.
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

public final class ItemMarketSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHookStatus;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvUserDes;

  /**
   * Called only from bind after every lookup succeeds, so each field is non-null for the object's
   * life.
   */
  private ItemMarketSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHookStatus, @NonNull RelativeLayout rlRootView,
      @NonNull TextView tvAddress, @NonNull TextView tvMarketName, @NonNull TextView tvUserDes) {
    this.rootView = rootView;
    this.ivHookStatus = ivHookStatus;
    this.rlRootView = rlRootView;
    this.tvAddress = tvAddress;
    this.tvMarketName = tvMarketName;
    this.tvUserDes = tvUserDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only supplies layout params, and the root
    // is added at most once, below.
    View root = inflater.inflate(R.layout.item_market_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSelectionBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // missingId is set before each lookup, so a break leaves the first absent view's field name.
    // Example: with tv_address missing, ivHookStatus and rlRootView are found but dropped, and the
    // message ends in tvAddress.
    missingId: {
      missingId = "ivHookStatus";
      ImageView ivHookStatus = rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missingId = "rlRootView";
      // findViewById can match the root itself, so rlRootView and rootView may be the same object.
      RelativeLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvUserDes";
      TextView tvUserDes = rootView.findViewById(R.id.tv_userDes);
      if (tvUserDes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMarketSelectionBinding((RelativeLayout) rootView, ivHookStatus, rlRootView,
          tvAddress, tvMarketName, tvUserDes);
    }
    // Reached only through a break. The message uses the field name, for example tvUserDes, not
    // the resource name tv_userDes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
