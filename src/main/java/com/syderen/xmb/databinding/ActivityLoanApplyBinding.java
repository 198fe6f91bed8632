/*
 * Binds the activity_loan_apply layout to typed fields: two CustomTextEditView inputs, four
 * CustomTwoTextView rows, a LinearLayout and two text views. The inflate overloads build the view
 * tree from that layout and pass its root to bind, which looks up all nine views and returns an
 * instance only if every lookup succeeds. Fields are final and assigned once in the private
 * constructor, so a binding always refers to the tree it was bound to.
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
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityLoanApplyBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextEditView edit4;

  @NonNull
  public final CustomTextEditView edit5;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text6;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSubmit;

  private ActivityLoanApplyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextEditView edit4, @NonNull CustomTextEditView edit5,
      @NonNull LinearLayout linearBottom, @NonNull CustomTwoTextView text1,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text6, @NonNull TextView tvNums, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.linearBottom = linearBottom;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text6 = text6;
    this.tvNums = tvNums;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach, so the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only shapes the root's layout
    // params. If attachToParent is true while parent is null, the call ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_loan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Checks run in field order, so if both R.id.edit_5 and R.id.tv_submit are absent, the break
    // happens at edit5 and that name is reported.
    missingId: {
      id = R.id.edit_4;
      missingId = "edit4";
      CustomTextEditView edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_5;
      missingId = "edit5";
      CustomTextEditView edit5 = rootView.findViewById(id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      missingId = "linearBottom";
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.text_1;
      missingId = "text1";
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      missingId = "text3";
      CustomTwoTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_6;
      missingId = "text6";
      CustomTwoTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      missingId = "tvNums";
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four CustomTwoTextView rows
      // share a type, so swapping text2 and text3 here would still compile but bind each field to
      // the other's view.
      return new ActivityLoanApplyBinding((LinearLayout) rootView, edit4, edit5, linearBottom,
          text1, text2, text3, text6, tvNums, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
