/*
 * Wraps R.layout.activity_check_in_add in a binding that holds its input rows, containers and
 * submit view as final fields. Inflation and binding share one path: inflate creates the tree,
 * then bind looks up each ID and either builds the binding or throws. Whatever bind returns has
 * every field non-null, so callers need no null checks on the fields.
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

public final class ActivityCheckInAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextEditView edit2;

  @NonNull
  public final CustomTextEditView edit3;

  @NonNull
  public final CustomTextEditView edit4;

  @NonNull
  public final CustomTextEditView edit6;

  @NonNull
  public final CustomTextEditView edit7;

  @NonNull
  public final CustomTextEditView edit8;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout sheepType;

  @NonNull
  public final CustomTwoTextView text1;

  /**
   * Declared as a CustomTextEditView while text1, text5 and text9 are CustomTwoTextView, so the
   * view with ID text_10 must be of the edit type.
   */
  @NonNull
  public final CustomTextEditView text10;

  @NonNull
  public final CustomTwoTextView text5;

  @NonNull
  public final CustomTwoTextView text9;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind once all thirteen lookups have succeeded; the arguments are assigned to
   * fields one to one.
   */
  private ActivityCheckInAddBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextEditView edit2, @NonNull CustomTextEditView edit3,
      @NonNull CustomTextEditView edit4, @NonNull CustomTextEditView edit6,
      @NonNull CustomTextEditView edit7, @NonNull CustomTextEditView edit8,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout sheepType,
      @NonNull CustomTwoTextView text1, @NonNull CustomTextEditView text10,
      @NonNull CustomTwoTextView text5, @NonNull CustomTwoTextView text9,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.linearBottom = linearBottom;
    this.sheepType = sheepType;
    this.text1 = text1;
    this.text10 = text10;
    this.text5 = text5;
    this.text9 = text9;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching is left to the check below; the parent, if
    // given, is still used to create layout params.
    View root = inflater.inflate(R.layout.activity_check_in_add, parent, false);
    // True with a null parent throws NullPointerException on addView, so attachToParent true needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInAddBinding bind(@NonNull View rootView) {
    // Each missing view records its field name for the exception message.
    String missingId;
    int id;
    // Each check below either continues or breaks to the throw after this block, so the return at
    // its end runs only when no lookup failed.
    missingId: {
      // The order of these checks decides which view is reported: with edit2 and sheepType both
      // missing, the exception names edit2.
      id = R.id.edit_2;
      CustomTextEditView edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        missingId = "edit2";
        break missingId;
      }

      id = R.id.edit_3;
      CustomTextEditView edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        missingId = "edit3";
        break missingId;
      }

      id = R.id.edit_4;
      CustomTextEditView edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        missingId = "edit4";
        break missingId;
      }

      id = R.id.edit_6;
      CustomTextEditView edit6 = rootView.findViewById(id);
      if (edit6 == null) {
        missingId = "edit6";
        break missingId;
      }

      id = R.id.edit_7;
      CustomTextEditView edit7 = rootView.findViewById(id);
      if (edit7 == null) {
        missingId = "edit7";
        break missingId;
      }

      id = R.id.edit_8;
      CustomTextEditView edit8 = rootView.findViewById(id);
      if (edit8 == null) {
        missingId = "edit8";
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        missingId = "linearBottom";
        break missingId;
      }

      id = R.id.sheep_type;
      LinearLayout sheepType = rootView.findViewById(id);
      if (sheepType == null) {
        missingId = "sheepType";
        break missingId;
      }

      id = R.id.text_1;
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        missingId = "text1";
        break missingId;
      }

      id = R.id.text_10;
      // The generic findViewById casts to the declared type, so a text_10 view of another class
      // causes ClassCastException rather than a missing-view error.
      CustomTextEditView text10 = rootView.findViewById(id);
      if (text10 == null) {
        missingId = "text10";
        break missingId;
      }

      id = R.id.text_5;
      CustomTwoTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        missingId = "text5";
        break missingId;
      }

      id = R.id.text_9;
      CustomTwoTextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        missingId = "text9";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // rootView is cast to LinearLayout, which requires the layout's top element to be one; bind
      // rejects any other root type with ClassCastException.
      return new ActivityCheckInAddBinding((LinearLayout) rootView, edit2, edit3, edit4, edit6,
          edit7, edit8, linearBottom, sheepType, text1, text10, text5, text9, tvSubmit);
    }
    // Only a break reaches this line, so missingId is set; a missing sheep_type yields "Missing
    // required view with ID: sheepType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
