/*
 * Binds the activity_my_ranch_text layout to one TextView under a LinearLayout root; inflate
 * builds the tree and bind resolves the view.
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

public final class ActivityMyRanchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wedText;

  private ActivityMyRanchTextBinding(@NonNull LinearLayout rootView, @NonNull TextView wedText) {
    this.rootView = rootView;
    this.wedText = wedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_ranch_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks its single view with a plain if instead of a labelled block, with the same outcome:
   * either an exception naming the field or a fully set binding.
   */
  @NonNull
  public static ActivityMyRanchTextBinding bind(@NonNull View rootView) {
    // The resource ID is wed_Text with a capital T, while the field and the error message use
    // wedText.
    TextView wedText = (TextView) rootView.findViewById(R.id.wed_Text);
    if (wedText == null) {
      final String missingId = "wedText";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout here, or the cast throws ClassCastException.
    return new ActivityMyRanchTextBinding((LinearLayout) rootView, wedText);
  }
}
