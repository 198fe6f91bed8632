/*
 * Binds the activity_my_ranch_files layout: an ImageView, a SuperRefreshRecyclerView and five
 * TextViews under a LinearLayout root. Callers use inflate to build the layout, or bind on an
 * existing hierarchy, and both paths end in bind. It looks up all seven views in field order and
 * constructs the instance only if none is missing, so no field is ever null.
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
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyRanchFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as SuperRefreshRecyclerView from com.wang.swipelayout, not a plain RecyclerView,
   * although the ranch binding reads the same super_recycle ID as a RecyclerView.
   */
  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  /**
   * text1 to text5 map to R.id.text1 to R.id.text5, IDs without an underscore, unlike the numbered
   * IDs in the add-photo layout.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  private ActivityMyRanchFilesBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.image = image;
    this.superRecycle = superRecycle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanchFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanchFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is the view bind expects to
    // cast.
    View root = inflater.inflate(R.layout.activity_my_ranch_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRanchFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in declaration order, so if both text2 and text4 are absent, only "text2" is
    // reported.
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      TextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      return new ActivityMyRanchFilesBinding((LinearLayout) rootView, image, superRecycle, text1,
          text2, text3, text4, text5);
    }
    // Example message when R.id.image is missing: "Missing required view with ID: image"; nothing
    // after it is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
