/*
 * Maps the activity_weighing layout onto seven typed view fields plus its LinearLayout root,
 * mixing two custom input views with plain TextViews and a TitleView. Construction goes inflate,
 * then bind, then the private constructor. bind checks ids in the same order the fields are
 * declared, and the first one not found aborts with a NullPointerException naming that field.
 * Every field is final and set only after all lookups succeed, so holders of an instance can read
 * any field without null checks.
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

public final class ActivityWeighingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectorInputView sivStartDate;

  @NonNull
  public final SingleLineInputView slivWeight;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvIncreate;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityWeighingBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorInputView sivStartDate, @NonNull SingleLineInputView slivWeight,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvIncreate, @NonNull TextView tvKey,
      @NonNull TextView tvRightTag, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.sivStartDate = sivStartDate;
    this.slivWeight = slivWeight;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvIncreate = tvIncreate;
    this.tvKey = tvKey;
    this.tvRightTag = tvRightTag;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeighingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root is left without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeighingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the inflated root, not the parent, reaches bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weighing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeighingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // With tv_increate missing, for instance, the four earlier views are found, the break fires,
    // and the exception message ends in tvIncreate.
    missingId: {
      id = R.id.siv_startDate;
      missingId = "sivStartDate";
      SelectorInputView sivStartDate = rootView.findViewById(id);
      if (sivStartDate == null) {
        break missingId;
      }

      id = R.id.sliv_weight;
      missingId = "slivWeight";
      SingleLineInputView slivWeight = rootView.findViewById(id);
      if (slivWeight == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_increate;
      missingId = "tvIncreate";
      TextView tvIncreate = rootView.findViewById(id);
      if (tvIncreate == null) {
        break missingId;
      }

      id = R.id.tv_key;
      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_rightTag;
      missingId = "tvRightTag";
      TextView tvRightTag = rootView.findViewById(id);
      if (tvRightTag == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; the constructor just stores the references
      // already checked.
      return new ActivityWeighingBinding((LinearLayout) rootView, sivStartDate, slivWeight,
          tvConfirmRelease, tvIncreate, tvKey, tvRightTag, tvTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
