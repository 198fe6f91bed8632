/*
 * Gives typed access to the activity_my_ranch07 layout: a LinearLayout root with a submit Button
 * and seven CustomTextView children, text1 to text7. Control runs from either inflate overload to
 * bind, then to the private constructor, which only bind calls. The fields are final and set once,
 * so each instance keeps the same view objects for its lifetime. If any of the eight children
 * cannot be found, bind throws instead of returning a partial binding.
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

public final class ActivityMyRanch07Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button submit;

  public final CustomTextView text1;

  public final CustomTextView text2;

  public final CustomTextView text3;

  public final CustomTextView text4;

  public final CustomTextView text5;

  public final CustomTextView text6;

  public final CustomTextView text7;

  /**
   * The argument order in bind must match this parameter list. Seven of the parameters share the
   * CustomTextView type, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityMyRanch07Binding(LinearLayout rootView, Button submit, CustomTextView text1,
      CustomTextView text2, CustomTextView text3, CustomTextView text4, CustomTextView text5,
      CustomTextView text6, CustomTextView text7) {
    this.rootView = rootView;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  public static ActivityMyRanch07Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRanch07Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params without attaching yet. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_ranch07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in field order and stops at the first miss. For example, if text5 and text7
   * are both absent, the message names only text5. findViewById searches the whole subtree, so the
   * children need not be direct children of the root.
   */
  public static ActivityMyRanch07Binding bind(View rootView) {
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

      missingId = "text5";
      CustomTextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      missingId = "text6";
      CustomTextView text6 = rootView.findViewById(R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      missingId = "text7";
      CustomTextView text7 = rootView.findViewById(R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyRanch07Binding((LinearLayout) rootView, submit, text1, text2, text3,
          text4, text5, text6, text7);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
