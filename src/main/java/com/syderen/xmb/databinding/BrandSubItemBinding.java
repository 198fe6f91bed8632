/*
 * Holds typed references to the views of the brand_sub_item layout, so callers need not look them
 * up by ID again. The inflate overloads build the view tree and pass it to bind, which can also be
 * called on a tree inflated elsewhere. bind resolves three children in a fixed order and either
 * builds the holder or throws. getRoot returns the tree's outer RelativeLayout.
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

public final class BrandSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView tvBrandTitle;

  private BrandSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout, @NonNull TextView bottomLine,
      @NonNull TextView tvBrandTitle) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.bottomLine = bottomLine;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so its root gets default layout params and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and adding it is left to the flag
    // below. A true flag therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.brand_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandSubItemBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.RelativeLayout;
      RelativeLayout RelativeLayout = rootView.findViewById(id);
      // findViewById also tests the view it is called on, so the outer layout itself matches if it
      // carries this ID.
      if (RelativeLayout == null) {
        missingId = "RelativeLayout";
        break missingId;
      }

      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        missingId = "bottomLine";
        break missingId;
      }

      id = R.id.tv_brandTitle;
      TextView tvBrandTitle = rootView.findViewById(id);
      if (tvBrandTitle == null) {
        missingId = "tvBrandTitle";
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new BrandSubItemBinding((RelativeLayout) rootView, RelativeLayout, bottomLine,
          tvBrandTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
