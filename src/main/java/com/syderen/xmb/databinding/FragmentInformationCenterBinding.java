/*
 * Binds the fragment_information_center layout, whose only required child is a
 * SuperRefreshRecyclerView. inflate builds the tree and bind checks that one ID, returning a
 * holder or throwing with "superRecycle" in the message.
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

public final class FragmentInformationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this holder exposes. The lookup is scoped to this layout's root, so other
   * layouts using the same super_recycle ID do not interfere.
   */
  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private FragmentInformationCenterBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInformationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached during inflation; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_information_center, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      // A view at super_recycle of another type throws ClassCastException on assignment instead of
      // reaching this null check.
      if (superRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentInformationCenterBinding((LinearLayout) rootView, superRecycle);
    }
    // With a single lookup, this throw can only ever report "superRecycle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
