/*
 * Exposes the views of the base_title_bar_mall layout, a RelativeLayout root with two ImageViews
 * and three TextViews, as final typed fields. inflate builds the hierarchy and hands its root to
 * bind. bind resolves the five ids in order and only then calls the private constructor; otherwise
 * it throws a NullPointerException that names the first view not found.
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

public final class BaseTitleBarMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightAdd;

  @NonNull
  public final TextView tvTitle;

  private BaseTitleBarMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backWrite, @NonNull ImageView iconRight, @NonNull TextView tvRight,
      @NonNull TextView tvRightAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backWrite = backWrite;
    this.iconRight = iconRight;
    this.tvRight = tvRight;
    this.tvRightAdd = tvRightAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own RelativeLayout. Attachment, when asked
    // for, goes through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_title_bar_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarMallBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // For example, if back_write and icon_right are found but tv_right is not, the block is left
    // before tv_right_add and tv_title are searched, and the exception names tvRight.
    missingId: {
      id = R.id.back_write;
      missingId = "backWrite";
      ImageView backWrite = rootView.findViewById(id);
      if (backWrite == null) {
        break missingId;
      }

      id = R.id.icon_right;
      missingId = "iconRight";
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_add;
      missingId = "tvRightAdd";
      TextView tvRightAdd = rootView.findViewById(id);
      if (tvRightAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which getRoot then returns
      // without a further cast.
      return new BaseTitleBarMallBinding((RelativeLayout) rootView, backWrite, iconRight, tvRight,
          tvRightAdd, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
