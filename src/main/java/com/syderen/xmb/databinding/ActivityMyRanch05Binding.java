/*
 * Binds the activity_my_ranch05 layout, the largest here: a submit Button and seven CustomTextView
 * fields, text1 to text7, under a LinearLayout root. Both inflate overloads inflate the layout and
 * finish in bind, which can also be called on a tree inflated elsewhere. bind looks up the eight
 * children in field order and stops at the first one missing. It builds the binding only when all
 * eight were found, so every public field is non-null once a binding exists.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

public final class ActivityMyRanch05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submit;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  @NonNull
  public final CustomTextView text4;

  @NonNull
  public final CustomTextView text5;

  @NonNull
  public final CustomTextView text6;

  @NonNull
  public final CustomTextView text7;

  /**
   * Private so only bind, after finding all eight views, can create an instance. Adding a view
   * means adding a parameter, a field and a matching lookup in bind.
   */
  private ActivityMyRanch05Binding(@NonNull LinearLayout rootView, @NonNull Button submit,
      @NonNull CustomTextView text1, @NonNull CustomTextView text2, @NonNull CustomTextView text3,
      @NonNull CustomTextView text4, @NonNull CustomTextView text5, @NonNull CustomTextView text6,
      @NonNull CustomTextView text7) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanch05Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanch05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_ranch05, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRanch05Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      id = R.id.text1;
      CustomTextView text1 = (CustomTextView) rootView.findViewById(id);
      if (text1 == null) {
        missingId = "text1";
        break missingId;
      }

      id = R.id.text2;
      CustomTextView text2 = (CustomTextView) rootView.findViewById(id);
      if (text2 == null) {
        missingId = "text2";
        break missingId;
      }

      id = R.id.text3;
      CustomTextView text3 = (CustomTextView) rootView.findViewById(id);
      if (text3 == null) {
        missingId = "text3";
        break missingId;
      }

      id = R.id.text4;
      CustomTextView text4 = (CustomTextView) rootView.findViewById(id);
      if (text4 == null) {
        missingId = "text4";
        break missingId;
      }

      id = R.id.text5;
      CustomTextView text5 = (CustomTextView) rootView.findViewById(id);
      if (text5 == null) {
        missingId = "text5";
        break missingId;
      }

      id = R.id.text6;
      CustomTextView text6 = (CustomTextView) rootView.findViewById(id);
      if (text6 == null) {
        missingId = "text6";
        break missingId;
      }

      // Checked last, so when only text7 is missing the other seven lookups have already succeeded
      // and the error names text7.
      id = R.id.text7;
      CustomTextView text7 = (CustomTextView) rootView.findViewById(id);
      if (text7 == null) {
        missingId = "text7";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyRanch05Binding((LinearLayout) rootView, submit, text1, text2, text3,
          text4, text5, text6, text7);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
