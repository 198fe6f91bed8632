/*
 * Wraps an inflated view_pictures_or_video_to_choose layout, giving typed access to the linear
 * layout with id ll_rootView and two text views, tvMustSelect and tvTitle. Either inflate overload
 * inflates the tree and passes it to bind, which also accepts a tree inflated elsewhere. bind
 * returns a binding only when all three children are found under the root.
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

public final class ViewPicturesOrVideoToChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvMustSelect;

  @NonNull
  public final TextView tvTitle;

  private ViewPicturesOrVideoToChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull TextView tvMustSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvMustSelect = tvMustSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicturesOrVideoToChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicturesOrVideoToChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params while leaving the add to the next step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pictures_or_video_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicturesOrVideoToChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // A break lands on the throw, with missingId already set to the field name of the lookup that
    // failed.
    missingId: {
      id = R.id.ll_rootView;
      missingId = "llRootView";
      // findViewById also tests the root itself, so this may return rootView when the root carries
      // this id.
      LinearLayout llRootView = (LinearLayout) rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_mustSelect;
      missingId = "tvMustSelect";
      TextView tvMustSelect = (TextView) rootView.findViewById(id);
      if (tvMustSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so each view passed in is non-null.
      return new ViewPicturesOrVideoToChooseBinding((LinearLayout) rootView, llRootView,
          tvMustSelect, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
