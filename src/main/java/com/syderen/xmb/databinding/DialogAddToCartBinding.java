/*
 * Binds a dialog layout rooted in a LinearLayout that holds three images, an EditText, an inner
 * LinearLayout and three text views, each kept as a final field. Callers get an instance from
 * either inflate overload, both ending in bind, or call bind directly on a root they already have.
 * bind resolves all eight ids before the private constructor runs, so every field is non-null in
 * any instance that exists.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view binding class for the layout 'dialog_add_to_cart.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link DialogAddToCartBinding} object. To get an instance of this class, call {@link
 * DialogAddToCartBinding#inflate(LayoutInflater)}.
 */
@SuppressWarnings("unused")
public final class DialogAddToCartBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout; it is the view bind received, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView minus;

  /**
   * num is the only editable view here; nothing in this class sets or reads its text.
   */
  @NonNull
  public final EditText num;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSure;

  private DialogAddToCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull LinearLayout linear, @NonNull ImageView minus, @NonNull EditText num,
      @NonNull ImageView plus, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.linear = linear;
    this.minus = minus;
    this.num = num;
    this.plus = plus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same parent is passed so it can supply layout params, yet attachToRoot stays false, so
    // inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToCartBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    // Lookups run in field order; with image_close and linear found but minus absent, missingId is
    // "minus" when the break fires.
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

      missingId = "minus";
      ImageView minus = rootView.findViewById(R.id.minus);
      if (minus == null) {
        break missingId;
      }

      missingId = "num";
      EditText num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      missingId = "plus";
      ImageView plus = rootView.findViewById(R.id.plus);
      if (plus == null) {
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

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogAddToCartBinding((LinearLayout) rootView, imageClose, linear, minus, num,
          plus, tv1, tv2, tvSure);
    }
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
