/*
 * Binds the fragment_company_list layout, rooted at a LinearLayout, to its single
 * SuperRefreshRecyclerView. inflate builds the tree and always passes it to bind, which fails if
 * that view is absent.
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

public final class FragmentCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private FragmentCompanyListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyListBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block. A null lookup throws at once with "Missing required
    // view with ID: superRecycle", and a root that is not a LinearLayout fails the cast in the
    // following return.
    SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(R.id.super_recycle);
    if (superRecycle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("superRecycle"));
    }
    return new FragmentCompanyListBinding((LinearLayout) rootView, superRecycle);
  }
}
