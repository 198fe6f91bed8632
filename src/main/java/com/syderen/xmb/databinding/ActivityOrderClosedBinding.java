/*
 * Binds the activity_order_closed layout: a root LinearLayout containing a DescriptionInputView,
 * an EditText, four TextViews and a TitleView. Both inflate overloads end in bind, which walks the
 * seven ids in a fixed order and builds the object only when every one resolves. The fields are
 * final and public, so callers read views straight off the instance and cannot replace them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityOrderClosedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionInputView divDesView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvMustSelect;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityOrderClosedBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionInputView divDesView, @NonNull EditText etContent,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvDepositFee,
      @NonNull TextView tvDesTitle, @NonNull TextView tvMustSelect,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.divDesView = divDesView;
    this.etContent = etContent;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvDepositFee = tvDepositFee;
    this.tvDesTitle = tvDesTitle;
    this.tvMustSelect = tvMustSelect;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent without the
   * inflater attaching it; the explicit addView then attaches only when asked.
   */
  @NonNull
  public static ActivityOrderClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderClosedBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The first absent view ends the search: if et_content is missing, divDesView was already
    // found, the five later lookups are skipped and the message names etContent.
    missingId: {
      missingId = "divDesView";
      DescriptionInputView divDesView = rootView.findViewById(R.id.div_desView);
      if (divDesView == null) {
        break missingId;
      }

      missingId = "etContent";
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvDepositFee";
      TextView tvDepositFee = rootView.findViewById(R.id.tv_depositFee);
      if (tvDepositFee == null) {
        break missingId;
      }

      missingId = "tvDesTitle";
      TextView tvDesTitle = rootView.findViewById(R.id.tv_desTitle);
      if (tvDesTitle == null) {
        break missingId;
      }

      missingId = "tvMustSelect";
      TextView tvMustSelect = rootView.findViewById(R.id.tv_mustSelect);
      if (tvMustSelect == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Four TextView arguments sit side by side, so their order must follow the constructor's
      // parameters exactly; a swap would compile and bind the wrong view.
      return new ActivityOrderClosedBinding((LinearLayout) rootView, divDesView, etContent,
          tvConfirmRelease, tvDepositFee, tvDesTitle, tvMustSelect, tvTitleView);
    }
    // Callers see a NullPointerException whose message holds the field name, such as tvMustSelect,
    // rather than the resource name tv_mustSelect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
