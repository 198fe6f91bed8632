/*
 * Binds the fragment_customer_square layout, whose root is a RelativeLayout, and exposes the
 * SuperRefreshRecyclerView found under id srrv_customerSquareList. Both inflate overloads end in
 * bind, so any binding this class returns has already passed the id lookup and the root cast.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class FragmentCustomerSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView srrvCustomerSquareList;

  private FragmentCustomerSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperRefreshRecyclerView srrvCustomerSquareList) {
    this.rootView = rootView;
    this.srrvCustomerSquareList = srrvCustomerSquareList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout params declared on the XML root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root itself, then attaches it
    // separately when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_customer_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSquareBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.srrv_customerSquareList;
      missingId = "srrvCustomerSquareList";
      // The lookup result is assigned to the custom SuperRefreshRecyclerView type, so the layout
      // must declare that class or a subclass at this id, or the assignment throws
      // ClassCastException.
      SuperRefreshRecyclerView srrvCustomerSquareList = rootView.findViewById(id);
      if (srrvCustomerSquareList == null) {
        break missingId;
      }

      return new FragmentCustomerSquareBinding((RelativeLayout) rootView, srrvCustomerSquareList);
    }
    // Reached only when the lookup returned null; the message ends with the field name
    // srrvCustomerSquareList, not the layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
