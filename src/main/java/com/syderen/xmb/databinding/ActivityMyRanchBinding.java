/*
 * Binds the activity_my_ranch layout, whose root is an AutoLinearLayout, to two typed fields: a
 * LinearLayout found under R.id.linear_pie and a RecyclerView found under R.id.super_recycle.
 * inflate builds the layout and passes its root to bind, which checks both IDs before it
 * constructs the instance.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityMyRanchBinding implements ViewBinding {
  /**
   * Unlike most of the other bindings in this package, the root here is an AutoLinearLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LinearLayout linearPie;

  @NonNull
  public final RecyclerView superRecycle;

  private ActivityMyRanchBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LinearLayout linearPie, @NonNull RecyclerView superRecycle) {
    this.rootView = rootView;
    this.linearPie = linearPie;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_ranch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRanchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "linearPie";
      LinearLayout linearPie = rootView.findViewById(R.id.linear_pie);
      if (linearPie == null) {
        break missingId;
      }

      missingId = "superRecycle";
      RecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyRanchBinding((AutoLinearLayout) rootView, linearPie, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
