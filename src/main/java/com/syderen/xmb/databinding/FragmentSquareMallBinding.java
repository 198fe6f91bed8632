/*
 * Wraps the fragment_square_mall layout in a ViewBinding that holds three LinearLayouts, a
 * TabLayout, a ViewPager, and a nested BaseTitleBarMallBinding built from the view at
 * square_title. bind looks each view up in field order and builds the binding only when all are
 * present. The square_title view is handed to BaseTitleBarMallBinding.bind as soon as it is found,
 * so that call runs before the remaining lookups.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentSquareMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quickBuyRe;

  @NonNull
  public final LinearLayout releaseAnimalRe;

  @NonNull
  public final LinearLayout releaseBuyRe;

  /**
   * A binding rather than a view, built in bind from the view found at id square_title.
   */
  @NonNull
  public final BaseTitleBarMallBinding squareTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSquareMallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quickBuyRe, @NonNull LinearLayout releaseAnimalRe,
      @NonNull LinearLayout releaseBuyRe, @NonNull BaseTitleBarMallBinding squareTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.quickBuyRe = quickBuyRe;
    this.releaseAnimalRe = releaseAnimalRe;
    this.releaseBuyRe = releaseBuyRe;
    this.squareTitle = squareTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The root is then added by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_square_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareMallBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Example: if tab_layout is absent, the three LinearLayouts and square_title are found and
    // wrapped, missingId is "tabLayout", and view_pager is never looked up.
    missingId: {
      missingId = "quickBuyRe";
      LinearLayout quickBuyRe = (LinearLayout) rootView.findViewById(R.id.quickBuyRe);
      if (quickBuyRe == null) {
        break missingId;
      }

      missingId = "releaseAnimalRe";
      LinearLayout releaseAnimalRe = (LinearLayout) rootView.findViewById(R.id.releaseAnimalRe);
      if (releaseAnimalRe == null) {
        break missingId;
      }

      missingId = "releaseBuyRe";
      LinearLayout releaseBuyRe = (LinearLayout) rootView.findViewById(R.id.releaseBuyRe);
      if (releaseBuyRe == null) {
        break missingId;
      }

      missingId = "squareTitle";
      // Looked up as a plain View with no cast; its type is left to the nested binding.
      View squareTitle = rootView.findViewById(R.id.square_title);
      if (squareTitle == null) {
        break missingId;
      }
      // Runs between the null check and the next lookup, so any exception
      // BaseTitleBarMallBinding.bind raises propagates from here before tab_layout and view_pager
      // are searched.
      BaseTitleBarMallBinding binding_squareTitle = BaseTitleBarMallBinding.bind(squareTitle);

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSquareMallBinding((LinearLayout) rootView, quickBuyRe, releaseAnimalRe,
          releaseBuyRe, binding_squareTitle, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
