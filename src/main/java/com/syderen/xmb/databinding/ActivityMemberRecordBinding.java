/*
 * Gives typed access to the activity_member_record layout: a LinearLayout group, three text views
 * and a SuperRefreshRecyclerView, all under a LinearLayout root. Either inflate overload builds
 * the tree and calls bind. bind resolves the five children by ID and either returns the filled
 * instance or throws, naming the first one missing. Callers use getRoot for display and the fields
 * for clicks and list setup.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMemberRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSort;

  /**
   * Typed as the external SuperRefreshRecyclerView, so the view with ID super_recycle must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvSortDay;

  @NonNull
  public final TextView tvSortMonth;

  @NonNull
  public final TextView tvSortYear;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private ActivityMemberRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSort, @NonNull SuperRefreshRecyclerView superRecycle,
      @NonNull TextView tvSortDay, @NonNull TextView tvSortMonth, @NonNull TextView tvSortYear) {
    this.rootView = rootView;
    this.linearSort = linearSort;
    this.superRecycle = superRecycle;
    this.tvSortDay = tvSortDay;
    this.tvSortMonth = tvSortMonth;
    this.tvSortYear = tvSortYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_member_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks to the throw with missingId naming that view. For example, if
    // tv_sort_month is missing, the message ends in tvSortMonth, and tv_sort_year is never looked
    // up.
    missingId: {
      id = R.id.linear_sort;
      missingId = "linearSort";
      LinearLayout linearSort = rootView.findViewById(id);
      if (linearSort == null) {
        break missingId;
      }

      id = R.id.super_recycle;
      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        break missingId;
      }

      id = R.id.tv_sort_day;
      missingId = "tvSortDay";
      TextView tvSortDay = rootView.findViewById(id);
      if (tvSortDay == null) {
        break missingId;
      }

      id = R.id.tv_sort_month;
      missingId = "tvSortMonth";
      TextView tvSortMonth = rootView.findViewById(id);
      if (tvSortMonth == null) {
        break missingId;
      }

      id = R.id.tv_sort_year;
      missingId = "tvSortYear";
      TextView tvSortYear = rootView.findViewById(id);
      if (tvSortYear == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other type throws ClassCastException at this cast.
      return new ActivityMemberRecordBinding((LinearLayout) rootView, linearSort, superRecycle,
          tvSortDay, tvSortMonth, tvSortYear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
