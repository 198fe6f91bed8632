/*
 * Binds the super_recycle_system_message_item layout, rooted at a LinearLayout, to four final
 * child-view fields. inflate creates the views detached, attaches them only on request, and passes
 * the root to bind, which resolves relative, spot, tvDate and tvTitle by id and calls the private
 * constructor only when none is missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleSystemMessageItemBinding implements ViewBinding {
  /**
   * The root as LinearLayout; bind's cast fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView spot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private SuperRecycleSystemMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView spot, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relative = relative;
    this.spot = spot;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent; parent, if
    // given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.super_recycle_system_message_item, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleSystemMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Lookups run in field order: if tv_date is absent, relative and spot are found, the exception
    // names tvDate, and tvTitle is never searched.
    missingId: {
      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.spot;
      missingName = "spot";
      TextView spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SuperRecycleSystemMessageItemBinding((LinearLayout) rootView, relative, spot,
          tvDate, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
