/*
 * Gives typed access to the activity_my_ranch09 layout: a LinearLayout root with a submit Button
 * and two CustomTextView children. inflate creates the tree and passes it to bind, which finds
 * each child by ID and alone calls the private constructor. A binding is returned only when all
 * three children exist; otherwise bind throws.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

public final class ActivityMyRanch09Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button submit;

  public final CustomTextView text1;

  public final CustomTextView text2;

  private ActivityMyRanch09Binding(LinearLayout rootView, Button submit, CustomTextView text1,
      CustomTextView text2) {
    this.rootView = rootView;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch09Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch09Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params without attaching. Setting attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_ranch09, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up submit, text1 and text2 in that order; only the first missing one is reported. For
   * example, a layout without submit gives "Missing required view with ID: submit" even if the
   * text views are absent too.
   */
  public static ActivityMyRanch09Binding bind(View rootView) {
    // A missing view breaks out of the block with its name set for the error below.
    String missingId;
    missingId: {
      missingId = "submit";
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "text1";
      CustomTextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      CustomTextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityMyRanch09Binding((LinearLayout) rootView, submit, text1, text2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
