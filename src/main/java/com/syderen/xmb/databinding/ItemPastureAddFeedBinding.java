/*
 * Binds one item_pasture_add_feed row: a remove icon, a root container, and paired type and value
 * text views for feed and grass. Callers get the holder from inflate, or from bind on an existing
 * view. bind resolves all six children in declaration order and throws a NullPointerException
 * naming the first one missing, so a returned holder always has every field set.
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

public final class ItemPastureAddFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only exposes the icon; this class attaches no click handling to it.
   */
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llFeedRoot;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvFeedValue;

  @NonNull
  public final TextView tvGrassType;

  @NonNull
  public final TextView tvGrassValue;

  private ItemPastureAddFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llFeedRoot, @NonNull TextView tvFeedType,
      @NonNull TextView tvFeedValue, @NonNull TextView tvGrassType,
      @NonNull TextView tvGrassValue) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.llFeedRoot = llFeedRoot;
    this.tvFeedType = tvFeedType;
    this.tvFeedValue = tvFeedValue;
    this.tvGrassType = tvGrassType;
    this.tvGrassValue = tvGrassValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastureAddFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastureAddFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the row and not parent. This matters
    // because bind both searches and casts that view.
    View root = inflater.inflate(R.layout.item_pasture_add_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastureAddFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Six checks run in sequence. For example, if tv_grassType is absent, the four earlier views
    // are found, missingId is left as "tvGrassType", and tv_grassValue is never looked up.
    missingId: {
      missingId = "ivRemove";
      ImageView ivRemove = rootView.findViewById(R.id.iv_remove);
      if (ivRemove == null) {
        break missingId;
      }

      missingId = "llFeedRoot";
      LinearLayout llFeedRoot = rootView.findViewById(R.id.ll_feedRoot);
      if (llFeedRoot == null) {
        break missingId;
      }

      missingId = "tvFeedType";
      TextView tvFeedType = rootView.findViewById(R.id.tv_feedType);
      if (tvFeedType == null) {
        break missingId;
      }

      missingId = "tvFeedValue";
      TextView tvFeedValue = rootView.findViewById(R.id.tv_feedValue);
      if (tvFeedValue == null) {
        break missingId;
      }

      missingId = "tvGrassType";
      TextView tvGrassType = rootView.findViewById(R.id.tv_grassType);
      if (tvGrassType == null) {
        break missingId;
      }

      missingId = "tvGrassValue";
      TextView tvGrassValue = rootView.findViewById(R.id.tv_grassValue);
      if (tvGrassValue == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new ItemPastureAddFeedBinding((LinearLayout) rootView, ivRemove, llFeedRoot,
          tvFeedType, tvFeedValue, tvGrassType, tvGrassValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
