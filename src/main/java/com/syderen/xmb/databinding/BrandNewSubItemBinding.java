/*
 * Binds the brand_new_sub_item layout to typed fields: a RelativeLayout root containing a view
 * with id RelativeLayout and a TextView. inflate builds the views and calls bind, which finds both
 * ids and either returns the binding or throws a NullPointerException naming the first missing
 * one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class BrandNewSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found by id RelativeLayout. findViewById also checks the view it is called on,
   * so this could be the root itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final TextView tvBrandTitle;

  private BrandNewSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout, @NonNull TextView tvBrandTitle) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandNewSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandNewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own RelativeLayout; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.brand_new_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandNewSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.RelativeLayout;
      missingId = "RelativeLayout";
      RelativeLayout RelativeLayout = rootView.findViewById(id);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_brandTitle;
      missingId = "tvBrandTitle";
      TextView tvBrandTitle = rootView.findViewById(id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      // A cast is a type context, so RelativeLayout here names the class, not the local view of
      // the same name.
      return new BrandNewSubItemBinding((RelativeLayout) rootView, RelativeLayout, tvBrandTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
