/*
 * Binds the fragment_orderlist_mall layout, which has one bound child: bind finds the
 * SuperRefreshRecyclerView under recycleView_square and stores it with the LinearLayout root. The
 * inflate overloads inflate the layout and hand the root to bind, which throws a
 * NullPointerException naming the field if that child is absent.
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
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

/**
 * Class containing named references to all views in fragment_orderlist_mall.xml.
 */
public final class FragmentOrderlistMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView recycleViewSquare;

  private FragmentOrderlistMallBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView recycleViewSquare) {
    this.rootView = rootView;
    this.recycleViewSquare = recycleViewSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderlistMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: nothing is added, and the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderlistMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orderlist_mall, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; then parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderlistMallBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with its name.
    int id;
    String missingId;
    missingId: {
      // The ID recycleView_square maps to the field recycleViewSquare by dropping the underscore
      // and upper-casing the next letter.
      id = R.id.recycleView_square;
      missingId = "recycleViewSquare";
      SuperRefreshRecyclerView recycleViewSquare = rootView.findViewById(id);
      if (recycleViewSquare == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentOrderlistMallBinding((LinearLayout) rootView, recycleViewSquare);
    }
    // The only view checked is recycleViewSquare, so a throw here always names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
