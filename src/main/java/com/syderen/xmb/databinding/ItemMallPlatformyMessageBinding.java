/*
 * Binds the four child views of the item_mall_platformy_message layout to typed fields. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each child in a fixed
 * order and either returns an instance or throws, naming the first view it could not find.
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

/**
 * The private constructor makes bind the only way to get an instance, and final fields keep its
 * references fixed.
 */
public final class ItemMallPlatformyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Can be the same object as the root, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemMallPlatformyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageRoot, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.llMessageRoot = llMessageRoot;
    this.tvMessageTime = tvMessageTime;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPlatformyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPlatformyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so root is the inflated view;
    // attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_platformy_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPlatformyMessageBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup and reported if it is absent.
    int id;
    String missingId;
    // A full pass returns from inside this labelled block; any null lookup breaks out to the
    // throw.
    missingId: {
      id = R.id.ll_message_root;
      missingId = "llMessageRoot";
      LinearLayout llMessageRoot = rootView.findViewById(id);
      if (llMessageRoot == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      missingId = "tvMessageTime";
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_msgContent;
      missingId = "tvMsgContent";
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Example: if only tv_msgTitle is absent, the three lookups above succeed and the message
      // reads Missing required view with ID: tvMsgTitle.
      id = R.id.tv_msgTitle;
      missingId = "tvMsgTitle";
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type fails with
      // ClassCastException after all four children are found.
      return new ItemMallPlatformyMessageBinding((LinearLayout) rootView, llMessageRoot,
          tvMessageTime, tvMsgContent, tvMsgTitle);
    }
    // missingId holds the field name of the first view not found, because each name is set before
    // its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
