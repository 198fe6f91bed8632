/*
 * Gives typed access to the recycle_index_grid_item layout: a LinearLayout root with an icon
 * ImageView, an inner LinearLayout and a name TextView. inflate creates the tree, optionally
 * attaches it to a parent, and passes it to bind. bind finds the three children and returns an
 * immutable binding, or throws naming the first one absent.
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

public final class RecycleIndexGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Shares the linear id with RecycleMenuGridItemBinding; each binding looks it up only inside its
   * own tree.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after ivIcon, linear and tvName were all found.
   */
  private RecycleIndexGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linear, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linear = linear;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params; the caller must attach it.
   */
  @NonNull
  public static RecycleIndexGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleIndexGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params; a true
    // attachToParent below needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_index_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleIndexGridItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its name first, so a failed lookup breaks out with missingId naming it.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecycleIndexGridItemBinding((LinearLayout) rootView, ivIcon, linear, tvName);
    }
    // With iv_icon present and both linear and tv_name absent, the message ends in "linear", the
    // earlier of the two in field order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
