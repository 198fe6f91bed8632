/*
 * Binds the pop_souer layout, an AutoLinearLayout root, to eighteen child fields: four EditTexts,
 * two TextViews, four LinearLayouts, four RadioButtons, a RadioGroup and three CheckBoxes. Both
 * inflate overloads build the tree unattached, add it to the parent only when asked, then call
 * bind. bind looks up each child by ID in alphabetical order of resource name and stops at the
 * first one missing, throwing a NullPointerException that names it. Otherwise it passes all
 * eighteen to the constructor, which only stores them; reading text or checked state is left to
 * callers.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class PopSouerBinding implements ViewBinding {
  /**
   * Typed AutoLinearLayout, so bind's cast requires the inflated root to be that class; getRoot
   * returns it with that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText ageDate;

  @NonNull
  public final TextView clean;

  @NonNull
  public final EditText dateEnd;

  @NonNull
  public final EditText dateStart;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  /**
   * The four RadioButtons and the RadioGroup are bound as separate fields. Whether the buttons sit
   * inside the group is decided by the layout and is not checked here.
   */
  @NonNull
  public final RadioButton radBut1;

  @NonNull
  public final RadioButton radBut2;

  @NonNull
  public final RadioButton radBut3;

  @NonNull
  public final RadioButton radBut4;

  @NonNull
  public final RadioGroup radGroup;

  /**
   * These are CheckBoxes, not RadioButtons, so both can be checked at once unless the caller
   * prevents it.
   */
  @NonNull
  public final CheckBox sexCheck1;

  @NonNull
  public final CheckBox sexCheck2;

  @NonNull
  public final TextView sure;

  @NonNull
  public final EditText text5;

  @NonNull
  public final CheckBox ymCheck;

  /**
   * Nineteen parameters in the same order as the fields, and bind passes them by position. Adding
   * or reordering a view means editing the field list, this signature, the assignments and the
   * call in bind together.
   */
  private PopSouerBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText ageDate,
      @NonNull TextView clean, @NonNull EditText dateEnd, @NonNull EditText dateStart,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull RadioButton radBut1, @NonNull RadioButton radBut2,
      @NonNull RadioButton radBut3, @NonNull RadioButton radBut4, @NonNull RadioGroup radGroup,
      @NonNull CheckBox sexCheck1, @NonNull CheckBox sexCheck2, @NonNull TextView sure,
      @NonNull EditText text5, @NonNull CheckBox ymCheck) {
    this.rootView = rootView;
    this.ageDate = ageDate;
    this.clean = clean;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.radBut1 = radBut1;
    this.radBut2 = radBut2;
    this.radBut3 = radBut3;
    this.radBut4 = radBut4;
    this.radGroup = radGroup;
    this.sexCheck1 = sexCheck1;
    this.sexCheck2 = sexCheck2;
    this.sure = sure;
    this.text5 = text5;
    this.ymCheck = ymCheck;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSouerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSouerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the binding wraps the inflated root. When attachToParent is
    // true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_souer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSouerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the eighteen lookups is a possible exit. Example: if rad_but3 is missing, the
    // lookups from age_date through rad_but2 succeed, missingId becomes radBut3, and the remaining
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.age_date;
      EditText ageDate = rootView.findViewById(id);
      if (ageDate == null) {
        missingId = "ageDate";
        break missingId;
      }

      id = R.id.clean;
      TextView clean = rootView.findViewById(id);
      if (clean == null) {
        missingId = "clean";
        break missingId;
      }

      id = R.id.date_end;
      EditText dateEnd = rootView.findViewById(id);
      if (dateEnd == null) {
        missingId = "dateEnd";
        break missingId;
      }

      id = R.id.date_start;
      EditText dateStart = rootView.findViewById(id);
      if (dateStart == null) {
        missingId = "dateStart";
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        missingId = "line3";
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        missingId = "line4";
        break missingId;
      }

      id = R.id.rad_but1;
      RadioButton radBut1 = rootView.findViewById(id);
      if (radBut1 == null) {
        missingId = "radBut1";
        break missingId;
      }

      id = R.id.rad_but2;
      RadioButton radBut2 = rootView.findViewById(id);
      if (radBut2 == null) {
        missingId = "radBut2";
        break missingId;
      }

      id = R.id.rad_but3;
      RadioButton radBut3 = rootView.findViewById(id);
      if (radBut3 == null) {
        missingId = "radBut3";
        break missingId;
      }

      id = R.id.rad_but4;
      RadioButton radBut4 = rootView.findViewById(id);
      if (radBut4 == null) {
        missingId = "radBut4";
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both a button and the group
      // reports the button.
      id = R.id.rad_group;
      RadioGroup radGroup = rootView.findViewById(id);
      if (radGroup == null) {
        missingId = "radGroup";
        break missingId;
      }

      id = R.id.sex_check1;
      CheckBox sexCheck1 = rootView.findViewById(id);
      if (sexCheck1 == null) {
        missingId = "sexCheck1";
        break missingId;
      }

      id = R.id.sex_check2;
      CheckBox sexCheck2 = rootView.findViewById(id);
      if (sexCheck2 == null) {
        missingId = "sexCheck2";
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        missingId = "sure";
        break missingId;
      }

      // text5 is an EditText like age_date, date_start and date_end; its content is neither read
      // nor validated here.
      id = R.id.text5;
      EditText text5 = rootView.findViewById(id);
      if (text5 == null) {
        missingId = "text5";
        break missingId;
      }

      id = R.id.ym_check;
      CheckBox ymCheck = rootView.findViewById(id);
      if (ymCheck == null) {
        missingId = "ymCheck";
        break missingId;
      }

      // The root cast happens only after all eighteen children are found; a root that is not an
      // AutoLinearLayout throws ClassCastException here.
      return new PopSouerBinding((AutoLinearLayout) rootView, ageDate, clean, dateEnd, dateStart,
          line1, line2, line3, line4, radBut1, radBut2, radBut3, radBut4, radGroup, sexCheck1,
          sexCheck2, sure, text5, ymCheck);
    }
    // missingId is always assigned by this point, because the only way to leave the block without
    // returning is a break that follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
