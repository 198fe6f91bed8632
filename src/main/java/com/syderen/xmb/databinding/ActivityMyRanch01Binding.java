/*
 * Binds the views of the activity_my_ranch01 layout into one object: a search EditText, a submit
 * Button and four CustomTextView fields under an AutoLinearLayout root. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every view by ID and only then calls
 * the private constructor, so a returned binding always holds all six child views. Callers read
 * the public final fields directly and use getRoot as the top-level view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityMyRanch01Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as AutoLinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText searchEt;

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

  private ActivityMyRanch01Binding(@NonNull AutoLinearLayout rootView, @NonNull EditText searchEt,
      @NonNull Button submit, @NonNull CustomTextView text1, @NonNull CustomTextView text2,
      @NonNull CustomTextView text3, @NonNull CustomTextView text4) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRanch01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRanch01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for that parent.
    // Attachment happens separately below, so the same bind path runs either way.
    View root = inflater.inflate(R.layout.activity_my_ranch01, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so calling with attachToParent true and a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRanch01Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.search_et;
      EditText searchEt = (EditText) rootView.findViewById(id);
      if (searchEt == null) {
        missingId = "searchEt";
        break missingId;
      }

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

      // The cast requires the layout's top-level view to be an AutoLinearLayout; any other root
      // type throws ClassCastException here.
      return new ActivityMyRanch01Binding((AutoLinearLayout) rootView, searchEt, submit, text1,
          text2, text3, text4);
    }
    // The message names the field, not the resource: a layout missing search_et gives "Missing
    // required view with ID: searchEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
