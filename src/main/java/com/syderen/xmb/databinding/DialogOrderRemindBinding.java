/*
 * Inflates the dialog_order_remind layout and keeps its LinearLayout root together with one
 * ImageView and three TextViews as public final fields. Both inflate overloads end in bind, which
 * finds every child by id under the root before the private constructor runs. A returned binding
 * therefore always has all four views set, and nothing changes after construction.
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

public final class DialogOrderRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvEventBtn;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvRemindContent;

  private DialogOrderRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvEventBtn, @NonNull TextView tvEventTitle,
      @NonNull TextView tvRemindContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvEventBtn = tvEventBtn;
    this.tvEventTitle = tvEventTitle;
    this.tvRemindContent = tvRemindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout attributes on the root that depend on
   * a container are not applied.
   */
  @NonNull
  public static DialogOrderRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params, and attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRemindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_eventBtn;
      missingId = "tvEventBtn";
      TextView tvEventBtn = rootView.findViewById(id);
      if (tvEventBtn == null) {
        break missingId;
      }

      id = R.id.tv_eventTitle;
      missingId = "tvEventTitle";
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_remindContent;
      missingId = "tvRemindContent";
      TextView tvRemindContent = rootView.findViewById(id);
      if (tvRemindContent == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeed, and the cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new DialogOrderRemindBinding((LinearLayout) rootView, ivDelete, tvEventBtn,
          tvEventTitle, tvRemindContent);
    }
    // Only a break gets here, with missingId holding the field name of the first absent view; for
    // example, a tree without tv_eventBtn gives "Missing required view with ID: tvEventBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
