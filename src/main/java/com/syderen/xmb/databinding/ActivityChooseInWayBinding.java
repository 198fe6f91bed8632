/*
 * Binds the choose-in-way layout. Each inflate overload inflates R.layout.activity_choose_in_way
 * and passes the tree to bind. bind fetches three CardViews, three ImageViews and three TextViews
 * by id and stores them in final fields. The root is held as an AutoLinearLayout, so the tree's
 * top view must be of that class. Any absent child stops binding with a NullPointerException that
 * names its field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityChooseInWayBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ActivityChooseInWayBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseInWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseInWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root, not the parent, because attachToRoot is false.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_choose_in_way, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView. The view is
    // attached before bind validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseInWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Views are sought in the order cv, iv, tv. If cv_2 and tv1 are both absent, the exception
    // names "cv2", because the first break wins.
    missingId: {
      missingId = "cv1";
      CardView cv1 = rootView.findViewById(R.id.cv_1);
      if (cv1 == null) {
        break missingId;
      }

      missingId = "cv2";
      CardView cv2 = rootView.findViewById(R.id.cv_2);
      if (cv2 == null) {
        break missingId;
      }

      missingId = "cv3";
      CardView cv3 = rootView.findViewById(R.id.cv_3);
      if (cv3 == null) {
        break missingId;
      }

      missingId = "iv1";
      // The image and text ids carry no underscore (R.id.iv1), unlike the card ids (R.id.cv_1).
      // Ids renamed in the layout must still match these constants.
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "iv3";
      ImageView iv3 = rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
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

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      // Casts the root only after every child is found. A root of another class throws
      // ClassCastException here.
      return new ActivityChooseInWayBinding((AutoLinearLayout) rootView, cv1, cv2, cv3, iv1, iv2,
          iv3, tv1, tv2, tv3);
    }
    // The field name last assigned to missingId becomes the message suffix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
