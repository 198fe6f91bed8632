/*
 * Binds the activity_edit_pasture_info layout: a LinearLayout root holding three
 * SelectorInputViews, two SingleLineInputViews, a TextView and a TitleView. inflate produces the
 * root and passes it to bind. bind finds the seven children by id in declaration order and only
 * then builds the binding through the private constructor, so callers never see a half-filled
 * instance. A missing child ends in a NullPointerException that names the field.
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
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityEditPastureInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectorInputView sivCultureType;

  @NonNull
  public final SelectorInputView sivPastureAddress;

  @NonNull
  public final SelectorInputView sivPastureType;

  @NonNull
  public final SingleLineInputView slivPastureArea;

  @NonNull
  public final SingleLineInputView slivPastureDetailAddress;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityEditPastureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorInputView sivCultureType, @NonNull SelectorInputView sivPastureAddress,
      @NonNull SelectorInputView sivPastureType, @NonNull SingleLineInputView slivPastureArea,
      @NonNull SingleLineInputView slivPastureDetailAddress, @NonNull TextView tvConfirmRelease,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.sivCultureType = sivCultureType;
    this.sivPastureAddress = sivPastureAddress;
    this.sivPastureType = sivPastureType;
    this.slivPastureArea = slivPastureArea;
    this.slivPastureDetailAddress = slivPastureDetailAddress;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPastureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root takes no layout parameters from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPastureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, carrying the parent's layout parameters
    // when a parent is given. addView then attaches it, and throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_edit_pasture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPastureInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Checks run in field order, so if several views are missing, the report names the earliest
      // one. For example, with sliv_pastureArea and tv_titleView both absent, the message ends in
      // slivPastureArea.
      id = R.id.siv_cultureType;
      SelectorInputView sivCultureType = rootView.findViewById(id);
      if (sivCultureType == null) {
        missingId = "sivCultureType";
        break missingId;
      }

      id = R.id.siv_pastureAddress;
      SelectorInputView sivPastureAddress = rootView.findViewById(id);
      if (sivPastureAddress == null) {
        missingId = "sivPastureAddress";
        break missingId;
      }

      id = R.id.siv_pastureType;
      SelectorInputView sivPastureType = rootView.findViewById(id);
      if (sivPastureType == null) {
        missingId = "sivPastureType";
        break missingId;
      }

      id = R.id.sliv_pastureArea;
      SingleLineInputView slivPastureArea = rootView.findViewById(id);
      if (slivPastureArea == null) {
        missingId = "slivPastureArea";
        break missingId;
      }

      id = R.id.sliv_pastureDetailAddress;
      SingleLineInputView slivPastureDetailAddress = rootView.findViewById(id);
      if (slivPastureDetailAddress == null) {
        missingId = "slivPastureDetailAddress";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_titleView;
      // A view found under tv_titleView that is not a TitleView throws ClassCastException on this
      // assignment instead of being reported as missing.
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityEditPastureInfoBinding((LinearLayout) rootView, sivCultureType,
          sivPastureAddress, sivPastureType, slivPastureArea, slivPastureDetailAddress,
          tvConfirmRelease, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
