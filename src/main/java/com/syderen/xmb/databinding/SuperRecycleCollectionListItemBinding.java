/*
 * Wraps the super_recycle_collection_list_item layout: a RelativeLayout root holding two
 * ImageViews, a TextView named line, four LinearLayouts, two RelativeLayouts and four more
 * TextViews. inflate creates the tree, and bind looks up all thirteen children in the alphabetical
 * order of their field names, stopping at the first missing one with a NullPointerException naming
 * that field. A binding is built only when every lookup succeeds, so each public field is non-null
 * and getRoot returns the RelativeLayout root.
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

public final class SuperRecycleCollectionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imageTag;

  /**
   * Typed as TextView. bind assigns the R.id.line result to a TextView variable, so a view of an
   * unrelated type there throws ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCollection;

  @NonNull
  public final LinearLayout linearConnect;

  @NonNull
  public final LinearLayout linearRight;

  /**
   * Found with findViewById, which also checks the root itself. If the RelativeLayout root carried
   * the relative ID, this field and getRoot would be the same view.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow the lookup order in bind, and the call in bind must pass them in the same
   * order. Several share a type, so a swap would still compile.
   */
  private SuperRecycleCollectionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ImageView imageTag, @NonNull TextView line,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearCollection,
      @NonNull LinearLayout linearConnect, @NonNull LinearLayout linearRight,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeImage,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageTag = imageTag;
    this.line = line;
    this.linear = linear;
    this.linearCollection = linearCollection;
    this.linearConnect = linearConnect;
    this.linearRight = linearRight;
    this.relative = relative;
    this.relativeImage = relativeImage;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleCollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the new root. When attachToParent is
    // true it is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.super_recycle_collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleCollectionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    // The lookups run from imagePicture to tvUnit. Each assigns missingId first, so the string
    // reaching the throw is the field whose lookup broke out.
    missingId: {
      missingId = "imagePicture";
      ImageView imagePicture = rootView.findViewById(R.id.image_picture);
      if (imagePicture == null) {
        break missingId;
      }

      missingId = "imageTag";
      ImageView imageTag = rootView.findViewById(R.id.image_tag);
      if (imageTag == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearCollection";
      LinearLayout linearCollection = rootView.findViewById(R.id.linear_collection);
      if (linearCollection == null) {
        break missingId;
      }

      missingId = "linearConnect";
      LinearLayout linearConnect = rootView.findViewById(R.id.linear_connect);
      if (linearConnect == null) {
        break missingId;
      }

      missingId = "linearRight";
      LinearLayout linearRight = rootView.findViewById(R.id.linear_right);
      if (linearRight == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "relativeImage";
      RelativeLayout relativeImage = rootView.findViewById(R.id.relative_image);
      if (relativeImage == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tv_price is absent, eleven views are found and dropped, tv_unit is never
      // searched, and the message ends in tvPrice.
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new SuperRecycleCollectionListItemBinding((RelativeLayout) rootView, imagePicture,
          imageTag, line, linear, linearCollection, linearConnect, linearRight, relative,
          relativeImage, tvCompany, tvName, tvPrice, tvUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
