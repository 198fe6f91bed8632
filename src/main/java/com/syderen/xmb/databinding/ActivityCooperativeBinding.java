/*
 * Binds R.layout.activity_cooperative, whose root is a LinearLayout holding a
 * SuperRefreshRecyclerView. inflate builds the tree and passes it to bind. bind finds that one
 * child by id and either returns a binding holding it or throws a NullPointerException naming
 * "rv".
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityCooperativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView rv;

  /**
   * Private, so a binding exists only after bind has found rv.
   */
  private ActivityCooperativeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. Add getRoot() to a container before use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's own root.
    View root = inflater.inflate(R.layout.activity_cooperative, parent, false);
    // True requires a non-null parent, else NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // A missing rv breaks to the throw below, skipping the return.
    missingId: {
      missingId = "rv";
      SuperRefreshRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityCooperativeBinding((LinearLayout) rootView, rv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
