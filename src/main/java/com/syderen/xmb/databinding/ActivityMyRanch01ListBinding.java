/*
 * Binds the activity_my_ranch01_list layout, whose LinearLayout root must contain a
 * SuperRefreshRecyclerView with ID super_recycle. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks the list up and builds the
 * binding only when it is found.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityMyRanch01ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private ActivityMyRanch01ListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanch01ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanch01ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, so a null parent is fine only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_my_ranch01_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRanch01ListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.super_recycle;
      // findViewById searches the root and all its descendants. A view of another type under this
      // ID fails the cast instead of reaching the null check.
      SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyRanch01ListBinding((LinearLayout) rootView, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
