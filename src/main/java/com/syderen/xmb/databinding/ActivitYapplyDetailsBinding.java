/*
 * Gives typed access to every view in the R.layout.activit_yapply_details layout, whose root is a
 * LinearLayout, so callers use final fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each id in a fixed order and either
 * throws a NullPointerException naming the first view it cannot find, or passes every view it
 * found to the private constructor. A binding therefore only exists with all fields set to views
 * inside one inflated tree, and getRoot returns that tree's root.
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

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; the fields hold references into the inflated tree, so
 * changes made through them show on screen.
 */
public final class ActivitYapplyDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot returns
   * it with this type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Each CustomfourEditView field takes findViewById's result through a local variable of that
   * type in bind. The layout must declare the matching id with this view class, or bind throws
   * ClassCastException at that assignment instead of the usual missing-view error.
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

  @NonNull
  public final CustomfourEditView detailedAddress;

  @NonNull
  public final CustomfourEditView detailsAddress;

  @NonNull
  public final TextView education;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final CustomfourEditView identityCard;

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

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContactsAddress;

  /**
   * CustomFourTextView is a separate type from CustomfourEditView. If the layout uses the wrong
   * one of the two for loanTerm, reasonsForFailure or repaymentDate, bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CustomFourTextView loanTerm;

  @NonNull
  public final CustomfourEditView name;

  @NonNull
  public final CustomFourTextView reasonsForFailure;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final CustomFourTextView repaymentDate;

  @NonNull
  public final TextView repaymentMethod;

  @NonNull
  public final CustomfourEditView sourceOfRepayment;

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
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvLivingConditions;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvRepaymentMethod;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding. Arguments follow the alphabetical order
   * of the field names. Many neighbouring parameters share a type, such as TextView or
   * CustomfourEditView, so swapping two of them still compiles but silently binds the wrong views;
   * the call in bind must stay aligned with this list.
   */
  private ActivitYapplyDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CustomfourEditView ceAmount, @NonNull CustomfourEditView ceName,
      @NonNull CustomfourEditView cePhone, @NonNull TextView claSpinner,
      @NonNull CustomfourEditView contactNumber, @NonNull TextView contactsCity,
      @NonNull TextView contactsProvince, @NonNull TextView contactsRegion,
      @NonNull CustomfourEditView detailedAddress, @NonNull CustomfourEditView detailsAddress,
      @NonNull TextView education, @NonNull RelativeLayout headBar,
      @NonNull CustomfourEditView identityCard, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView imageBack, @NonNull TextView livingConditions,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llContactsAddress,
      @NonNull CustomFourTextView loanTerm, @NonNull CustomfourEditView name,
      @NonNull CustomFourTextView reasonsForFailure, @NonNull TextView relationship,
      @NonNull CustomFourTextView repaymentDate, @NonNull TextView repaymentMethod,
      @NonNull CustomfourEditView sourceOfRepayment, @NonNull TextView spCity,
      @NonNull TextView spProvince, @NonNull TextView spRegion,
      @NonNull CustomfourEditView spouseInfoCard, @NonNull CustomfourEditView spouseName,
      @NonNull TextView tvEducation, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvLivingConditions, @NonNull TextView tvMaritalStatus,
      @NonNull TextView tvRelationship, @NonNull TextView tvRepaymentMethod,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    // These fields get no null checks here. Non-null holds because bind breaks out to its throw
    // before reaching the constructor whenever a lookup returns null.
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
    this.llAddress = llAddress;
    this.llContactsAddress = llContactsAddress;
    this.loanTerm = loanTerm;
    this.name = name;
    this.reasonsForFailure = reasonsForFailure;
    this.relationship = relationship;
    this.repaymentDate = repaymentDate;
    this.repaymentMethod = repaymentMethod;
    this.sourceOfRepayment = sourceOfRepayment;
    this.spCity = spCity;
    this.spProvince = spProvince;
    this.spRegion = spRegion;
    this.spouseInfoCard = spouseInfoCard;
    this.spouseName = spouseName;
    this.tvEducation = tvEducation;
    this.tvHomeAddress = tvHomeAddress;
    this.tvLivingConditions = tvLivingConditions;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvRelationship = tvRelationship;
    this.tvRepaymentMethod = tvRepaymentMethod;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Required by ViewBinding; returns the same root instance on every call, never a newly inflated
   * one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's own layout_ attributes are ignored. The returned root is not attached anywhere; the
   * caller must add or set it.
   */
  @NonNull
  public static ActivitYapplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while attachToRoot is
   * always false, so attaching is done here by addView instead. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitYapplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activit_yapply_details, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, such as one from the inflate methods. rootView
   * must be a LinearLayout. Otherwise the cast in the final return throws ClassCastException, but
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ActivitYapplyDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block works as an early exit. Each step records the field name first and then
    // looks the view up. A null result breaks past the return to the throw, so the message names
    // the first missing view and later ids are never searched. Example: if bt_submit and ce_amount
    // exist but ce_name does not, missingId is "ceName" at the break and the message ends in
    // "ceName", even if cePhone is missing too.
    missingId: {
      // Lookups run in alphabetical order of field names. This order decides which name is
      // reported when several views are absent.
      missingId = "btSubmit";
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If an id appears more than once in the tree, only the first view found is bound.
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

      // Looked up as a RelativeLayout container rather than a leaf view, so the layout must give
      // head_bar that class.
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

      // Like llContactsAddress below, this binds a LinearLayout container, so callers reach a
      // whole group of child views through one field.
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llContactsAddress";
      LinearLayout llContactsAddress = rootView.findViewById(R.id.ll_contacts_address);
      if (llContactsAddress == null) {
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

      missingId = "reasonsForFailure";
      CustomFourTextView reasonsForFailure = rootView.findViewById(R.id.reasons_for_failure);
      if (reasonsForFailure == null) {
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

      missingId = "tvEducation";
      TextView tvEducation = rootView.findViewById(R.id.tv_education);
      if (tvEducation == null) {
        break missingId;
      }

      missingId = "tvHomeAddress";
      TextView tvHomeAddress = rootView.findViewById(R.id.tv_home_address);
      if (tvHomeAddress == null) {
        break missingId;
      }

      missingId = "tvLivingConditions";
      TextView tvLivingConditions = rootView.findViewById(R.id.tv_living_conditions);
      if (tvLivingConditions == null) {
        break missingId;
      }

      missingId = "tvMaritalStatus";
      TextView tvMaritalStatus = rootView.findViewById(R.id.tv_marital_status);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      missingId = "tvRelationship";
      TextView tvRelationship = rootView.findViewById(R.id.tv_relationship);
      if (tvRelationship == null) {
        break missingId;
      }

      missingId = "tvRepaymentMethod";
      TextView tvRepaymentMethod = rootView.findViewById(R.id.tv_repayment_method);
      if (tvRepaymentMethod == null) {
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

      // Reached only when all 41 lookups returned non-null. The root cast happens here, last, so a
      // wrong root class is detected only after all child views are confirmed present.
      return new ActivitYapplyDetailsBinding((LinearLayout) rootView, btSubmit, ceAmount, ceName,
          cePhone, claSpinner, contactNumber, contactsCity, contactsProvince, contactsRegion,
          detailedAddress, detailsAddress, education, headBar, identityCard, image1, image2, image3,
          imageBack, livingConditions, llAddress, llContactsAddress, loanTerm, name,
          reasonsForFailure, relationship, repaymentDate, repaymentMethod, sourceOfRepayment,
          spCity, spProvince, spRegion, spouseInfoCard, spouseName, tvEducation, tvHomeAddress,
          tvLivingConditions, tvMaritalStatus, tvRelationship, tvRepaymentMethod, tvRight, tvTitle);
    }
    // Reached only through a break. The message carries the field-style name recorded in
    // missingId, not the resource id, so a missing bt_submit is reported as "btSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
