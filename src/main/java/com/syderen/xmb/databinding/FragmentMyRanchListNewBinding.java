/*
 * Binds the fragment_my_ranch_list_new layout to four typed fields under a LinearLayout root. It
 * looks up the same screen, screen_new, search_et and super_recycle IDs as the
 * fragment_my_ranch_list binding but has no age or clear fields. Inflation feeds bind, which stops
 * at the first absent view and throws.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class FragmentMyRanchListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView screenNew;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private FragmentMyRanchListNewBinding(@NonNull LinearLayout rootView, @NonNull TextView screen,
      @NonNull TextView screenNew, @NonNull EditText searchEt,
      @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.screen = screen;
    this.screenNew = screenNew;
    this.searchEt = searchEt;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRanchListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRanchListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_ranch_list_new, parent, false);
    // The parent must be non-null here; it is only added to after inflation so that bind receives
    // the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and search only rootView's subtree, so views with the same IDs in
   * other parts of a larger tree are not picked up.
   */
  @NonNull
  public static FragmentMyRanchListNewBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "screen";
      TextView screen = rootView.findViewById(R.id.screen);
      if (screen == null) {
        break missingId;
      }

      missingId = "screenNew";
      TextView screenNew = rootView.findViewById(R.id.screen_new);
      if (screenNew == null) {
        break missingId;
      }

      missingId = "searchEt";
      EditText searchEt = rootView.findViewById(R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      return new FragmentMyRanchListNewBinding((LinearLayout) rootView, screen, screenNew, searchEt,
          superRecycle);
    }
    // Example: a tree lacking super_recycle passes the first three checks and fails the fourth
    // with "Missing required view with ID: superRecycle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
