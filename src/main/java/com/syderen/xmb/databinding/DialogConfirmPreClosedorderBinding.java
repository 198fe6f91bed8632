/*
 * Holds typed references to the nine views of the dialog_confirm_pre_closedorder layout. These
 * include a custom AChoiceView, two edit fields, a close image and several labels, all under a
 * LinearLayout root. The inflate overloads build the tree and always hand it to bind, which
 * resolves the views by ID one at a time in field order. bind returns the holder only when every
 * view is present; the first missing one aborts with a NullPointerException naming its field. The
 * references are final, so a rebuilt tree needs a new bind call.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.AChoiceView;

public final class DialogConfirmPreClosedorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AChoiceView acvThoseResponsibleCost;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final EditText etReturnRatio;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvReturnFee;

  @NonNull
  public final TextView tvReturnFeeDes;

  @NonNull
  public final TextView tvReturnRatioDes;

  /**
   * Private so that only bind, after checking every view for null, can create instances.
   */
  private DialogConfirmPreClosedorderBinding(@NonNull LinearLayout rootView,
      @NonNull AChoiceView acvThoseResponsibleCost, @NonNull EditText etDesContent,
      @NonNull EditText etReturnRatio, @NonNull ImageView imgClosed,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvRemindTitle,
      @NonNull TextView tvReturnFee, @NonNull TextView tvReturnFeeDes,
      @NonNull TextView tvReturnRatioDes) {
    this.rootView = rootView;
    this.acvThoseResponsibleCost = acvThoseResponsibleCost;
    this.etDesContent = etDesContent;
    this.etReturnRatio = etReturnRatio;
    this.imgClosed = imgClosed;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvRemindTitle = tvRemindTitle;
    this.tvReturnFee = tvReturnFee;
    this.tvReturnFeeDes = tvReturnFeeDes;
    this.tvReturnRatioDes = tvReturnRatioDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPreClosedorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root keeps default layout params and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPreClosedorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The flag below decides attaching, and
    // with it set a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_confirm_pre_closedorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPreClosedorderBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.acv_thoseResponsibleCost;
      // findViewById takes its return type from this local, so if acv_thoseResponsibleCost names a
      // view that is not an AChoiceView, ClassCastException is thrown at this assignment.
      AChoiceView acvThoseResponsibleCost = rootView.findViewById(id);
      if (acvThoseResponsibleCost == null) {
        missingId = "acvThoseResponsibleCost";
        break missingId;
      }

      id = R.id.et_desContent;
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        missingId = "etDesContent";
        break missingId;
      }

      id = R.id.et_returnRatio;
      // Both edit fields are required; there is no optional lookup in this binding.
      EditText etReturnRatio = rootView.findViewById(id);
      if (etReturnRatio == null) {
        missingId = "etReturnRatio";
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        missingId = "imgClosed";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_remindTitle;
      TextView tvRemindTitle = rootView.findViewById(id);
      if (tvRemindTitle == null) {
        missingId = "tvRemindTitle";
        break missingId;
      }

      id = R.id.tv_returnFee;
      // Example: if the first six views are found but tv_returnFee is absent, binding stops here.
      // The message ends in "tvReturnFee", and the two remaining labels are not searched.
      TextView tvReturnFee = rootView.findViewById(id);
      if (tvReturnFee == null) {
        missingId = "tvReturnFee";
        break missingId;
      }

      id = R.id.tv_returnFeeDes;
      TextView tvReturnFeeDes = rootView.findViewById(id);
      if (tvReturnFeeDes == null) {
        missingId = "tvReturnFeeDes";
        break missingId;
      }

      id = R.id.tv_returnRatioDes;
      TextView tvReturnRatioDes = rootView.findViewById(id);
      if (tvReturnRatioDes == null) {
        missingId = "tvReturnRatioDes";
        break missingId;
      }

      // Five arguments share the TextView type, so a swapped pair would compile. The order must
      // follow the constructor's parameters, and the root must be a LinearLayout for the cast.
      return new DialogConfirmPreClosedorderBinding((LinearLayout) rootView,
          acvThoseResponsibleCost, etDesContent, etReturnRatio, imgClosed, tvConfirmRelease,
          tvRemindTitle, tvReturnFee, tvReturnFeeDes, tvReturnRatioDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
