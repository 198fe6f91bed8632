/*
 * Gives typed access to the six views of the view_title layout, with its LinearLayout root kept
 * privately and returned by getRoot. The inflate methods build the tree, optionally attach it to a
 * parent and hand it to bind. Bind checks each ID in turn and throws a NullPointerException naming
 * the first missing field. An instance exists only when every view was found.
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

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvRightView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this constructor, so all six public fields are non-null once an instance
   * exists.
   */
  private ViewTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturnIcon,
      @NonNull LinearLayout llRootView, @NonNull RelativeLayout rlReturn,
      @NonNull TextView tvRightView, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivReturnIcon = ivReturnIcon;
    this.llRootView = llRootView;
    this.rlReturn = rlReturn;
    this.tvRightView = tvRightView;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching it to parent happens by
    // hand below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order; missingId is set before each one, so a null result breaks out
    // with the name of that field, e.g. "rlReturn" when rl_return is absent.
    missing: {
      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(R.id.iv_returnIcon);
      if (ivReturnIcon == null) {
        break missing;
      }

      missingId = "llRootView";
      // The view found under ll_rootView is stored apart from rootView, which is whatever view was
      // passed to bind.
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missing;
      }

      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(R.id.rl_return);
      if (rlReturn == null) {
        break missing;
      }

      missingId = "tvRightView";
      TextView tvRightView = rootView.findViewById(R.id.tv_rightView);
      if (tvRightView == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missing;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ViewTitleBinding((LinearLayout) rootView, ivReturnIcon, llRootView, rlReturn,
          tvRightView, tvTitle, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
