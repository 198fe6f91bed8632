/*
 * Holds typed references into the activity_insurance layout: a RelativeLayout, an ImageView, two
 * TextViews and a SuperRefreshRecyclerView under a LinearLayout root. inflate produces the view
 * tree and passes it to bind. bind resolves five required children by id. If all are present, it
 * wraps them with the root in an instance whose fields are final; otherwise it throws, naming the
 * first missing field. The list view is only exposed, and its adapter and refresh handling are set
 * up by whoever holds the binding.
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
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as SuperRefreshRecyclerView, so the layout must declare that class or a subclass at
   * super_recycle. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been found.
   */
  private ActivityInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.superRecycle = superRecycle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // attach itself is left to the branch below.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String name;
    // Five lookups run in this order, and the first null ends the block.
    missingId: {
      id = R.id.head_bar;
      name = "headBar";
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      name = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.super_recycle;
      name = "superRecycle";
      // A view of a different type at this id throws ClassCastException rather than breaking out.
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      name = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityInsuranceBinding((LinearLayout) rootView, headBar, imageBack,
          superRecycle, tvRight, tvTitle);
    }
    // Example: a layout that lacks tv_right but has tv_title still fails with "tvRight". The
    // lookups run in a fixed order and stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
