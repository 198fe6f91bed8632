/*
 * Wraps the recycle_menu_grid_big_item layout so callers reach its image, imageSupernatant, linear
 * and tv views through final typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which resolves each child by id once and either builds the binding or throws, naming
 * the first view it could not find.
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

public final class RecycleMenuGridBigItemBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot; this is the view a caller adds to
   * a parent or hands to a holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSupernatant;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tv;

  private RecycleMenuGridBigItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageSupernatant, @NonNull LinearLayout linear, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.imageSupernatant = imageSupernatant;
    this.linear = linear;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleMenuGridBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleMenuGridBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view, so the view is attached only below; a true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_menu_grid_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleMenuGridBigItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of this labeled block leaves it naming
    // the view that came back null; a tree lacking R.id.image_supernatant ends with "Missing
    // required view with ID: imageSupernatant".
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "imageSupernatant";
      ImageView imageSupernatant = rootView.findViewById(R.id.image_supernatant);
      if (imageSupernatant == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when all four children were found.
      return new RecycleMenuGridBigItemBinding((LinearLayout) rootView, image, imageSupernatant,
          linear, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
