/*
 * Binds a layout holding a RecyclerView and an included title bar whose views are wrapped by a
 * nested ComponentTitleBarBinding. inflate builds the tree from R.layout.activity_constact and
 * passes it to bind. bind finds both children and then delegates the title bar's own lookups to
 * ComponentTitleBarBinding.bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityConstactBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView rvConstact;

  /**
   * Holds a nested binding object rather than a View. Its widgets are reached through that
   * binding's fields.
   */
  @NonNull
  public final ComponentTitleBarBinding titleBar;

  private ActivityConstactBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView rvConstact, @NonNull ComponentTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvConstact = rvConstact;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.activity_constact, parent, false);
    // A non-null parent is needed when this is true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstactBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "rvConstact";
      RecyclerView rvConstact = rootView.findViewById(R.id.rv_constact);
      if (rvConstact == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The title bar is fetched as a plain View, because its children are resolved by its own
      // binding class and not here.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar is found. Anything this nested bind throws propagates from here,
      // and missingId plays no part in it.
      ComponentTitleBarBinding binding_titleBar = ComponentTitleBarBinding.bind(titleBar);

      return new ActivityConstactBinding((AutoLinearLayout) rootView, rvConstact, binding_titleBar);
    }
    // The message names rvConstact or titleBar, whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
