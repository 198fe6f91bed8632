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

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectiontitle;

  @NonNull
  public final TextView tvInspectiontitleNo;

  @NonNull
  public final TextView tvInspectnoqualified;

  @NonNull
  public final TextView tvInspectqualified;

  @NonNull
  public final TextView tvInspectqualifiedNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInspectiontitle,
      @NonNull TextView tvInspectiontitleNo, @NonNull TextView tvInspectnoqualified,
      @NonNull TextView tvInspectqualified, @NonNull TextView tvInspectqualifiedNo,
      @NonNull TextView tvOk, @NonNull TextView tvRemindContent, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.tvInspectiontitle = tvInspectiontitle;
    this.tvInspectiontitleNo = tvInspectiontitleNo;
    this.tvInspectnoqualified = tvInspectnoqualified;
    this.tvInspectqualified = tvInspectqualified;
    this.tvInspectqualifiedNo = tvInspectqualifiedNo;
    this.tvOk = tvOk;
    this.tvRemindContent = tvRemindContent;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to apply, so layout attributes on the
    // root that depend on a parent are ignored. Use the three-argument form when a parent is
    // available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "tvInspectiontitle";
      // Order matters only for error reporting: if several views are missing, the message names
      // the earliest one in this sequence.
      TextView tvInspectiontitle = rootView.findViewById(R.id.tv_inspectiontitle);
      if (tvInspectiontitle == null) {
        break missingId;
      }

      missingId = "tvInspectiontitleNo";
      TextView tvInspectiontitleNo = rootView.findViewById(R.id.tv_inspectiontitle_no);
      if (tvInspectiontitleNo == null) {
        break missingId;
      }

      missingId = "tvInspectnoqualified";
      TextView tvInspectnoqualified = rootView.findViewById(R.id.tv_inspectnoqualified);
      if (tvInspectnoqualified == null) {
        break missingId;
      }

      missingId = "tvInspectqualified";
      TextView tvInspectqualified = rootView.findViewById(R.id.tv_inspectqualified);
      if (tvInspectqualified == null) {
        break missingId;
      }

      missingId = "tvInspectqualifiedNo";
      TextView tvInspectqualifiedNo = rootView.findViewById(R.id.tv_inspectqualified_no);
      if (tvInspectqualifiedNo == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "tvRemindContent";
      TextView tvRemindContent = rootView.findViewById(R.id.tv_remindContent);
      if (tvRemindContent == null) {
        break missingId;
      }

      missingId = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(R.id.tv_totalMoney);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
      // example when bind is called on a child rather than the layout root.
      return new DialogHintBinding((LinearLayout) rootView, tvInspectiontitle, tvInspectiontitleNo,
          tvInspectnoqualified, tvInspectqualified, tvInspectqualifiedNo, tvOk, tvRemindContent,
          tvTotalMoney);
    }
    // Example: a hierarchy that lacks tv_ok but contains the five views before it throws with ID
    // tvOk, and the two lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
