/*
 * Binds the activity_order_uploadanimal layout, which is built from custom input and picker views,
 * to 13 typed fields and its LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind looks up each view by ID and stops at the first missing one with a
 * NullPointerException naming it; otherwise it passes all views to the private constructor. The
 * field references never change after construction. Callers reach the description input, the
 * picture and video pickers, three selector inputs and the price, weight, number and release texts
 * through the public fields.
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
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.views.TitleView;

public final class ActivityOrderUploadanimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionInputView divDesView;

  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final SelectorInputView sivAgentEntryPlan;

  @NonNull
  public final SelectorInputView sivChooseInspection;

  @NonNull
  public final SelectorInputView sivSupplier;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSingleprice;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as plain View, so bind accepts a widget of any class for v_divider, and no cast can fail
   * for this field.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final VideoToChooseView vtcvVideoChoose;

  /**
   * Three parameters share SelectorInputView and five share TextView. The order here and in bind's
   * final call must match, or those widgets are silently assigned to the wrong fields.
   */
  private ActivityOrderUploadanimalBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionInputView divDesView,
      @NonNull PicturesToChooseView picvPicturesChoose,
      @NonNull SelectorInputView sivAgentEntryPlan,
      @NonNull SelectorInputView sivChooseInspection, @NonNull SelectorInputView sivSupplier,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvNum,
      @NonNull TextView tvSingleprice, @NonNull TitleView tvTitleView,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWeight, @NonNull View vDivider,
      @NonNull VideoToChooseView vtcvVideoChoose) {
    this.rootView = rootView;
    this.divDesView = divDesView;
    this.picvPicturesChoose = picvPicturesChoose;
    this.sivAgentEntryPlan = sivAgentEntryPlan;
    this.sivChooseInspection = sivChooseInspection;
    this.sivSupplier = sivSupplier;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvNum = tvNum;
    this.tvSingleprice = tvSingleprice;
    this.tvTitleView = tvTitleView;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWeight = tvWeight;
    this.vDivider = vDivider;
    this.vtcvVideoChoose = vtcvVideoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUploadanimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUploadanimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards, so root is the
    // layout's own top view. bind's lookups and its LinearLayout cast then apply to that view and
    // not to the parent.
    View root = inflater.inflate(R.layout.activity_order_uploadanimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUploadanimalBinding bind(@NonNull View rootView) {
    String missingId;
    // The label shares the variable's name. Java keeps labels and variables in separate
    // namespaces, so break missingId refers to this block and leaves the string holding the last
    // assigned name.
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

      missingId = "sivAgentEntryPlan";
      // The three selector inputs use separate IDs, and the checks run in declaration order. A
      // layout missing both siv_agentEntryPlan and siv_supplier therefore reports only
      // sivAgentEntryPlan.
      SelectorInputView sivAgentEntryPlan = rootView.findViewById(R.id.siv_agentEntryPlan);
      if (sivAgentEntryPlan == null) {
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

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvSingleprice";
      TextView tvSingleprice = rootView.findViewById(R.id.tv_singleprice);
      if (tvSingleprice == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(R.id.tv_totalMoney);
      if (tvTotalMoney == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      missingId = "vDivider";
      // The local is typed View, so this lookup can only fail by returning null, never by a cast.
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      missingId = "vtcvVideoChoose";
      VideoToChooseView vtcvVideoChoose = rootView.findViewById(R.id.vtcv_videoChoose);
      if (vtcvVideoChoose == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The cast additionally requires the layout's
      // root element to be a LinearLayout.
      return new ActivityOrderUploadanimalBinding((LinearLayout) rootView, divDesView,
          picvPicturesChoose, sivAgentEntryPlan, sivChooseInspection, sivSupplier,
          tvConfirmRelease, tvNum, tvSingleprice, tvTitleView, tvTotalMoney, tvWeight, vDivider,
          vtcvVideoChoose);
    }
    // The message is built from the field name, not the resource ID. A missing
    // R.id.vtcv_videoChoose yields "Missing required view with ID: vtcvVideoChoose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
