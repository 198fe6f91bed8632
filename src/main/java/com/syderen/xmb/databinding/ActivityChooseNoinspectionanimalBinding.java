/*
 * Binds the activity_choose_noinspectionanimal layout, holding a RecyclerView, three TextViews and
 * a TitleView beneath a LinearLayout root. Callers get an instance through inflate or bind. bind
 * checks the five IDs in turn and throws NullPointerException naming the first absent field, so
 * the public fields are never null on a returned object.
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
import com.syderen.xmb.views.TitleView;

/**
 * 选择未检疫动物
 */
public final class ActivityChooseNoinspectionanimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView tvInspectiontotalNum;

  @NonNull
  public final TextView tvTitleNumName;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Stores references only; nothing here copies or checks them.
   */
  private ActivityChooseNoinspectionanimalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listview, @NonNull TextView tvInspectiontotalNum,
      @NonNull TextView tvTitleNumName, @NonNull TitleView tvTitleView,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.listview = listview;
    this.tvInspectiontotalNum = tvInspectiontotalNum;
    this.tvTitleNumName = tvTitleNumName;
    this.tvTitleView = tvTitleView;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChooseNoinspectionanimalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseNoinspectionanimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_noinspectionanimal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseNoinspectionanimalBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report the first missing view.
    String missingId;
    // Code inside this block runs only until a lookup fails; control then skips the return and
    // reaches the throw below.
    missingId: {
      missingId = "listview";
      RecyclerView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "tvInspectiontotalNum";
      // Field names and IDs differ in form: the message says tvInspectiontotalNum even though the
      // resource is tv_inspectiontotalNum.
      TextView tvInspectiontotalNum = rootView.findViewById(R.id.tv_inspectiontotalNum);
      if (tvInspectiontotalNum == null) {
        break missingId;
      }

      missingId = "tvTitleNumName";
      TextView tvTitleNumName = rootView.findViewById(R.id.tv_titleNumName);
      if (tvTitleNumName == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "tvTotalNum";
      TextView tvTotalNum = rootView.findViewById(R.id.tv_totalNum);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new ActivityChooseNoinspectionanimalBinding((LinearLayout) rootView, listview,
          tvInspectiontotalNum, tvTitleNumName, tvTitleView, tvTotalNum);
    }
    // When all five views are present, this line is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
