/*
 * Binds the activity_order_inspection layout, giving typed final fields for its root LinearLayout
 * and eight children. Among them are two SelectorInputViews, a PicturesToChooseView and an
 * AChoiceView from com.syderen.xmb.ui.view.square. Callers obtain an instance from an inflate
 * overload or from bind on an existing tree; bind resolves every id in order and throws on the
 * first absent one, so no instance holds a null view. The binding stores references only and does
 * not configure any of the views.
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
import com.syderen.xmb.ui.view.square.AChoiceView;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityOrderInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionInputView divDesView;

  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  /**
   * sivChooseInspection and sivSupplier share the SelectorInputView type and are told apart only
   * by their ids, siv_chooseInspection and siv_supplier.
   */
  @NonNull
  public final SelectorInputView sivChooseInspection;

  @NonNull
  public final SelectorInputView sivSupplier;

  @NonNull
  public final SingleLineInputView slivInspectionPerson;

  /**
   * Typed AChoiceView; the findViewById result is cast to this type on assignment, so the view
   * found under sliv_inspectionResult must be an AChoiceView or a ClassCastException follows.
   */
  @NonNull
  public final AChoiceView slivInspectionResult;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityOrderInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionInputView divDesView, @NonNull PicturesToChooseView picvPicturesChoose,
      @NonNull SelectorInputView sivChooseInspection, @NonNull SelectorInputView sivSupplier,
      @NonNull SingleLineInputView slivInspectionPerson,
      @NonNull AChoiceView slivInspectionResult, @NonNull TextView tvConfirmRelease,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.divDesView = divDesView;
    this.picvPicturesChoose = picvPicturesChoose;
    this.sivChooseInspection = sivChooseInspection;
    this.sivSupplier = sivSupplier;
    this.slivInspectionPerson = slivInspectionPerson;
    this.slivInspectionResult = slivInspectionResult;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload arrives with parent null and attachToParent false; any other caller
   * asking to attach must supply a parent.
   */
  @NonNull
  public static ActivityOrderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInspectionBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Eight lookups run in field order; for example, if only sliv_inspectionPerson is absent, four
    // views are found first, the three after it are skipped, and missingId is left as
    // slivInspectionPerson.
    missingId: {
      missingId = "divDesView";
      DescriptionInputView divDesView = rootView.findViewById(R.id.div_desView);
      if (divDesView == null) {
        break missingId;
      }

      missingId = "picvPicturesChoose";
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(R.id.picv_picturesChoose);
      if (picvPicturesChoose == null) {
        break missingId;
      }

      missingId = "sivChooseInspection";
      SelectorInputView sivChooseInspection = rootView.findViewById(R.id.siv_chooseInspection);
      if (sivChooseInspection == null) {
        break missingId;
      }

      missingId = "sivSupplier";
      SelectorInputView sivSupplier = rootView.findViewById(R.id.siv_supplier);
      if (sivSupplier == null) {
        break missingId;
      }

      missingId = "slivInspectionPerson";
      SingleLineInputView slivInspectionPerson = rootView.findViewById(R.id.sliv_inspectionPerson);
      if (slivInspectionPerson == null) {
        break missingId;
      }

      missingId = "slivInspectionResult";
      AChoiceView slivInspectionResult = rootView.findViewById(R.id.sliv_inspectionResult);
      if (slivInspectionResult == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // The two SelectorInputView arguments are adjacent, so swapping them would compile and leave
      // sivSupplier bound to the inspection selector.
      return new ActivityOrderInspectionBinding((LinearLayout) rootView, divDesView,
          picvPicturesChoose, sivChooseInspection, sivSupplier, slivInspectionPerson,
          slivInspectionResult, tvConfirmRelease, tvTitleView);
    }
    // The message carries the field name, and no binding is left behind because the constructor
    // was never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
