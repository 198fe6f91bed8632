/*
 * Gives typed access to the activity_my_ranch10 layout: a LinearLayout root with a submit Button
 * and four CustomTextView children. Both inflate overloads build the tree and delegate to bind.
 * bind resolves every child before calling the private constructor, so each field of a returned
 * binding is non-null. If any child is missing, bind throws and no binding exists.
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

public final class ActivityMyRanch10Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button submit;

  public final CustomTextView text1;

  public final CustomTextView text2;

  public final CustomTextView text3;

  public final CustomTextView text4;

  /**
   * bind is the only caller, and its argument order has to follow this parameter list. The four
   * CustomTextView parameters could be swapped without a compile error.
   */
  private ActivityMyRanch10Binding(LinearLayout rootView, Button submit, CustomTextView text1,
      CustomTextView text2, CustomTextView text3, CustomTextView text4) {
    this.rootView = rootView;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyRanch10Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch10Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is consulted only for layout params, with attaching done afterwards. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_ranch10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run submit, then text1 to text4, and the first miss ends the search. For example, a
   * layout without text4 gives "Missing required view with ID: text4".
   */
  public static ActivityMyRanch10Binding bind(View rootView) {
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

      missingId = "text4";
      CustomTextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ActivityMyRanch10Binding((LinearLayout) rootView, submit, text1, text2, text3,
          text4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
