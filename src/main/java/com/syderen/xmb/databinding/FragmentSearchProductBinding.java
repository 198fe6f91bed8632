/*
 * Binds the fragment_search_product layout to an ImageView and a WarpLinearLayout under a
 * LinearLayout root. Both inflate paths end in bind, which looks up image_delete and then warp. It
 * throws on the first that is absent, so each returned instance holds both views.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.views.WarpLinearLayout;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final WarpLinearLayout warp;

  private FragmentSearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDelete, @NonNull WarpLinearLayout warp) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.warp = warp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    // Added to the parent only after inflation so that bind gets this layout's root; parent must
    // be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "imageDelete";
      ImageView imageDelete = rootView.findViewById(R.id.image_delete);
      if (imageDelete == null) {
        break missingId;
      }

      missingId = "warp";
      WarpLinearLayout warp = rootView.findViewById(R.id.warp);
      if (warp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outermost view is not a LinearLayout.
      return new FragmentSearchProductBinding((LinearLayout) rootView, imageDelete, warp);
    }
    // Example: a tree with warp but without image_delete fails the first check, so the message
    // names imageDelete and warp is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
