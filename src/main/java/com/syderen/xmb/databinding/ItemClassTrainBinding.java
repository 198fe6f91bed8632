/*
 * Binds the item_class_train layout to a LinearLayout root and ten looked-up views: two Material
 * ShapeableImageViews, two LinearLayouts, a RelativeLayout, an ImageView and four TextViews. Both
 * inflate overloads delegate to bind, which resolves the IDs in constructor-parameter order and
 * throws on the first absent one, so any instance returned has all ten set. Populating the views
 * is left to callers.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemClassTrainBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView ivRightTrainPic;

  @NonNull
  public final ShapeableImageView ivTrainPic;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * findViewById is generic, so if the view under R.id.rv_classFirst is not a RelativeLayout, the
   * assignment in bind throws ClassCastException rather than the lookup returning null.
   */
  @NonNull
  public final RelativeLayout rvClassFirst;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTrainTitle;

  /**
   * Root returned by getRoot; bind fills it by casting the view it was given, not by an ID lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemClassTrainBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivRightTrainPic, @NonNull ShapeableImageView ivTrainPic,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llRootView,
      @NonNull RelativeLayout rvClassFirst, @NonNull ImageView start,
      @NonNull TextView tvClassTime, @NonNull TextView tvFirstTitle, @NonNull TextView tvPlayNum,
      @NonNull TextView tvTrainTitle) {
    this.rootView = rootView;
    this.ivRightTrainPic = ivRightTrainPic;
    this.ivTrainPic = ivTrainPic;
    this.llClass = llClass;
    this.llRootView = llRootView;
    this.rvClassFirst = rvClassFirst;
    this.start = start;
    this.tvClassTime = tvClassTime;
    this.tvFirstTitle = tvFirstTitle;
    this.tvPlayNum = tvPlayNum;
    this.tvTrainTitle = tvTrainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards so the returned View is the layout root rather
    // than the parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_class_train, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTrainBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each field name before its lookup, so a break leaves it naming the view
    // that returned null.
    missingId: {
      missingId = "ivRightTrainPic";
      ShapeableImageView ivRightTrainPic = rootView.findViewById(R.id.iv_rightTrainPic);
      if (ivRightTrainPic == null) {
        break missingId;
      }

      missingId = "ivTrainPic";
      ShapeableImageView ivTrainPic = rootView.findViewById(R.id.iv_trainPic);
      if (ivTrainPic == null) {
        break missingId;
      }

      missingId = "llClass";
      LinearLayout llClass = rootView.findViewById(R.id.ll_class);
      if (llClass == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "rvClassFirst";
      RelativeLayout rvClassFirst = rootView.findViewById(R.id.rv_classFirst);
      if (rvClassFirst == null) {
        break missingId;
      }

      missingId = "start";
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "tvClassTime";
      TextView tvClassTime = rootView.findViewById(R.id.tv_classTime);
      if (tvClassTime == null) {
        break missingId;
      }

      missingId = "tvFirstTitle";
      TextView tvFirstTitle = rootView.findViewById(R.id.tv_firstTitle);
      if (tvFirstTitle == null) {
        break missingId;
      }

      missingId = "tvPlayNum";
      TextView tvPlayNum = rootView.findViewById(R.id.tv_playNum);
      if (tvPlayNum == null) {
        break missingId;
      }

      missingId = "tvTrainTitle";
      TextView tvTrainTitle = rootView.findViewById(R.id.tv_trainTitle);
      if (tvTrainTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here after all ten lookups have passed.
      return new ItemClassTrainBinding((LinearLayout) rootView, ivRightTrainPic, ivTrainPic,
          llClass, llRootView, rvClassFirst, start, tvClassTime, tvFirstTitle, tvPlayNum,
          tvTrainTitle);
    }
    // For example, if iv_trainPic is missing, ivRightTrainPic resolves, the second lookup breaks
    // with missingId "ivTrainPic", and the message reads "Missing required view with ID:
    // ivTrainPic"; the remaining eight IDs are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
