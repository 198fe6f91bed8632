/*
 * Gives typed, final references to twenty-three views of the activity_settle_accounts_detail
 * layout under a LinearLayout root: ten CustomTextEditView fields, ten CustomTwoTextView fields,
 * two LinearLayouts and one TextView. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves the views one by one in field order and calls the private constructor only
 * when all of them were found. A single absent view makes bind throw a NullPointerException naming
 * that view's field, so no binding with null fields is ever produced. Instances do not change
 * after construction.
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

public final class ActivitySettleAccountsDetailBinding implements ViewBinding {
  /**
   * Held under its concrete type so getRoot returns a LinearLayout; it is the same view bind
   * searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order, and the order bind checks the fields in, is by string rather than number: edit10,
   * edit101, edit102 and edit103 come before edit11, and edit7 comes after edit21.
   */
  @NonNull
  public final CustomTextEditView edit10;

  @NonNull
  public final CustomTextEditView edit101;

  @NonNull
  public final CustomTextEditView edit102;

  @NonNull
  public final CustomTextEditView edit103;

  @NonNull
  public final CustomTextEditView edit11;

  @NonNull
  public final CustomTextEditView edit12;

  @NonNull
  public final CustomTextEditView edit21;

  @NonNull
  public final CustomTextEditView edit7;

  @NonNull
  public final CustomTextEditView edit8;

  @NonNull
  public final CustomTextEditView edit9;

  /**
   * linearBottom and sheepType sit between the edit and text groups because that order is
   * alphabetical by field name.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout sheepType;

  /**
   * The same string ordering applies here: text1 is followed by text13, then text2 through text6,
   * then textGovernment, textSubsidy and textSubsidyTotal.
   */
  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text13;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text4;

  @NonNull
  public final CustomTwoTextView text5;

  @NonNull
  public final CustomTwoTextView text6;

  @NonNull
  public final CustomTwoTextView textGovernment;

  @NonNull
  public final CustomTwoTextView textSubsidy;

  @NonNull
  public final CustomTwoTextView textSubsidyTotal;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to obtain an instance. It takes the root followed by all
   * twenty-three views in field order; a swapped pair of same-typed arguments would compile yet
   * bind the wrong view to a field.
   */
  private ActivitySettleAccountsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextEditView edit10, @NonNull CustomTextEditView edit101,
      @NonNull CustomTextEditView edit102, @NonNull CustomTextEditView edit103,
      @NonNull CustomTextEditView edit11, @NonNull CustomTextEditView edit12,
      @NonNull CustomTextEditView edit21, @NonNull CustomTextEditView edit7,
      @NonNull CustomTextEditView edit8, @NonNull CustomTextEditView edit9,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout sheepType,
      @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text13,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5,
      @NonNull CustomTwoTextView text6, @NonNull CustomTwoTextView textGovernment,
      @NonNull CustomTwoTextView textSubsidy, @NonNull CustomTwoTextView textSubsidyTotal,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edit10 = edit10;
    this.edit101 = edit101;
    this.edit102 = edit102;
    this.edit103 = edit103;
    this.edit11 = edit11;
    this.edit12 = edit12;
    this.edit21 = edit21;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.edit9 = edit9;
    this.linearBottom = linearBottom;
    this.sheepType = sheepType;
    this.text1 = text1;
    this.text13 = text13;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textGovernment = textGovernment;
    this.textSubsidy = textSubsidy;
    this.textSubsidyTotal = textSubsidyTotal;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleAccountsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root receives no layout params from a container; use the
    // three-argument overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleAccountsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned value even when parent is given; with true the
    // inflater would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_settle_accounts_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleAccountsDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // edit_10 is checked first; when several views are absent, only the earliest in this
      // sequence is named in the exception.
      id = R.id.edit_10;
      CustomTextEditView edit10 = rootView.findViewById(id);
      if (edit10 == null) {
        missingId = "edit10";
        break missingId;
      }

      id = R.id.edit_101;
      CustomTextEditView edit101 = rootView.findViewById(id);
      if (edit101 == null) {
        missingId = "edit101";
        break missingId;
      }

      id = R.id.edit_102;
      CustomTextEditView edit102 = rootView.findViewById(id);
      if (edit102 == null) {
        missingId = "edit102";
        break missingId;
      }

      id = R.id.edit_103;
      CustomTextEditView edit103 = rootView.findViewById(id);
      if (edit103 == null) {
        missingId = "edit103";
        break missingId;
      }

      id = R.id.edit_11;
      CustomTextEditView edit11 = rootView.findViewById(id);
      if (edit11 == null) {
        missingId = "edit11";
        break missingId;
      }

      id = R.id.edit_12;
      CustomTextEditView edit12 = rootView.findViewById(id);
      if (edit12 == null) {
        missingId = "edit12";
        break missingId;
      }

      id = R.id.edit_21;
      CustomTextEditView edit21 = rootView.findViewById(id);
      if (edit21 == null) {
        missingId = "edit21";
        break missingId;
      }

      // Because edit_7 is checked after edit_21, a layout lacking both edit_7 and edit_8 reports
      // "edit7", while one lacking edit_21 and edit_7 reports "edit21".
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

      id = R.id.edit_9;
      CustomTextEditView edit9 = rootView.findViewById(id);
      if (edit9 == null) {
        missingId = "edit9";
        break missingId;
      }

      // The two LinearLayout lookups are ordinary findViewById calls; if the ID belongs to a view
      // of another type, the assignment throws ClassCastException rather than reporting the view
      // as missing.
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

      // text_1 precedes text_13, so a missing text_1 hides whether text_13 and later views exist.
      id = R.id.text_1;
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        missingId = "text1";
        break missingId;
      }

      id = R.id.text_13;
      CustomTwoTextView text13 = rootView.findViewById(id);
      if (text13 == null) {
        missingId = "text13";
        break missingId;
      }

      id = R.id.text_2;
      CustomTwoTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        missingId = "text2";
        break missingId;
      }

      id = R.id.text_3;
      CustomTwoTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        missingId = "text3";
        break missingId;
      }

      id = R.id.text_4;
      CustomTwoTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        missingId = "text4";
        break missingId;
      }

      id = R.id.text_5;
      CustomTwoTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        missingId = "text5";
        break missingId;
      }

      id = R.id.text_6;
      CustomTwoTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        missingId = "text6";
        break missingId;
      }

      id = R.id.text_government;
      CustomTwoTextView textGovernment = rootView.findViewById(id);
      if (textGovernment == null) {
        missingId = "textGovernment";
        break missingId;
      }

      id = R.id.text_subsidy;
      CustomTwoTextView textSubsidy = rootView.findViewById(id);
      if (textSubsidy == null) {
        missingId = "textSubsidy";
        break missingId;
      }

      id = R.id.text_subsidy_total;
      CustomTwoTextView textSubsidyTotal = rootView.findViewById(id);
      if (textSubsidyTotal == null) {
        missingId = "textSubsidyTotal";
        break missingId;
      }

      // tv_submit is looked up last, so its absence is reported only when the twenty-two earlier
      // views were all found.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettleAccountsDetailBinding((LinearLayout) rootView, edit10, edit101,
          edit102, edit103, edit11, edit12, edit21, edit7, edit8, edit9, linearBottom, sheepType,
          text1, text13, text2, text3, text4, text5, text6, textGovernment, textSubsidy,
          textSubsidyTotal, tvSubmit);
    }
    // The message uses the field name, not the resource name: for example, "Missing required view
    // with ID: textSubsidy" for R.id.text_subsidy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
