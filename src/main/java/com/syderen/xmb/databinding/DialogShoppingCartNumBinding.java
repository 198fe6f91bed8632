/*
 * Binds the dialog_shopping_cart_num layout. inflate builds it, and bind resolves the same seven
 * child IDs that DialogInputPasswordErrorBinding uses, but with a plain RelativeLayout root and a
 * LinearLayout instead of the AutoLayout classes. The resolved views are stored once in public
 * final fields. A missing child stops binding with a NullPointerException naming that field.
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

public final class DialogShoppingCartNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRetry;

  private DialogShoppingCartNumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout linear, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvForget,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.linear = linear;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvForget = tvForget;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params. It stays detached until
    // the caller places it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. Inflating with attach set to
    // true would return the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartNumBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The id variable is overwritten before each lookup. The exception message uses missingId, the
    // field name, not the numeric resource ID.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        missingId = "imageClose";
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        missingId = "linear";
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        missingId = "tvForget";
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        missingId = "tvRetry";
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout. Any other type
      // throws ClassCastException here, even though all children were found.
      return new DialogShoppingCartNumBinding((RelativeLayout) rootView, imageClose, linear, tv1,
          tv2, tv3, tvForget, tvRetry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
