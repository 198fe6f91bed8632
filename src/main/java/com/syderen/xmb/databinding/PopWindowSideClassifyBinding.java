/*
 * Wraps the side classify pop-window layout so callers reach its views through typed fields
 * instead of repeated lookups. inflate builds the tree from R.layout.pop_window_side_classify and
 * passes the root to bind, which finds the six children by ID in field order. Only then does bind
 * call the private constructor, so every field of an instance holds a non-null view from that one
 * tree. getRoot returns the RelativeLayout that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class PopWindowSideClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopWindowSideClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView line, @NonNull RecyclerView recycleContent,
      @NonNull RelativeLayout relative, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.recycleContent = recycleContent;
    this.relative = relative;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSideClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has nothing to take layout parameters from, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSideClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout parameters are resolved against it, while
    // attaching waits for the next step. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_window_side_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSideClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missing = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missing = "recycleContent";
      RecyclerView recycleContent = rootView.findViewById(R.id.recycle_content);
      if (recycleContent == null) {
        break missingId;
      }

      missing = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missing = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missing = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even after all six children were found.
      return new PopWindowSideClassifyBinding((RelativeLayout) rootView, close, line,
          recycleContent, relative, tvCancel, tvTitle);
    }
    // Only a break reaches this line, and since the lookups stop at the first gap the message
    // names one view. For example, close found but line absent gives "Missing required view with
    // ID: line", and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
