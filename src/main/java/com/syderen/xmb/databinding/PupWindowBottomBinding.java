/*
 * Wraps the bottom pop-window layout, an AutoLinearLayout root holding three TextViews. inflate
 * creates the tree from R.layout.pup_window_bottom, attaches it on request, and passes the root to
 * bind. bind finds tv1, tv2 and tv3 in that order and builds the instance only if every one
 * exists, so no field of a binding is null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class PupWindowBottomBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private PupWindowBottomBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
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
  public static PupWindowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupWindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout parameters. Actual attachment follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pup_window_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupWindowBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missing = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missing = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      // The top element must be an AutoLinearLayout, or this cast throws ClassCastException after
      // all three lookups succeed.
      return new PupWindowBottomBinding((AutoLinearLayout) rootView, tv1, tv2, tv3);
    }
    // Lookups stop at the first gap. For example, with tv1 found and tv2 missing, the message ends
    // in tv2 and tv3 is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
