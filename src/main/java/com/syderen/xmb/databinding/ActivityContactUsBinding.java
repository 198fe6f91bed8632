/*
 * Binds the contact-us layout, a LinearLayout root holding five CustomTwoTextView children. Each
 * inflate overload inflates R.layout.activity_contact_us and hands the tree to bind. bind resolves
 * text_1 to text_5 in order and keeps them in final fields. If any of them is absent, it throws a
 * NullPointerException naming the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text4;

  @NonNull
  public final CustomTwoTextView text5;

  /**
   * Private, so only bind creates instances, and only once all five views are known to be
   * non-null.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull CustomTwoTextView text1,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places getRoot() into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when parent is given.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // attachToParent true requires a non-null parent, otherwise NullPointerException. The view is
    // added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Lookups run in numeric order. If text_3 and text_5 are both missing, the message names
    // "text3", because the first break exits the block.
    missingId: {
      missingId = "text1";
      // Other layouts reuse ids such as text_1. findViewById searches only within rootView's tree,
      // so those other layouts have no effect here.
      CustomTwoTextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      CustomTwoTextView text3 = rootView.findViewById(R.id.text_3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      CustomTwoTextView text4 = rootView.findViewById(R.id.text_4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      CustomTwoTextView text5 = rootView.findViewById(R.id.text_5);
      if (text5 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, text1, text2, text3, text4,
          text5);
    }
    // Uses the Java field name last written to missingId, such as "text4", not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
