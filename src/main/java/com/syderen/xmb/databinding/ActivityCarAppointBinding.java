/*
 * Gives typed access to the views of R.layout.activity_car_appoint. The inflate overloads build
 * the view tree and pass it to bind, which looks up every required view by ID and stores it in a
 * final field. The constructor is private, so a caller either gets a binding whose fields are all
 * filled or gets an exception from bind. getRoot hands back the top-level LinearLayout for use as
 * an activity's content view or as a child view.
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

public final class ActivityCarAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carType;

  @NonNull
  public final CustomTextEditView editEposition;

  @NonNull
  public final CustomTextEditView editNum;

  @NonNull
  public final CustomTextEditView editSposition;

  @NonNull
  public final CustomTextEditView editType;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final CustomTextEditView textName;

  @NonNull
  public final CustomTextEditView textPhone;

  @NonNull
  public final CustomTwoTextView textTime;

  @NonNull
  public final CustomTwoTextView textTotal;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and cannot be null afterwards.
   */
  private ActivityCarAppointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carType,
      @NonNull CustomTextEditView editEposition, @NonNull CustomTextEditView editNum,
      @NonNull CustomTextEditView editSposition, @NonNull CustomTextEditView editType,
      @NonNull LinearLayout linearBottom, @NonNull CustomTextEditView textName,
      @NonNull CustomTextEditView textPhone, @NonNull CustomTwoTextView textTime,
      @NonNull CustomTwoTextView textTotal, @NonNull TextView tvNums, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.carType = carType;
    this.editEposition = editEposition;
    this.editNum = editNum;
    this.editSposition = editSposition;
    this.editType = editType;
    this.linearBottom = linearBottom;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textTime = textTime;
    this.textTotal = textTotal;
    this.tvNums = tvNums;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params; the
    // caller must place it itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; attaching happens below, so addView runs at most once.
    View root = inflater.inflate(R.layout.activity_car_appoint, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means inflated and externally supplied roots get the same required-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCarAppointBinding bind(@NonNull View rootView) {
    // Each missing view records its field name for the exception message.
    String missingId;
    int id;
    // The labelled block lets any failed lookup jump straight to the throw after it; only a full
    // set of views reaches the return inside.
    missingId: {
      id = R.id.car_type;
      // Lookups run in field order and stop at the first gap, so if both carType and editNum are
      // absent only carType is named in the exception.
      LinearLayout carType = rootView.findViewById(id);
      if (carType == null) {
        missingId = "carType";
        break missingId;
      }

      id = R.id.edit_eposition;
      CustomTextEditView editEposition = rootView.findViewById(id);
      if (editEposition == null) {
        missingId = "editEposition";
        break missingId;
      }

      id = R.id.edit_num;
      CustomTextEditView editNum = rootView.findViewById(id);
      if (editNum == null) {
        missingId = "editNum";
        break missingId;
      }

      id = R.id.edit_sposition;
      CustomTextEditView editSposition = rootView.findViewById(id);
      if (editSposition == null) {
        missingId = "editSposition";
        break missingId;
      }

      id = R.id.edit_type;
      CustomTextEditView editType = rootView.findViewById(id);
      if (editType == null) {
        missingId = "editType";
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        missingId = "linearBottom";
        break missingId;
      }

      id = R.id.text_name;
      CustomTextEditView textName = rootView.findViewById(id);
      if (textName == null) {
        missingId = "textName";
        break missingId;
      }

      id = R.id.text_phone;
      CustomTextEditView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        missingId = "textPhone";
        break missingId;
      }

      id = R.id.text_time;
      CustomTwoTextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        missingId = "textTime";
        break missingId;
      }

      id = R.id.text_total;
      CustomTwoTextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        missingId = "textTotal";
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        missingId = "tvNums";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityCarAppointBinding((LinearLayout) rootView, carType, editEposition,
          editNum, editSposition, editType, linearBottom, textName, textPhone, textTime, textTotal,
          tvNums, tvSubmit);
    }
    // Reached only through a break, so missingId is always assigned here; a missing tv_submit
    // yields "Missing required view with ID: tvSubmit", which names the field rather than the
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
