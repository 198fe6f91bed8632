/*
 * Binds the fragment_account_address layout: a LinearLayout root containing a button, a
 * RelativeLayout and a SuperRefreshRecyclerView. inflate builds the tree from the resource, and
 * bind resolves the three children by ID in order. It stores them in public final fields, or
 * throws NullPointerException naming the first one that is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class FragmentAccountAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNew;

  /**
   * relativeRoot is a child found by ID, not the binding's root; getRoot returns the LinearLayout.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private FragmentAccountAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btNew,
      @NonNull RelativeLayout relativeRoot,
      @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.btNew = btNew;
    this.relativeRoot = relativeRoot;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields layout params that match it, while the inflater does not attach.
    // Setting attachToParent to true then adds the root through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_account_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAddressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checked in the order btNew, relativeRoot, superRecycle. A layout lacking the button stops at
    // the first check and names btNew.
    missingId: {
      id = R.id.bt_new;
      Button btNew = rootView.findViewById(id);
      if (btNew == null) {
        missingId = "btNew";
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
        break missingId;
      }

      id = R.id.super_recycle;
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new FragmentAccountAddressBinding((LinearLayout) rootView, btNew, relativeRoot,
          superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
