/*
 * Wraps the sort list item layout: a LinearLayout root holding an ImageView, two TextViews and an
 * inner LinearLayout. inflate builds the tree from R.layout.recycle_list_sort_item, attaches it on
 * request, and hands the root to bind. bind looks up image, line, linear and tvContent in that
 * order and builds the instance only once all four are found, so no field is null.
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

public final class RecycleListSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvContent;

  private RecycleListSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView line, @NonNull LinearLayout linear, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.linear = linear;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleListSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleListSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters here. The attach step below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.recycle_list_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleListSortItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missing = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missing = "linear";
      // findViewById also checks the root itself, so this matches the root if the root carries the
      // linear ID.
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missing = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new RecycleListSortItemBinding((LinearLayout) rootView, image, line, linear,
          tvContent);
    }
    // Only the first failure is reported. For example, image and line found but linear missing
    // gives "Missing required view with ID: linear".
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
