/*
 * Wraps the simple list item layout, a LinearLayout root with two TextViews, line and tvContent.
 * inflate builds the tree from R.layout.recycle_list_simple_item and passes the root to bind. bind
 * finds both children by ID and calls the private constructor only when both exist.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class RecycleListSimpleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvContent;

  private RecycleListSimpleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleListSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleListSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root parent-based layout parameters. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_list_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleListSimpleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missing = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecycleListSimpleItemBinding((LinearLayout) rootView, line, tvContent);
    }
    // The message names whichever lookup failed first. For example, line absent reports line even
    // if tv_content is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
