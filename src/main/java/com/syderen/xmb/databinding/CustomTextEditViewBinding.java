/*
 * Binds an edit field and a label that the custom_text_edit_view layout places straight into a
 * given parent. There is no detached inflate: inflate adds the layout's views to the parent and
 * then binds against the parent. As a result, getRoot returns that parent and not a new view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class CustomTextEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editRight;

  @NonNull
  public final TextView tvLeft;

  private CustomTextEditViewBinding(@NonNull View rootView, @NonNull EditText editRight,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.editRight = editRight;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, since the parent is both the inflation target and the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given root, so the new views join the parent's
    // existing children.
    inflater.inflate(R.layout.custom_text_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTextEditViewBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.edit_right;
      // The lookup searches the parent's whole subtree, including any views it held before this
      // inflate.
      EditText editRight = rootView.findViewById(id);
      if (editRight == null) {
        missingId = "editRight";
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        missingId = "tvLeft";
        break missingId;
      }

      // No cast is made, so a root of any View type is accepted.
      return new CustomTextEditViewBinding(rootView, editRight, tvLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
