/*
 * Binds the dialog_sure layout: an AutoLinearLayout root with cancel, content, sure and title text
 * views and a close image. inflate builds the tree from the resource and delegates to bind. bind
 * finds those five children by ID and creates the instance only when every one is present;
 * otherwise it throws NullPointerException naming the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class DialogSureBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogSureBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull ImageView imageClose, @NonNull TextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.imageClose = imageClose;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit the
    // parent, while the return value stays the layout root. addView then attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the field order cancel, content, imageClose, sure, title. If both content and
    // title were missing, the message would name content.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        missingId = "imageClose";
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        missingId = "sure";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not an
      // AutoLinearLayout.
      return new DialogSureBinding((AutoLinearLayout) rootView, cancel, content, imageClose, sure,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
