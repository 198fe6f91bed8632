/*
 * Binds the activity_edit_released_to_bug layout, giving typed access to its etDesContent
 * EditText, the rlReturn RelativeLayout and ivReturnIcon ImageView, two SelectorInputViews, a
 * SingleLineInputView and two TextViews under a LinearLayout root. Both inflate overloads end in
 * bind, which resolves the eight children by id. bind stops at the first missing child with a
 * NullPointerException; otherwise it passes all of them to the private constructor. The resulting
 * fields are final and never reassigned.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivityEditReleasedToBugBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final SelectorInputView sivAddress;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final SingleLineInputView slivBuyNumber;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the lookup order in bind. sivAddress and sivTradingMarket share a type, as do
   * tvConfirmRelease and tvTitle, so swapping either pair would still compile.
   */
  private ActivityEditReleasedToBugBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull ImageView ivReturnIcon,
      @NonNull RelativeLayout rlReturn, @NonNull SelectorInputView sivAddress,
      @NonNull SelectorInputView sivTradingMarket, @NonNull SingleLineInputView slivBuyNumber,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.ivReturnIcon = ivReturnIcon;
    this.rlReturn = rlReturn;
    this.sivAddress = sivAddress;
    this.sivTradingMarket = sivTradingMarket;
    this.slivBuyNumber = slivBuyNumber;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReleasedToBugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: null parent, nothing attached, and no parent layout parameters on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReleasedToBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so LayoutInflater returns the inflated root instead of the
    // parent, which keeps bind's input the layout's own top view. Attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_edit_released_to_bug, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReleasedToBugBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookup order decides the reported field. If etDesContent and slivBuyNumber are both
      // absent, only etDesContent is named, since the break skips every later lookup.
      id = R.id.et_desContent;
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        missingId = "etDesContent";
        break missingId;
      }

      id = R.id.iv_returnIcon;
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        missingId = "ivReturnIcon";
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        missingId = "rlReturn";
        break missingId;
      }

      id = R.id.siv_address;
      SelectorInputView sivAddress = rootView.findViewById(id);
      if (sivAddress == null) {
        missingId = "sivAddress";
        break missingId;
      }

      id = R.id.siv_tradingMarket;
      SelectorInputView sivTradingMarket = rootView.findViewById(id);
      if (sivTradingMarket == null) {
        missingId = "sivTradingMarket";
        break missingId;
      }

      id = R.id.sliv_buyNumber;
      SingleLineInputView slivBuyNumber = rootView.findViewById(id);
      if (slivBuyNumber == null) {
        missingId = "slivBuyNumber";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new ActivityEditReleasedToBugBinding((LinearLayout) rootView, etDesContent,
          ivReturnIcon, rlReturn, sivAddress, sivTradingMarket, slivBuyNumber, tvConfirmRelease,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
