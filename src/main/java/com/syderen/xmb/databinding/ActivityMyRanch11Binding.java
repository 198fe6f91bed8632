/*
 * Gives typed access to the activity_my_ranch11 layout: a LinearLayout root with five
 * CustomTextView children, text1 to text5, and no submit button. inflate builds the tree and
 * passes it to bind. bind finds each view by ID and only then calls the private constructor. A
 * returned binding thus has all five views set, and a layout missing any of them makes bind throw.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

public final class ActivityMyRanch11Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView text1;

  public final CustomTextView text2;

  public final CustomTextView text3;

  public final CustomTextView text4;

  public final CustomTextView text5;

  /**
   * Only bind calls this. All five view parameters share one type, so the argument order in bind
   * must match this list or views would be bound to the wrong fields without a compile error.
   */
  private ActivityMyRanch11Binding(LinearLayout rootView, CustomTextView text1,
      CustomTextView text2, CustomTextView text3, CustomTextView text4, CustomTextView text5) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch11Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch11Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_ranch11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text1 through text5 in order and reports only the first one missing. For example, if
   * text2 and text5 are both absent, the message is "Missing required view with ID: text2". The
   * search covers the whole subtree.
   */
  public static ActivityMyRanch11Binding bind(View rootView) {
    // A missing view breaks out of the block with its name set for the error below.
    String missingId;
    missingId: {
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

      missingId = "text4";
      CustomTextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      CustomTextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityMyRanch11Binding((LinearLayout) rootView, text1, text2, text3, text4,
          text5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
