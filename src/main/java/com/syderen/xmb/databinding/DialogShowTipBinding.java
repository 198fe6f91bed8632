/*
 * Binds the dialog_show_tip layout, whose AutoLinearLayout root holds a close image and three text
 * views: tv1, tvCancel and tvGoLogin. inflate creates the tree from the resource and calls bind.
 * bind checks the four children in order and builds the instance only when all of them exist.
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

public final class DialogShowTipBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoLogin;

  private DialogShowTipBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvGoLogin) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvGoLogin = tvGoLogin;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller has to add the returned
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order of checks decides which name is reported: imageClose, tv1, tvCancel, then
    // tvGoLogin. If the layout lacked both tvCancel and tvGoLogin, the exception would name
    // tvCancel.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        missingId = "imageClose";
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = rootView.findViewById(id);
      if (tvGoLogin == null) {
        missingId = "tvGoLogin";
        break missingId;
      }

      return new DialogShowTipBinding((AutoLinearLayout) rootView, imageClose, tv1, tvCancel,
          tvGoLogin);
    }
    // Reached only through a break, so missingId is always set here. The resulting message reads,
    // for example, "Missing required view with ID: tvGoLogin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
