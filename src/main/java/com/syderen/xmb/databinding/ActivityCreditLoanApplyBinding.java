/*
 * Gives typed access to thirty-four child views of the activity_credit_loan_apply layout, whose
 * root is a LinearLayout. Callers inflate through one of the two inflate overloads or hand an
 * existing tree to bind. Either way, bind runs the lookups in a fixed order, stops at the first
 * view it cannot find and throws with that field's name. Only when every view is present does it
 * call the private constructor. The resulting object keeps final references, so it stays tied to
 * the one tree it was built from, and a new tree needs a new binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomFourTextView;
import com.syderen.xmb.views.CustomfourEditView;

public final class ActivityCreditLoanApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Eleven fields use CustomfourEditView: ceAmount, ceName, cePhone, contactNumber,
   * detailedAddress, detailsAddress, identityCard, name, sourceOfRepayment, spouseInfoCard and
   * spouseName; their behaviour lives in that class, not here.
   */
  @NonNull
  public final CustomfourEditView ceAmount;

  @NonNull
  public final CustomfourEditView ceName;

  @NonNull
  public final CustomfourEditView cePhone;

  @NonNull
  public final TextView claSpinner;

  @NonNull
  public final CustomfourEditView contactNumber;

  @NonNull
  public final TextView contactsCity;

  @NonNull
  public final TextView contactsProvince;

  @NonNull
  public final TextView contactsRegion;

  /**
   * detailedAddress and detailsAddress are separate views found under detailed_address and
   * details_address; the names differ by two letters, so check which one a caller means before
   * editing either.
   */
  @NonNull
  public final CustomfourEditView detailedAddress;

  @NonNull
  public final CustomfourEditView detailsAddress;

  @NonNull
  public final TextView education;

  /**
   * headBar and rlClaSpinner are the two RelativeLayout fields; bind finds views at any depth
   * under the root, so nesting inside these containers does not affect any lookup.
   */
  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final CustomfourEditView identityCard;

  /**
   * image1, image2 and image3 come from the ids image_1, image_2 and image_3, with an underscore
   * before the digit.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView livingConditions;

  /**
   * loanTerm and repaymentDate are the only CustomFourTextView fields, a different class from
   * CustomfourEditView even though the two names differ only in Text versus Edit and the case of
   * one letter.
   */
  @NonNull
  public final CustomFourTextView loanTerm;

  @NonNull
  public final CustomfourEditView name;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final CustomFourTextView repaymentDate;

  @NonNull
  public final TextView repaymentMethod;

  @NonNull
  public final RelativeLayout rlClaSpinner;

  @NonNull
  public final CustomfourEditView sourceOfRepayment;

  /**
   * spCity, spProvince and spRegion form one TextView triple and contactsCity, contactsProvince
   * and contactsRegion another; each triple is looked up by its own ids, so the two sets never
   * hold the same view.
   */
  @NonNull
  public final TextView spCity;

  @NonNull
  public final TextView spProvince;

  @NonNull
  public final TextView spRegion;

  @NonNull
  public final CustomfourEditView spouseInfoCard;

  @NonNull
  public final CustomfourEditView spouseName;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirty-five positional parameters, many of the same type; bind's call must list them in
   * exactly this order, because swapping two TextView or two CustomfourEditView arguments still
   * compiles but wires a field to the wrong view.
   */
  private ActivityCreditLoanApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CustomfourEditView ceAmount, @NonNull CustomfourEditView ceName,
      @NonNull CustomfourEditView cePhone, @NonNull TextView claSpinner,
      @NonNull CustomfourEditView contactNumber, @NonNull TextView contactsCity,
      @NonNull TextView contactsProvince, @NonNull TextView contactsRegion,
      @NonNull CustomfourEditView detailedAddress, @NonNull CustomfourEditView detailsAddress,
      @NonNull TextView education, @NonNull RelativeLayout headBar,
      @NonNull CustomfourEditView identityCard, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imageBack,
      @NonNull TextView livingConditions, @NonNull CustomFourTextView loanTerm,
      @NonNull CustomfourEditView name, @NonNull TextView relationship,
      @NonNull CustomFourTextView repaymentDate, @NonNull TextView repaymentMethod,
      @NonNull RelativeLayout rlClaSpinner, @NonNull CustomfourEditView sourceOfRepayment,
      @NonNull TextView spCity, @NonNull TextView spProvince, @NonNull TextView spRegion,
      @NonNull CustomfourEditView spouseInfoCard, @NonNull CustomfourEditView spouseName,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ceAmount = ceAmount;
    this.ceName = ceName;
    this.cePhone = cePhone;
    this.claSpinner = claSpinner;
    this.contactNumber = contactNumber;
    this.contactsCity = contactsCity;
    this.contactsProvince = contactsProvince;
    this.contactsRegion = contactsRegion;
    this.detailedAddress = detailedAddress;
    this.detailsAddress = detailsAddress;
    this.education = education;
    this.headBar = headBar;
    this.identityCard = identityCard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageBack = imageBack;
    this.livingConditions = livingConditions;
    this.loanTerm = loanTerm;
    this.name = name;
    this.relationship = relationship;
    this.repaymentDate = repaymentDate;
    this.repaymentMethod = repaymentMethod;
    this.rlClaSpinner = rlClaSpinner;
    this.sourceOfRepayment = sourceOfRepayment;
    this.spCity = spCity;
    this.spProvince = spProvince;
    this.spRegion = spRegion;
    this.spouseInfoCard = spouseInfoCard;
    this.spouseName = spouseName;
    this.tvHomeAddress = tvHomeAddress;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the object an Activity can pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCreditLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is a detached tree, and layout parameters on the root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because LayoutInflater returns the parent instead of the
    // inflated root when it attaches; addView honours the flag afterwards, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_loan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLoanApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      // Lookups run in the order below, and only the first absent one is reported; with both
      // image_1 and tv_title missing, the message names image1 and tv_title is never searched.
      missingId = "btSubmit";
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      missingId = "ceAmount";
      CustomfourEditView ceAmount = rootView.findViewById(R.id.ce_amount);
      if (ceAmount == null) {
        break missingId;
      }

      missingId = "ceName";
      CustomfourEditView ceName = rootView.findViewById(R.id.ce_name);
      if (ceName == null) {
        break missingId;
      }

      missingId = "cePhone";
      CustomfourEditView cePhone = rootView.findViewById(R.id.ce_phone);
      if (cePhone == null) {
        break missingId;
      }

      missingId = "claSpinner";
      TextView claSpinner = rootView.findViewById(R.id.cla_spinner);
      if (claSpinner == null) {
        break missingId;
      }

      missingId = "contactNumber";
      CustomfourEditView contactNumber = rootView.findViewById(R.id.contact_number);
      if (contactNumber == null) {
        break missingId;
      }

      missingId = "contactsCity";
      TextView contactsCity = rootView.findViewById(R.id.contacts_city);
      if (contactsCity == null) {
        break missingId;
      }

      missingId = "contactsProvince";
      TextView contactsProvince = rootView.findViewById(R.id.contacts_province);
      if (contactsProvince == null) {
        break missingId;
      }

      missingId = "contactsRegion";
      TextView contactsRegion = rootView.findViewById(R.id.contacts_region);
      if (contactsRegion == null) {
        break missingId;
      }

      missingId = "detailedAddress";
      CustomfourEditView detailedAddress = rootView.findViewById(R.id.detailed_address);
      if (detailedAddress == null) {
        break missingId;
      }

      missingId = "detailsAddress";
      CustomfourEditView detailsAddress = rootView.findViewById(R.id.details_address);
      if (detailsAddress == null) {
        break missingId;
      }

      missingId = "education";
      TextView education = rootView.findViewById(R.id.education);
      if (education == null) {
        break missingId;
      }

      missingId = "headBar";
      RelativeLayout headBar = rootView.findViewById(R.id.head_bar);
      if (headBar == null) {
        break missingId;
      }

      missingId = "identityCard";
      CustomfourEditView identityCard = rootView.findViewById(R.id.identity_card);
      if (identityCard == null) {
        break missingId;
      }

      missingId = "image1";
      ImageView image1 = rootView.findViewById(R.id.image_1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "image2";
      ImageView image2 = rootView.findViewById(R.id.image_2);
      if (image2 == null) {
        break missingId;
      }

      missingId = "image3";
      ImageView image3 = rootView.findViewById(R.id.image_3);
      if (image3 == null) {
        break missingId;
      }

      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "livingConditions";
      TextView livingConditions = rootView.findViewById(R.id.living_conditions);
      if (livingConditions == null) {
        break missingId;
      }

      missingId = "loanTerm";
      CustomFourTextView loanTerm = rootView.findViewById(R.id.loan_term);
      if (loanTerm == null) {
        break missingId;
      }

      missingId = "name";
      CustomfourEditView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "relationship";
      TextView relationship = rootView.findViewById(R.id.relationship);
      if (relationship == null) {
        break missingId;
      }

      missingId = "repaymentDate";
      CustomFourTextView repaymentDate = rootView.findViewById(R.id.repayment_date);
      if (repaymentDate == null) {
        break missingId;
      }

      missingId = "repaymentMethod";
      TextView repaymentMethod = rootView.findViewById(R.id.repayment_method);
      if (repaymentMethod == null) {
        break missingId;
      }

      missingId = "rlClaSpinner";
      // rlClaSpinner and claSpinner have separate ids and separate checks, so both must exist in
      // the layout for bind to succeed.
      RelativeLayout rlClaSpinner = rootView.findViewById(R.id.rl_cla_spinner);
      if (rlClaSpinner == null) {
        break missingId;
      }

      missingId = "sourceOfRepayment";
      CustomfourEditView sourceOfRepayment = rootView.findViewById(R.id.source_of_repayment);
      if (sourceOfRepayment == null) {
        break missingId;
      }

      missingId = "spCity";
      TextView spCity = rootView.findViewById(R.id.sp_city);
      if (spCity == null) {
        break missingId;
      }

      missingId = "spProvince";
      TextView spProvince = rootView.findViewById(R.id.sp_province);
      if (spProvince == null) {
        break missingId;
      }

      missingId = "spRegion";
      TextView spRegion = rootView.findViewById(R.id.sp_region);
      if (spRegion == null) {
        break missingId;
      }

      missingId = "spouseInfoCard";
      CustomfourEditView spouseInfoCard = rootView.findViewById(R.id.spouse_info_card);
      if (spouseInfoCard == null) {
        break missingId;
      }

      missingId = "spouseName";
      CustomfourEditView spouseName = rootView.findViewById(R.id.spouse_name);
      if (spouseName == null) {
        break missingId;
      }

      missingId = "tvHomeAddress";
      TextView tvHomeAddress = rootView.findViewById(R.id.tv_home_address);
      if (tvHomeAddress == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirty-four lookups succeed, so a layout whose
      // root is another type fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityCreditLoanApplyBinding((LinearLayout) rootView, btSubmit, ceAmount, ceName,
          cePhone, claSpinner, contactNumber, contactsCity, contactsProvince, contactsRegion,
          detailedAddress, detailsAddress, education, headBar, identityCard, image1, image2, image3,
          imageBack, livingConditions, loanTerm, name, relationship, repaymentDate,
          repaymentMethod, rlClaSpinner, sourceOfRepayment, spCity, spProvince, spRegion,
          spouseInfoCard, spouseName, tvHomeAddress, tvRight, tvTitle);
    }
    // Only reachable by a break, so missingId is always one of the names assigned above; the text
    // carries that camelCase field name, such as "spouseInfoCard", not the resource name
    // spouse_info_card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
