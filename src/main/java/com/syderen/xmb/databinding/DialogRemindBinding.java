/*
 * Inflates dialog_remind and binds its LinearLayout root to seven children: six TextViews and one
 * nested LinearLayout. Either inflate overload ends in bind, which looks up all seven ids beneath
 * the root in field order. The binding is constructed only after every lookup succeeds; otherwise
 * bind throws with the first missing field name. Fields are final and set once.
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

public final class DialogRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * vDeposit, vLimit and vTitle are all bound as TextViews, so the layout must place a TextView or
   * a subclass of it under those ids, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView vDeposit;

  @NonNull
  public final TextView vLimit;

  /**
   * Bound as a LinearLayout, this is the one child here that is a container rather than a
   * TextView.
   */
  @NonNull
  public final LinearLayout vPayLayout;

  @NonNull
  public final TextView vTitle;

  /**
   * The parameter order matches the order in which bind checks the ids, and the constructor
   * assigns them without checking.
   */
  private DialogRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvRemindContent, @NonNull TextView tvRightBtn, @NonNull TextView vDeposit,
      @NonNull TextView vLimit, @NonNull LinearLayout vPayLayout, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRemindContent = tvRemindContent;
    this.tvRightBtn = tvRightBtn;
    this.vDeposit = vDeposit;
    this.vLimit = vLimit;
    this.vPayLayout = vPayLayout;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while the add itself happens only
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_leftBtn;
      missingId = "tvLeftBtn";
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_remindContent;
      missingId = "tvRemindContent";
      TextView tvRemindContent = rootView.findViewById(id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_rightBtn;
      missingId = "tvRightBtn";
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.vDeposit;
      missingId = "vDeposit";
      TextView vDeposit = rootView.findViewById(id);
      if (vDeposit == null) {
        break missingId;
      }

      id = R.id.vLimit;
      missingId = "vLimit";
      TextView vLimit = rootView.findViewById(id);
      if (vLimit == null) {
        break missingId;
      }

      id = R.id.vPayLayout;
      missingId = "vPayLayout";
      LinearLayout vPayLayout = rootView.findViewById(id);
      if (vPayLayout == null) {
        break missingId;
      }

      id = R.id.vTitle;
      missingId = "vTitle";
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // All seven views exist at this point, and the root cast throws ClassCastException if bind
      // received a view that is not a LinearLayout.
      return new DialogRemindBinding((LinearLayout) rootView, tvLeftBtn, tvRemindContent, tvRightBtn,
          vDeposit, vLimit, vPayLayout, vTitle);
    }
    // If both vLimit and vTitle are absent, the message names only vLimit, because it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
