/*
 * Binds the super_recycle_text_image_two_item layout, a LinearLayout root with an ImageView, a
 * RelativeLayout and a TextView child, to final fields. The inflate overloads inflate detached,
 * optionally add the root to parent, and delegate to bind, which finds ivArrow, relative and
 * tvText by id and builds the instance through the private constructor only if all three exist.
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

public final class SuperRecycleTextImageTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvText;

  private SuperRecycleTextImageTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout relative, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.relative = relative;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleTextImageTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleTextImageTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root that bind needs; attaching during
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.super_recycle_text_image_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleTextImageTwoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Order matters for reporting: if both iv_arrow and tv_text are absent, the exception names
    // ivArrow, since the first break ends the block.
    missingId: {
      id = R.id.iv_arrow;
      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingName = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new SuperRecycleTextImageTwoItemBinding((LinearLayout) rootView, ivArrow, relative,
          tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
