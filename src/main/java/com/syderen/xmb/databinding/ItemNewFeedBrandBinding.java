/*
 * Binds a small brand-item layout with a LinearLayout root, exposing an inner container, an image
 * and a name label. The inflate overloads create the view and delegate to bind. bind finds the
 * three children in order and builds the binding, or throws naming the first field it could not
 * find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, and is a separate
   * field from cvRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ShapeableImageView ivBrandPic;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Private, so every instance comes from bind with all three children already verified non-null.
   */
  private ItemNewFeedBrandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvRoot,
      @NonNull ShapeableImageView ivBrandPic, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivBrandPic = ivBrandPic;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root itself. The manual addView below runs only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "cvRoot";
      // findViewById also matches the view it is called on, so if the root carries cv_root this is
      // the same object as rootView.
      LinearLayout cvRoot = (LinearLayout) rootView.findViewById(R.id.cv_root);
      if (cvRoot == null) {
        break missingId;
      }

      missingId = "ivBrandPic";
      ShapeableImageView ivBrandPic = (ShapeableImageView) rootView.findViewById(R.id.iv_brandPic);
      if (ivBrandPic == null) {
        break missingId;
      }

      missingId = "tvBrandName";
      TextView tvBrandName = (TextView) rootView.findViewById(R.id.tv_brandName);
      if (tvBrandName == null) {
        break missingId;
      }

      // All three lookups succeeded here. A root that is not a LinearLayout would throw
      // ClassCastException at this cast.
      return new ItemNewFeedBrandBinding((LinearLayout) rootView, cvRoot, ivBrandPic, tvBrandName);
    }
    // Reports the first missing field, such as "ivBrandPic" when iv_brandPic is absent, in which
    // case tv_brandName is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
