/*
 * Gives typed access to the recycle_menu_grid_item layout: a LinearLayout root containing an
 * ImageView, an inner LinearLayout and a TextView. The inflate overloads inflate the tree and hand
 * it to bind. bind checks the three ids in field order and returns an immutable binding, or throws
 * with the first missing name.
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

public final class RecycleMenuGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tv;

  /**
   * Only bind calls this, once image, linear and tv were all found.
   */
  private RecycleMenuGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static RecycleMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params; the attach step below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_menu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleMenuGridItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks out of this labeled block with missingId holding that field's name;
    // success returns from inside.
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new RecycleMenuGridItemBinding((LinearLayout) rootView, image, linear, tv);
    }
    // If image is absent, the message ends in "image" whether or not the later views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
