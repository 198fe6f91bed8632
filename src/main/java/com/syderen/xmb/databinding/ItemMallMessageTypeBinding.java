/*
 * Holds typed references to the seven child views of item_mall_message_type: an ImageView, two
 * nested LinearLayouts, three TextViews and a plain View. Both inflate overloads funnel into bind,
 * which searches the tree for each id in field order and builds the instance only when all seven
 * exist. Any absent view aborts with a NullPointerException naming its field, so callers never
 * receive a partly filled binding. The fields hold the live views, so changes made through them
 * show in the row.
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

public final class ItemMallMessageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final LinearLayout llPlatformMessage;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgName;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after every argument has passed its null check, which is what backs the
   * NonNull annotations on the fields.
   */
  private ItemMallMessageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgType, @NonNull LinearLayout llMessageRoot,
      @NonNull LinearLayout llPlatformMessage, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgName, @NonNull TextView tvMsgTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMsgType = ivMsgType;
    this.llMessageRoot = llMessageRoot;
    this.llPlatformMessage = llPlatformMessage;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgName = tvMsgName;
    this.tvMsgTime = tvMsgTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the root's layout_ attributes, so use the three-argument
    // form when the row goes inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true it must be non-null,
    // because the root is then added to it by addView.
    View root = inflater.inflate(R.layout.item_mall_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMessageTypeBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    // Each step sets missingId first, then looks up and tests the view, so at a break the variable
    // names the view that failed. Example: with iv_msgType and ll_message_root present but
    // ll_platform_message absent, the exception reads "Missing required view with ID:
    // llPlatformMessage".
    missingId: {
      missingId = "ivMsgType";
      ImageView ivMsgType = (ImageView) rootView.findViewById(R.id.iv_msgType);
      if (ivMsgType == null) {
        break missingId;
      }

      missingId = "llMessageRoot";
      LinearLayout llMessageRoot = (LinearLayout) rootView.findViewById(R.id.ll_message_root);
      if (llMessageRoot == null) {
        break missingId;
      }

      missingId = "llPlatformMessage";
      LinearLayout llPlatformMessage =
          (LinearLayout) rootView.findViewById(R.id.ll_platform_message);
      if (llPlatformMessage == null) {
        break missingId;
      }

      missingId = "tvMsgContent";
      TextView tvMsgContent = (TextView) rootView.findViewById(R.id.tv_msgContent);
      if (tvMsgContent == null) {
        break missingId;
      }

      missingId = "tvMsgName";
      TextView tvMsgName = (TextView) rootView.findViewById(R.id.tv_msgName);
      if (tvMsgName == null) {
        break missingId;
      }

      missingId = "tvMsgTime";
      TextView tvMsgTime = (TextView) rootView.findViewById(R.id.tv_msgTime);
      if (tvMsgTime == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Kept as a plain View, so any widget with the view_line id satisfies this check.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMallMessageTypeBinding((LinearLayout) rootView, ivMsgType, llMessageRoot,
          llPlatformMessage, tvMsgContent, tvMsgName, tvMsgTime, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
