/*
 * Binds item_integral_task_list, a LinearLayout row wrapping a CardView and three TextViews, to
 * typed fields. inflate creates the tree and passes it to bind. bind searches for the four views
 * in a fixed order and either builds the binding or throws for the first one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemIntegralTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the R.id.ll_PastureRoot lookup to CardView, so the view with that ID must be a
   * CardView or a subclass.
   */
  @NonNull
  public final CardView llPastureRoot;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvTaskName;

  private ItemIntegralTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llPastureRoot, @NonNull TextView tvButton,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.llPastureRoot = llPastureRoot;
    this.tvButton = tvButton;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView rather than passed to the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_integral_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // missing is updated before each lookup, so at a break it names the view just found to be
    // null. If ll_PastureRoot and tv_button exist but tv_integralNum does not, the exception
    // message ends in "tvIntegralNum".
    missingId: {
      missing = "llPastureRoot";
      CardView llPastureRoot = (CardView) rootView.findViewById(R.id.ll_PastureRoot);
      if (llPastureRoot == null) {
        break missingId;
      }

      missing = "tvButton";
      TextView tvButton = (TextView) rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      missing = "tvIntegralNum";
      TextView tvIntegralNum = (TextView) rootView.findViewById(R.id.tv_integralNum);
      if (tvIntegralNum == null) {
        break missingId;
      }

      missing = "tvTaskName";
      TextView tvTaskName = (TextView) rootView.findViewById(R.id.tv_taskName);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemIntegralTaskListBinding((LinearLayout) rootView, llPastureRoot, tvButton,
          tvIntegralNum, tvTaskName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
