/*
 * Binds the item_mall_order_message layout to typed references for its root and five child views.
 * The inflate overloads build the tree from that layout and pass its root to bind. bind finds each
 * child by id, stops at the first missing one, and otherwise stores all of them in a new instance
 * whose fields never change. The root must be a LinearLayout.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMallOrderMessageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivLivePic;

  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemMallOrderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLivePic, @NonNull LinearLayout llMessageRoot,
      @NonNull TextView tvMessageInfo, @NonNull TextView tvMessageTime,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivLivePic = ivLivePic;
    this.llMessageRoot = llMessageRoot;
    this.tvMessageInfo = tvMessageInfo;
    this.tvMessageTime = tvMessageTime;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is always
    // done by the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_livePic;
      missingId = "ivLivePic";
      // If iv_livePic exists but is not a ShapeableImageView, this assignment throws
      // ClassCastException instead of taking the null branch.
      ShapeableImageView ivLivePic = rootView.findViewById(id);
      if (ivLivePic == null) {
        break missingId;
      }

      id = R.id.ll_message_root;
      missingId = "llMessageRoot";
      LinearLayout llMessageRoot = rootView.findViewById(id);
      if (llMessageRoot == null) {
        break missingId;
      }

      id = R.id.tv_message_info;
      missingId = "tvMessageInfo";
      TextView tvMessageInfo = rootView.findViewById(id);
      if (tvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      missingId = "tvMessageTime";
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      missingId = "tvOrderTitle";
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemMallOrderMessageBinding((LinearLayout) rootView, ivLivePic, llMessageRoot,
          tvMessageInfo, tvMessageTime, tvOrderTitle);
    }
    // Reached only through a break. For example, a missing tv_order_title is reported as
    // "tvOrderTitle", the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
