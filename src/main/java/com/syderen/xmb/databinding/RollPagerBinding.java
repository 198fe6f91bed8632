/*
 * Binds the roll_pager layout, a RelativeLayout root that holds a ViewPager and a TextView.
 * inflate builds the tree and optionally attaches it, then bind resolves both children and throws
 * if either id is missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;

public final class RollPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager vp;

  private RollPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIndicator,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment happens only through the explicit addView below,
    // and only when the caller asks for it.
    View root = inflater.inflate(R.layout.roll_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollPagerBinding bind(@NonNull View rootView) {
    String missingId;
    // tvIndicator is looked up first, so when both views are absent the message names only
    // tvIndicator.
    missingId: {
      missingId = "tvIndicator";
      TextView tvIndicator = rootView.findViewById(R.id.tv_indicator);
      if (tvIndicator == null) {
        break missingId;
      }

      missingId = "vp";
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot declares, so a layout with another
      // top view fails here.
      return new RollPagerBinding((RelativeLayout) rootView, tvIndicator, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
