/*
 * Gives typed access to the activity_my_ranch06 layout: a LinearLayout root that holds a submit
 * Button and three CustomTextView children. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by resource ID and is the only caller of the private
 * constructor. Any instance therefore has a non-null view in every field, and a layout missing one
 * of the four children makes bind throw instead.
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

public final class ActivityMyRanch06Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button submit;

  public final CustomTextView text1;

  public final CustomTextView text2;

  public final CustomTextView text3;

  private ActivityMyRanch06Binding(LinearLayout rootView, Button submit, CustomTextView text1,
      CustomTextView text2, CustomTextView text3) {
    this.rootView = rootView;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityMyRanch06Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch06Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // happens by hand below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_ranch06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up submit, text1, text2 and text3 in that order and reports only the first one missing.
   * For example, a layout without text2 gives "Missing required view with ID: text2".
   */
  public static ActivityMyRanch06Binding bind(View rootView) {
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

      missingId = "text3";
      CustomTextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyRanch06Binding((LinearLayout) rootView, submit, text1, text2, text3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
