/*
 * Wraps a layout whose root is itself a CustomTextView with no named children, so the binding
 * holds only that one view. Both inflate methods hand the inflated root to bind, which checks it
 * for null and casts it.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

/**
 * A view Binding object class for the layout file {@code temp_customer_text.xml}.
 */
public final class TempCustomerTextBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private TempCustomerTextBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TempCustomerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempCustomerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false so that bind receives the CustomTextView itself,
    // not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.temp_customer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempCustomerTextBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root. A root of another type fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TempCustomerTextBinding((CustomTextView) rootView);
  }
}
