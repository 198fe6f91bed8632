/*
 * Binds the activity_insurance_buy layout to fourteen typed fields: seven CustomTextEditView, one
 * LinearLayout, four CustomTwoTextView and two TextView. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks up each child in a fixed order and stops at the first
 * missing one, throwing with its field name. Otherwise it constructs the instance around the
 * LinearLayout root. The binding only stores references, so reading values from the edit views or
 * handling taps on tvSubmit is left to the code that holds it.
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

public final class ActivityInsuranceBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit fields are ordered by name as strings, not by numeric suffix, so edit11 comes before
   * edit4. bind looks them up in this same order.
   */
  @NonNull
  public final CustomTextEditView edit11;

  @NonNull
  public final CustomTextEditView edit4;

  @NonNull
  public final CustomTextEditView edit5;

  @NonNull
  public final CustomTextEditView edit6;

  @NonNull
  public final CustomTextEditView edit7;

  @NonNull
  public final CustomTextEditView edit8;

  @NonNull
  public final CustomTextEditView edit9;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * The text fields also sort as strings: text10 sits between text1 and text2.
   */
  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text10;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the argument order in the call from bind. Several adjacent
   * parameters share a type, so swapping two would still compile but bind the wrong view.
   */
  private ActivityInsuranceBuyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextEditView edit11, @NonNull CustomTextEditView edit4,
      @NonNull CustomTextEditView edit5, @NonNull CustomTextEditView edit6,
      @NonNull CustomTextEditView edit7, @NonNull CustomTextEditView edit8,
      @NonNull CustomTextEditView edit9, @NonNull LinearLayout linearBottom,
      @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text10,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3, @NonNull TextView tvNums,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edit11 = edit11;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.edit9 = edit9;
    this.linearBottom = linearBottom;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.tvNums = tvNums;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityInsuranceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives layout params from it but stays detached until the
    // branch below.
    View root = inflater.inflate(R.layout.activity_insurance_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String name;
    // Fourteen lookups run in field order, and each failure jumps past the return to the throw.
    missingId: {
      id = R.id.edit_11;
      name = "edit11";
      // If the view at edit_11 is not a CustomTextEditView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      CustomTextEditView edit11 = rootView.findViewById(id);
      if (edit11 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      name = "edit4";
      CustomTextEditView edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_5;
      name = "edit5";
      CustomTextEditView edit5 = rootView.findViewById(id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit_6;
      name = "edit6";
      CustomTextEditView edit6 = rootView.findViewById(id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit_7;
      name = "edit7";
      CustomTextEditView edit7 = rootView.findViewById(id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.edit_8;
      name = "edit8";
      CustomTextEditView edit8 = rootView.findViewById(id);
      if (edit8 == null) {
        break missingId;
      }

      id = R.id.edit_9;
      name = "edit9";
      CustomTextEditView edit9 = rootView.findViewById(id);
      if (edit9 == null) {
        break missingId;
      }

      // linearBottom is a LinearLayout looked up by id, distinct from the root unless the root
      // itself carries linear_bottom.
      id = R.id.linear_bottom;
      name = "linearBottom";
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.text_1;
      name = "text1";
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_10;
      name = "text10";
      CustomTwoTextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_2;
      name = "text2";
      CustomTwoTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      name = "text3";
      CustomTwoTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      name = "tvNums";
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      name = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityInsuranceBuyBinding((LinearLayout) rootView, edit11, edit4, edit5, edit6,
          edit7, edit8, edit9, linearBottom, text1, text10, text2, text3, tvNums, tvSubmit);
    }
    // Example: if the six edit lookups before edit_9 succeed and edit_9 is absent, the later ids
    // from linear_bottom to tv_submit are never queried, and the message ends with "edit9".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
