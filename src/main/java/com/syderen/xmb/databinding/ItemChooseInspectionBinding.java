/*
 * Binds the item_choose_inspection layout to eighteen typed views, five LinearLayouts, three
 * RecyclerViews, nine TextViews and one plain View, with the LinearLayout root kept privately and
 * returned by getRoot. Both inflate overloads end in bind, which performs the eighteen
 * findViewById calls in constructor-parameter order, stops at the first null and throws with that
 * view's field name. Because the constructor is private and called only from bind, a returned
 * instance has every field filled. This class sets no text, adapters or visibility; the caller
 * fills the views after binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemChooseInspectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout inspectionRe;

  @NonNull
  public final LinearLayout llInspection;

  /**
   * noImgRe, noReportRe and noVideoRe are bound separately from rvPic, rvReport and rvVideo; this
   * class sets no visibility on either group, so any choice of which one shows is made by the
   * caller.
   */
  @NonNull
  public final LinearLayout noImgRe;

  @NonNull
  public final LinearLayout noReportRe;

  @NonNull
  public final LinearLayout noVideoRe;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInspectionMoney;

  @NonNull
  public final TextView tvInspectionNum;

  @NonNull
  public final TextView tvInspectionPerson;

  @NonNull
  public final TextView tvInspectionPlan;

  @NonNull
  public final TextView tvInspectionProject;

  @NonNull
  public final TextView tvInspectionResult;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvWeight;

  /**
   * Declared as plain View, so the lookup accepts whatever view type carries R.id.v_divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Root returned by getRoot; bind fills it by casting the view it was given rather than by an ID
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemChooseInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inspectionRe, @NonNull LinearLayout llInspection,
      @NonNull LinearLayout noImgRe, @NonNull LinearLayout noReportRe,
      @NonNull LinearLayout noVideoRe, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvReport,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvDesc,
      @NonNull TextView tvInspectionMoney, @NonNull TextView tvInspectionNum,
      @NonNull TextView tvInspectionPerson, @NonNull TextView tvInspectionPlan,
      @NonNull TextView tvInspectionProject, @NonNull TextView tvInspectionResult,
      @NonNull TextView tvSupplier, @NonNull TextView tvWeight, @NonNull View vDivider) {
    this.rootView = rootView;
    this.inspectionRe = inspectionRe;
    this.llInspection = llInspection;
    this.noImgRe = noImgRe;
    this.noReportRe = noReportRe;
    this.noVideoRe = noVideoRe;
    this.rvPic = rvPic;
    this.rvReport = rvReport;
    this.rvVideo = rvVideo;
    this.tvDesc = tvDesc;
    this.tvInspectionMoney = tvInspectionMoney;
    this.tvInspectionNum = tvInspectionNum;
    this.tvInspectionPerson = tvInspectionPerson;
    this.tvInspectionPlan = tvInspectionPlan;
    this.tvInspectionProject = tvInspectionProject;
    this.tvInspectionResult = tvInspectionResult;
    this.tvSupplier = tvSupplier;
    this.tvWeight = tvWeight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the returned View the layout root; passing
    // attachToParent to the inflater would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.item_choose_inspection, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInspectionBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block giving every failed lookup one exit: a break skips to the throw, while success
    // returns from inside the block.
    missingId: {
      missingId = "inspectionRe";
      LinearLayout inspectionRe = rootView.findViewById(R.id.inspectionRe);
      if (inspectionRe == null) {
        break missingId;
      }

      missingId = "llInspection";
      LinearLayout llInspection = rootView.findViewById(R.id.ll_inspection);
      if (llInspection == null) {
        break missingId;
      }

      missingId = "noImgRe";
      LinearLayout noImgRe = rootView.findViewById(R.id.noImgRe);
      if (noImgRe == null) {
        break missingId;
      }

      missingId = "noReportRe";
      LinearLayout noReportRe = rootView.findViewById(R.id.noReportRe);
      if (noReportRe == null) {
        break missingId;
      }

      missingId = "noVideoRe";
      LinearLayout noVideoRe = rootView.findViewById(R.id.noVideoRe);
      if (noVideoRe == null) {
        break missingId;
      }

      missingId = "rvPic";
      RecyclerView rvPic = rootView.findViewById(R.id.rv_pic);
      if (rvPic == null) {
        break missingId;
      }

      missingId = "rvReport";
      RecyclerView rvReport = rootView.findViewById(R.id.rv_report);
      if (rvReport == null) {
        break missingId;
      }

      missingId = "rvVideo";
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvInspectionMoney";
      // The resource ID is spelled tv_InspectionMoney with a capital I, unlike the neighbouring
      // tv_inspection IDs, so it must match the layout's ID exactly.
      TextView tvInspectionMoney = rootView.findViewById(R.id.tv_InspectionMoney);
      if (tvInspectionMoney == null) {
        break missingId;
      }

      missingId = "tvInspectionNum";
      TextView tvInspectionNum = rootView.findViewById(R.id.tv_inspectionNum);
      if (tvInspectionNum == null) {
        break missingId;
      }

      missingId = "tvInspectionPerson";
      TextView tvInspectionPerson = rootView.findViewById(R.id.tv_inspectionPerson);
      if (tvInspectionPerson == null) {
        break missingId;
      }

      missingId = "tvInspectionPlan";
      TextView tvInspectionPlan = rootView.findViewById(R.id.tv_inspectionPlan);
      if (tvInspectionPlan == null) {
        break missingId;
      }

      missingId = "tvInspectionProject";
      TextView tvInspectionProject = rootView.findViewById(R.id.tv_inspectionProject);
      if (tvInspectionProject == null) {
        break missingId;
      }

      missingId = "tvInspectionResult";
      TextView tvInspectionResult = rootView.findViewById(R.id.tv_inspectionResult);
      if (tvInspectionResult == null) {
        break missingId;
      }

      missingId = "tvSupplier";
      TextView tvSupplier = rootView.findViewById(R.id.tv_supplier);
      if (tvSupplier == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here after all lookups have passed.
      return new ItemChooseInspectionBinding((LinearLayout) rootView, inspectionRe, llInspection,
          noImgRe, noReportRe, noVideoRe, rvPic, rvReport, rvVideo, tvDesc, tvInspectionMoney,
          tvInspectionNum, tvInspectionPerson, tvInspectionPlan, tvInspectionProject,
          tvInspectionResult, tvSupplier, tvWeight, vDivider);
    }
    // For example, if only noVideoRe is absent, the first four lookups pass, the fifth breaks with
    // missingId "noVideoRe", and the message reads "Missing required view with ID: noVideoRe"; a
    // second absent view such as tvWeight goes unreported until noVideoRe exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
