/*
 * Wraps the super_recycle_business_message_item layout: a LinearLayout root holding a
 * RelativeLayout named relative and two TextViews, tvContent and tvName. inflate builds the tree,
 * and bind finds the three children in that order before calling the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleBusinessMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private SuperRecycleBusinessMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleBusinessMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleBusinessMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the inflated root is what gets bound. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.super_recycle_business_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleBusinessMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    String missingId;
    missingId: {
      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      // If tv_content is missing, the relative already found is dropped, tv_name is not searched,
      // and the error names tvContent.
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new SuperRecycleBusinessMessageItemBinding((LinearLayout) rootView, relative,
          tvContent, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
