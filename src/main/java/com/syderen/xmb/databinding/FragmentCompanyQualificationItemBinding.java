/*
 * Ties the fragment_company_qualification_item layout to a holder with an ImageView, a nested
 * LinearLayout and a TextView. inflate produces the view tree and passes it to bind. bind looks up
 * the three children by ID and builds the holder only once all are found. getRoot returns the top
 * LinearLayout.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class FragmentCompanyQualificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tv;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentCompanyQualificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linear, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyQualificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root's layout parameters against
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyQualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_qualification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyQualificationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "image";
      // findViewById searches rootView and its descendants. If the view with this ID is not an
      // ImageView, the assignment throws ClassCastException rather than being reported as missing.
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCompanyQualificationItemBinding((LinearLayout) rootView, image, linear, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
