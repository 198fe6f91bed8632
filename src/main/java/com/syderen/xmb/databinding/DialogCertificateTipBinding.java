/*
 * Binds a dialog layout rooted in a RelativeLayout with a close image, a LinearLayout and four
 * text views, keeping each as a final field. Both inflate overloads end in bind, which finds each
 * id in turn under the root and calls the private constructor only if all six are present. The
 * first absent view aborts the binding with a NullPointerException naming its field.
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

/**
 * A view binding class for the layout 'dialog_certificate_tip.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link DialogCertificateTipBinding} object. To get an instance of this class, call {@link
 * DialogCertificateTipBinding#inflate(LayoutInflater)}.
 */
@SuppressWarnings("unused")
public final class DialogCertificateTipBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view given to bind, cast to RelativeLayout.
   */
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
  public final TextView tvForget;

  @NonNull
  public final TextView tvRetry;

  private DialogCertificateTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout linear, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvForget, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.linear = linear;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvForget = tvForget;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params, and false leaves
    // attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; attaching, when
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.dialog_certificate_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateTipBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    // In this labelled block, a break jumps past the return to the throw with missingId already
    // set; e.g. if only tv_retry is missing, five lookups succeed and the message ends in
    // "tvRetry".
    missingId: {
      missingId = "imageClose";
      ImageView imageClose = rootView.findViewById(R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tvForget";
      TextView tvForget = rootView.findViewById(R.id.tv_forget);
      if (tvForget == null) {
        break missingId;
      }

      missingId = "tvRetry";
      TextView tvRetry = rootView.findViewById(R.id.tv_retry);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new DialogCertificateTipBinding((RelativeLayout) rootView, imageClose, linear, tv1,
          tv2, tvForget, tvRetry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
