/*
 * Wraps the item_shop_search layout, a LinearLayout root holding a ShapeableImageView, a nested
 * LinearLayout and three TextViews. inflate loads the layout unattached, optionally adds it to a
 * parent, and then calls bind. bind resolves the five children in order and fails on the first
 * missing one.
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

public final class ItemShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material Components ShapeableImageView. The view with id image_picture must be this type or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imagePicture;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  private ItemShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imagePicture, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCall, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.llRoot = llRoot;
    this.tvCall = tvCall;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root; when attachToParent is true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first miss. A layout without tv_companyAddress sets missingId to
    // "tvCompanyAddress", skips tv_companyName, and throws "Missing required view with ID:
    // tvCompanyAddress".
    missingId: {
      missingId = "imagePicture";
      ShapeableImageView imagePicture = rootView.findViewById(R.id.image_picture);
      if (imagePicture == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvCall";
      TextView tvCall = rootView.findViewById(R.id.tv_call);
      if (tvCall == null) {
        break missingId;
      }

      missingId = "tvCompanyAddress";
      TextView tvCompanyAddress = rootView.findViewById(R.id.tv_companyAddress);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_companyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemShopSearchBinding((LinearLayout) rootView, imagePicture, llRoot, tvCall,
          tvCompanyAddress, tvCompanyName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
