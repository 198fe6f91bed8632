/*
 * Wraps an inflated view_live_pasture_search layout, a RelativeLayout root with one required
 * EditText, etPastureSearch. Either inflate overload inflates the tree and passes it to bind,
 * which confirms the EditText is present and wraps both views, or throws naming the missing one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewLivePastureSearchBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind casts whatever root it gets to RelativeLayout, so another root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPastureSearch;

  private ViewLivePastureSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPastureSearch) {
    this.rootView = rootView;
    this.etPastureSearch = etPastureSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePastureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePastureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null if attachToParent is true,
    // because it is then used to add the view.
    View root = inflater.inflate(R.layout.view_live_pasture_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePastureSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Breaking out of this block skips the return so the throw names etPastureSearch.
    missingId: {
      id = R.id.et_pastureSearch;
      missingId = "etPastureSearch";
      EditText etPastureSearch = (EditText) rootView.findViewById(id);
      if (etPastureSearch == null) {
        break missingId;
      }

      return new ViewLivePastureSearchBinding((RelativeLayout) rootView, etPastureSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
