/*
 * Binds the item_platform_dialog_list layout: a TextView and a nested LinearLayout under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up both children by ID and
 * throws naming the first one missing, so a returned object has both fields set.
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

public final class ItemPlatformDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout llItemClick;

  private ItemPlatformDialogListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull LinearLayout llItemClick) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.llItemClick = llItemClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, never for attaching. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_platform_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformDialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "llItemClick";
      // findViewById includes the root in its search. If the root LinearLayout has the
      // ll_item_click ID, this field is the same object as getRoot().
      LinearLayout llItemClick = rootView.findViewById(R.id.ll_item_click);
      if (llItemClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemPlatformDialogListBinding((LinearLayout) rootView, itemName, llItemClick);
    }
    // For example, a missing item_name stops the block at once and reports "itemName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
