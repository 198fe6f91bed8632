/*
 * Wraps an inflated title bar layout whose root is a RelativeLayout and keeps its seven child
 * views as final fields, so callers reach them without their own lookups. Both inflate overloads
 * lead to the three-argument inflate, which inflates the layout and hands the root to bind. bind
 * looks up each view by id and calls the private constructor only when all of them are found. The
 * object holds nothing but these references.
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
import com.wang.autolayout.AutoLinearLayout;

/**
 * A view binding class for the layout 'component_title_bar.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link ComponentTitleBarBinding} object. To get an instance of this class, call {@link
 * ComponentTitleBarBinding#inflate(LayoutInflater)}.
 */
@SuppressWarnings("unused")
public final class ComponentTitleBarBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the very view given to bind, narrowed by a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AutoLinearLayout llRight;

  @NonNull
  public final TextView rightTv;

  /**
   * Looked up with findViewById, which tests the root view before its children, so if the root
   * itself has the id title_bar this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvWithRight;

  private ComponentTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivRight, @NonNull AutoLinearLayout llRight, @NonNull TextView rightTv,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTv, @NonNull TextView tvWithRight) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.rightTv = rightTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvWithRight = tvWithRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the layout's root no parent-derived layout params, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent;
    // a non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_title_bar, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTitleBarBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "llRight";
      AutoLinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      missingId = "rightTv";
      TextView rightTv = rootView.findViewById(R.id.right_tv);
      if (rightTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvWithRight";
      TextView tvWithRight = rootView.findViewById(R.id.tv_with_right);
      if (tvWithRight == null) {
        break missingId;
      }

      return new ComponentTitleBarBinding((RelativeLayout) rootView, backIv, ivRight, llRight,
          rightTv, titleBar, titleTv, tvWithRight);
    }
    // Reached only through a break; the message carries the field name, not the resource id, e.g.
    // a missing iv_right gives "Missing required view with ID: ivRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
