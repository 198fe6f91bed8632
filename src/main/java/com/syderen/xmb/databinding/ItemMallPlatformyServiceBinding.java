/*
 * Builds the item_mall_platformy_service row and holds direct references to its views. Both
 * inflate overloads create the view tree and pass it to bind. bind looks up the three child views
 * by ID and hands them, with the root, to the private constructor. Because every lookup runs when
 * the object is created, a layout that lacks one of these views fails right away instead of at
 * first use.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemMallPlatformyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlatformRoot;

  @NonNull
  public final TextView tvPlatformContent;

  @NonNull
  public final TextView tvPlatformServiceTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * and is never null.
   */
  private ItemMallPlatformyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlatformRoot, @NonNull TextView tvPlatformContent,
      @NonNull TextView tvPlatformServiceTitle) {
    this.rootView = rootView;
    this.llPlatformRoot = llPlatformRoot;
    this.tvPlatformContent = tvPlatformContent;
    this.tvPlatformServiceTitle = tvPlatformServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPlatformyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPlatformyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so the parent only supplies layout params, and the
    // root is attached at most once, by the step below.
    View root = inflater.inflate(R.layout.item_mall_platformy_service, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPlatformyServiceBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Each step sets the field name before its lookup, and a null result breaks out with that name
    // still set, so later views are never looked up. Example: if tv_platformContent is absent, the
    // exception message ends in tvPlatformContent.
    missingId: {
      missingId = "llPlatformRoot";
      LinearLayout llPlatformRoot = rootView.findViewById(R.id.ll_platformRoot);
      if (llPlatformRoot == null) {
        break missingId;
      }

      missingId = "tvPlatformContent";
      TextView tvPlatformContent = rootView.findViewById(R.id.tv_platformContent);
      if (tvPlatformContent == null) {
        break missingId;
      }

      missingId = "tvPlatformServiceTitle";
      TextView tvPlatformServiceTitle = rootView.findViewById(R.id.tv_platformServiceTitle);
      if (tvPlatformServiceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMallPlatformyServiceBinding((LinearLayout) rootView, llPlatformRoot,
          tvPlatformContent, tvPlatformServiceTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
