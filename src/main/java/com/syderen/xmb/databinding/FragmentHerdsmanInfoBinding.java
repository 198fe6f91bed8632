/*
 * Builds a holder for the fragment_herdsman_info layout by resolving nineteen child views of
 * several types: CustomTextEditView, CustomTwoTextView, plain TextView, AutoLinearLayout and
 * RelativeLayout. Both inflate overloads end in bind, which looks up each ID in a fixed order. It
 * returns a holder only if every lookup succeeds; the first failure aborts with a
 * NullPointerException naming that field. getRoot hands back the LinearLayout root for the caller
 * to display, and the public final fields give direct access to the children.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.wang.autolayout.AutoLinearLayout;

/**
 * Implements ViewBinding, so code that only needs the root can use it through that interface's
 * getRoot.
 */
public final class FragmentHerdsmanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cteAddress and editAddress are separate fields bound to cte_address and edit_address, and the
   * layout must contain both.
   */
  @NonNull
  public final CustomTextEditView cteAddress;

  /**
   * Fields are ordered lexicographically by name, so edit10 sorts before edit3 here, in the
   * constructor and in bind.
   */
  @NonNull
  public final CustomTextEditView edit10;

  @NonNull
  public final CustomTextEditView edit3;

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
  public final CustomTextEditView editAddress;

  /**
   * Declared as AutoLinearLayout, so the view at ll_address must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout llAddress;

  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * spCity, spProvince and spRegion are typed as TextView, so any TextView subclass at those IDs
   * binds without error.
   */
  @NonNull
  public final TextView spCity;

  @NonNull
  public final TextView spProvince;

  @NonNull
  public final TextView spRegion;

  /**
   * text1, text2 and textAssociation share the CustomTwoTextView type and are checked in that
   * order in bind.
   */
  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView textAssociation;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Nineteen views arrive in the order bind passes them. Several share a type, so swapping two
   * same-typed arguments would still compile but assign the wrong views to fields.
   */
  private FragmentHerdsmanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextEditView cteAddress, @NonNull CustomTextEditView edit10,
      @NonNull CustomTextEditView edit3, @NonNull CustomTextEditView edit4,
      @NonNull CustomTextEditView edit5, @NonNull CustomTextEditView edit6,
      @NonNull CustomTextEditView edit7, @NonNull CustomTextEditView edit8,
      @NonNull CustomTextEditView edit9, @NonNull CustomTextEditView editAddress,
      @NonNull AutoLinearLayout llAddress, @NonNull RelativeLayout relativeRoot,
      @NonNull TextView spCity, @NonNull TextView spProvince, @NonNull TextView spRegion,
      @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text2,
      @NonNull CustomTwoTextView textAssociation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cteAddress = cteAddress;
    this.edit10 = edit10;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.edit9 = edit9;
    this.editAddress = editAddress;
    this.llAddress = llAddress;
    this.relativeRoot = relativeRoot;
    this.spCity = spCity;
    this.spProvince = spProvince;
    this.spRegion = spRegion;
    this.text1 = text1;
    this.text2 = text2;
    this.textAssociation = textAssociation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHerdsmanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHerdsmanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_herdsman_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHerdsmanInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Every break targets this label and jumps to the throw that follows the block.
    missingId: {
      missingId = "cteAddress";
      // The lookup order decides which name is reported when several views are absent: cte_address
      // is checked first and tv_submit last.
      CustomTextEditView cteAddress = rootView.findViewById(R.id.cte_address);
      if (cteAddress == null) {
        break missingId;
      }

      missingId = "edit10";
      CustomTextEditView edit10 = rootView.findViewById(R.id.edit_10);
      if (edit10 == null) {
        break missingId;
      }

      missingId = "edit3";
      CustomTextEditView edit3 = rootView.findViewById(R.id.edit_3);
      if (edit3 == null) {
        break missingId;
      }

      missingId = "edit4";
      CustomTextEditView edit4 = rootView.findViewById(R.id.edit_4);
      if (edit4 == null) {
        break missingId;
      }

      missingId = "edit5";
      CustomTextEditView edit5 = rootView.findViewById(R.id.edit_5);
      if (edit5 == null) {
        break missingId;
      }

      missingId = "edit6";
      CustomTextEditView edit6 = rootView.findViewById(R.id.edit_6);
      if (edit6 == null) {
        break missingId;
      }

      missingId = "edit7";
      CustomTextEditView edit7 = rootView.findViewById(R.id.edit_7);
      if (edit7 == null) {
        break missingId;
      }

      missingId = "edit8";
      CustomTextEditView edit8 = rootView.findViewById(R.id.edit_8);
      if (edit8 == null) {
        break missingId;
      }

      missingId = "edit9";
      CustomTextEditView edit9 = rootView.findViewById(R.id.edit_9);
      if (edit9 == null) {
        break missingId;
      }

      missingId = "editAddress";
      CustomTextEditView editAddress = rootView.findViewById(R.id.edit_address);
      if (editAddress == null) {
        break missingId;
      }

      missingId = "llAddress";
      AutoLinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      missingId = "spCity";
      // Example: if both sp_city and sp_region are absent, this break fires first and the message
      // names "spCity".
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

      missingId = "text1";
      CustomTwoTextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "textAssociation";
      CustomTwoTextView textAssociation = rootView.findViewById(R.id.text_association);
      if (textAssociation == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentHerdsmanInfoBinding((LinearLayout) rootView, cteAddress, edit10, edit3,
          edit4, edit5, edit6, edit7, edit8, edit9, editAddress, llAddress, relativeRoot, spCity,
          spProvince, spRegion, text1, text2, textAssociation, tvSubmit);
    }
    // The reported text is the Java field name, not the resource ID. For example, a missing
    // ll_address yields "llAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
