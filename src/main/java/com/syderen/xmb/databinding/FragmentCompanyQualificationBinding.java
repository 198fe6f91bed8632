/*
 * Wraps the view tree of the fragment_company_qualification layout in an object whose fields point
 * at four child views. Both inflate overloads build the tree from the layout resource and end in
 * bind. bind resolves each child by ID in a fixed order and either returns a fully populated
 * instance or throws, naming the first absent view. The root stays private and is reached through
 * getRoot.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class FragmentCompanyQualificationBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. bind throws ClassCastException before
   * construction if the layout's root is some other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCompanyQualificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frame, @NonNull GridView gridView, @NonNull ImageView imageBig,
      @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.frame = frame;
    this.gridView = gridView;
    this.imageBig = imageBig;
    this.relativeRoot = relativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters and the addView below does the attaching. With a null parent and a true flag,
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_company_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyQualificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw, carrying
    // whichever name was last assigned to missingId.
    missingId: {
      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "gridView";
      GridView gridView = rootView.findViewById(R.id.grid_view);
      if (gridView == null) {
        break missingId;
      }

      missingId = "imageBig";
      ImageView imageBig = rootView.findViewById(R.id.image_big);
      if (imageBig == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      return new FragmentCompanyQualificationBinding((RelativeLayout) rootView, frame, gridView,
          imageBig, relativeRoot);
    }
    // Example: if grid_view is absent, the message ends in "gridView", and the image_big and
    // relative_root lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
