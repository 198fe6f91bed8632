/*
 * Binds the activity_my_ranch_list layout: a SlidingTabLayout and a ViewPager under a LinearLayout
 * root. inflate creates the view tree, and bind resolves both children by ID and refuses to
 * construct the binding if either is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyRanchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up via R.id.tl_3, and vp via R.id.vp; both are final and set only by the private
   * constructor.
   */
  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final ViewPager vp;

  private ActivityMyRanchListBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tl3,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tl3 = tl3;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the explicit addView below is the only way the root joins
    // parent.
    View root = inflater.inflate(R.layout.activity_my_ranch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRanchListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "tl3";
      SlidingTabLayout tl3 = rootView.findViewById(R.id.tl_3);
      if (tl3 == null) {
        break missingId;
      }

      missingId = "vp";
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMyRanchListBinding((LinearLayout) rootView, tl3, vp);
    }
    // Example: a layout with tl_3 but no vp yields "Missing required view with ID: vp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
