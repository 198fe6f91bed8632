/*
 * Binds the activity_my_animal_priest layout, a LinearLayout root holding one
 * SuperRefreshRecyclerView that bind requires by ID.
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

public final class ActivityMyAnimalPriestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private ActivityMyAnimalPriestBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnimalPriestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnimalPriestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_animal_priest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnimalPriestBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The block still follows the labelled-break pattern for a single lookup, so a missing
    // super_recycle throws with superRecycle as the name.
    missingId: {
      id = R.id.super_recycle;
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityMyAnimalPriestBinding((LinearLayout) rootView, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
