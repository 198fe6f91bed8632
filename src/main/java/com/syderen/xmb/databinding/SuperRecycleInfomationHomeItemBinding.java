/*
 * Gives typed, final references to an ImageView, a RelativeLayout and two TextViews in the
 * super_recycle_infomation_home_item layout. inflate builds the tree and hands the root to bind.
 * bind searches image, relative, tvLeft and tvRight in turn and returns a holder only when all
 * four are found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleInfomationHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private SuperRecycleInfomationHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull RelativeLayout relative, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.image = image;
    this.relative = relative;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleInfomationHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleInfomationHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the new layout root, which bind requires.
    // Attaching, if asked, is done right after with addView.
    View root = inflater.inflate(R.layout.super_recycle_infomation_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleInfomationHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.image;
      missingName = "image";
      // The result is cast to ImageView on assignment. A view with this ID but of another class
      // throws ClassCastException instead of breaking out.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingName = "tvLeft";
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingName = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so the layout's top view must have that type.
      return new SuperRecycleInfomationHomeItemBinding((RelativeLayout) rootView, image, relative,
          tvLeft, tvRight);
    }
    // Example: if image is absent, the very first lookup breaks and the message ends in image,
    // before relative is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
