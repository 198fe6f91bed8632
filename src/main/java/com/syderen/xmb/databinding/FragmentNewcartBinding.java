/*
 * Binds the fragment_newcart layout. inflate builds the view tree, bind finds seven child views by
 * ID in a fixed order, and the private constructor stores them with the LinearLayout root. Any
 * absent view makes bind throw a NullPointerException naming its field, so no partly filled
 * binding is returned. The TabLayout and ViewPager are only looked up here; this class neither
 * links them nor gives the pager an adapter.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Class containing named references to all views in fragment_newcart.xml.
 */
public final class FragmentNewcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only once all seven lookups have succeeded, passing arguments in this
   * order.
   */
  private FragmentNewcartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturnIcon,
      @NonNull RelativeLayout rlReturn, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleRe, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivReturnIcon = ivReturnIcon;
    this.rlReturn = rlReturn;
    this.tabLayout = tabLayout;
    this.titleRe = titleRe;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newcart, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewcartBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with its name.
    int id;
    String missingId;
    // Lookups run from iv_returnIcon to view_pager, and a break names only the first absent view.
    missingId: {
      id = R.id.iv_returnIcon;
      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.rl_return;
      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ID titleRe has no underscore, so the field name and the ID are spelled the same.
      id = R.id.titleRe;
      missingId = "titleRe";
      RelativeLayout titleRe = rootView.findViewById(id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs after every child lookup, so a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentNewcartBinding((LinearLayout) rootView, ivReturnIcon, rlReturn, tabLayout,
          titleRe, tvEdit, tvTitle, viewPager);
    }
    // Reached only via a break, so missingId names the field whose view was absent, such as
    // viewPager when view_pager is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
