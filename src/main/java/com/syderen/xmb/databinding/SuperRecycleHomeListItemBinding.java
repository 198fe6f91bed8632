/*
 * Gives typed, final references to a RelativeLayout and a CustomThreeTextView inside the
 * super_recycle_home_list_item layout. inflate builds the tree and calls bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomThreeTextView;

public final class SuperRecycleHomeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * A custom view from the com.syderen.xmb.views package. bind treats it like any other child
   * found by ID.
   */
  @NonNull
  public final CustomThreeTextView threeText;

  private SuperRecycleHomeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull CustomThreeTextView threeText) {
    this.rootView = rootView;
    this.relative = relative;
    this.threeText = threeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.super_recycle_home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleHomeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.three_text;
      missingName = "threeText";
      CustomThreeTextView threeText = rootView.findViewById(id);
      if (threeText == null) {
        break missingId;
      }

      // Both children were found, but the cast still requires the layout root to be a
      // RelativeLayout.
      return new SuperRecycleHomeListItemBinding((RelativeLayout) rootView, relative, threeText);
    }
    // Example: without three_text the message ends in threeText, and the relative view already
    // found is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
