package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

/**
 * A view binding class for the layout [R.layout/activity_map].
 * Holds the widgets with the corresponding ids in the layout.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * The root view of the layout [R.layout/activity_map]. Provides access to the root of the
   * corresponding layout resource.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are non-null once constructed, because bind() throws otherwise.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapview,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root itself is returned and bound, whatever the parent
    // is.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_map, or the cast throws a
   * ClassCastException at construction.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first null lookup breaks out of this block, and its name is reported in the exception.
    missingId: {
      missingId = "mapview";
      // The map is only looked up here, and nothing in bind() touches its lifecycle. That is left
      // to whoever holds the binding.
      MapView mapview = rootView.findViewById(R.id.mapview);
      if (mapview == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, mapview, tvTitleView);
    }
    // Only reached through a break, so missingId is always the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
