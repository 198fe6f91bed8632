/*
 * Inflates activity_sign and binds its LinearLayout root and eight children into final public
 * fields, including a SignatureView and an AutoRelativeLayout. Both inflate overloads pass the
 * inflated root to bind. bind checks each id in declaration order and builds the object through
 * the private constructor only after every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first missing field.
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
import com.syderen.xmb.utils.SignatureView;
import com.wang.autolayout.AutoRelativeLayout;

public final class ActivitySignBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * AutoRelativeLayout is not an android.widget class, so the view under auto_rel in the layout
   * must be that exact class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AutoRelativeLayout autoRel;

  @NonNull
  public final ImageView imageBack;

  /**
   * signCancel, signConfirm and signResign are all TextViews, so if their ids were swapped in the
   * layout, the wrong control would be bound without any error.
   */
  @NonNull
  public final TextView signCancel;

  @NonNull
  public final TextView signConfirm;

  @NonNull
  public final TextView signResign;

  /**
   * Typed as SignatureView from the app's utils package; a plain View under sign_view would fail
   * the cast in bind.
   */
  @NonNull
  public final SignatureView signView;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  private ActivitySignBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout autoRel, @NonNull ImageView imageBack,
      @NonNull TextView signCancel, @NonNull TextView signConfirm, @NonNull TextView signResign,
      @NonNull SignatureView signView, @NonNull TextView tvSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoRel = autoRel;
    this.imageBack = imageBack;
    this.signCancel = signCancel;
    this.signConfirm = signConfirm;
    this.signResign = signResign;
    this.signView = signView;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    // If sign_view is missing, the five earlier lookups succeed, this becomes signView, and
    // tv_sign and tv_title are never searched.
    String missingId;
    missingId: {
      id = R.id.auto_rel;
      AutoRelativeLayout autoRel = rootView.findViewById(id);
      if (autoRel == null) {
        missingId = "autoRel";
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.sign_cancel;
      TextView signCancel = rootView.findViewById(id);
      if (signCancel == null) {
        missingId = "signCancel";
        break missingId;
      }

      id = R.id.sign_confirm;
      TextView signConfirm = rootView.findViewById(id);
      if (signConfirm == null) {
        missingId = "signConfirm";
        break missingId;
      }

      id = R.id.sign_resign;
      TextView signResign = rootView.findViewById(id);
      if (signResign == null) {
        missingId = "signResign";
        break missingId;
      }

      id = R.id.sign_view;
      SignatureView signView = rootView.findViewById(id);
      if (signView == null) {
        missingId = "signView";
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        missingId = "tvSign";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only with all eight views found; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivitySignBinding((LinearLayout) rootView, autoRel, imageBack, signCancel,
          signConfirm, signResign, signView, tvSign, tvTitle);
    }
    // For the example above the message ends in "signView", the field name rather than the
    // resource name "sign_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
