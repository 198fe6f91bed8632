/*
 * Gives typed access to the activity_my_member layout: a search input, header views, two sort
 * groups and a SuperRefreshRecyclerView under a LinearLayout root. The inflate overloads create
 * the tree and forward it to bind. bind resolves all nine children by ID in a fixed order and
 * returns a complete instance, or throws, naming the first missing view. Callers show getRoot and
 * attach listeners, search handling and list setup through the public fields.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * head_bar, image_back, tv_right and tv_title are the same R.id constants that
   * ActivityMemberRecordCenterBinding looks up. Renaming one of those IDs affects both bindings.
   */
  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSort;

  /**
   * This field and linearSort are resolved independently. bind checks only that each ID exists in
   * the tree, not how the two groups nest.
   */
  @NonNull
  public final RelativeLayout relativeSort;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after all nine lookups have returned non-null views.
   */
  private ActivityMyMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout linearSort,
      @NonNull RelativeLayout relativeSort, @NonNull SuperRefreshRecyclerView superRecycle,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.linearSearch = linearSearch;
    this.linearSort = linearSort;
    this.relativeSort = relativeSort;
    this.superRecycle = superRecycle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view. A parent, when given,
    // only supplies layout params until addView runs, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_my_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before searching, so a break carries the name of the view
    // that failed. For example, if edit_search and head_bar resolve but image_back does not, the
    // message ends in imageBack.
    missingId: {
      id = R.id.edit_search;
      missingId = "editSearch";
      // findViewById searches the whole tree under rootView, including rootView itself, and
      // returns the first match. Two views sharing edit_search would bind the first one found.
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.head_bar;
      missingId = "headBar";
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linear_search;
      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linear_sort;
      missingId = "linearSort";
      LinearLayout linearSort = rootView.findViewById(id);
      if (linearSort == null) {
        break missingId;
      }

      id = R.id.relative_sort;
      missingId = "relativeSort";
      RelativeLayout relativeSort = rootView.findViewById(id);
      if (relativeSort == null) {
        break missingId;
      }

      // super_recycle must be a SuperRefreshRecyclerView or subclass; a view of another class with
      // that ID throws ClassCastException, not the missing-view exception.
      id = R.id.super_recycle;
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast limits bind to layouts whose root is a LinearLayout; other roots
      // fail here after every child was found.
      return new ActivityMyMemberBinding((LinearLayout) rootView, editSearch, headBar, imageBack,
          linearSearch, linearSort, relativeSort, superRecycle, tvRight, tvTitle);
    }
    // Reached only through a break, so the message always names the first view in lookup order
    // that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
