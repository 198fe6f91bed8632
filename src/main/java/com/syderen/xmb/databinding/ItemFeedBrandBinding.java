/*
 * Exposes four children of one item_feed_brand layout under a LinearLayout root: a LinearLayout, a
 * ShapeableImageView, an ImageView and a TextView. inflate creates the tree and passes it to bind.
 * bind finds each child by id in field order and either returns a binding with every field set or
 * throws, naming the first absent view.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout; if cv_root is some other widget type in the layout, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ShapeableImageView ivBrandPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvBrandName;

  private ItemFeedBrandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvRoot,
      @NonNull ShapeableImageView ivBrandPic, @NonNull ImageView ivVip,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivBrandPic = ivBrandPic;
    this.ivVip = ivVip;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feed_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBrandBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Lookups stop at the first null. For example, when cv_root and iv_brandPic exist but iv_vip
    // does not, the block exits with missingId equal to "ivVip" and tv_brandName is never looked
    // up.
    missingId: {
      missingId = "cvRoot";
      LinearLayout cvRoot = rootView.findViewById(R.id.cv_root);
      if (cvRoot == null) {
        break missingId;
      }

      missingId = "ivBrandPic";
      ShapeableImageView ivBrandPic = rootView.findViewById(R.id.iv_brandPic);
      if (ivBrandPic == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      missingId = "tvBrandName";
      TextView tvBrandName = rootView.findViewById(R.id.tv_brandName);
      if (tvBrandName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemFeedBrandBinding((LinearLayout) rootView, cvRoot, ivBrandPic, ivVip,
          tvBrandName);
    }
    // For the example above the message reads "Missing required view with ID: ivVip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
