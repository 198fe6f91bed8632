/*
 * Binds the activity_pasture_add_feed layout, a LinearLayout root with nine child views including
 * custom selector and single-line input widgets and a RecyclerView, to final typed fields. inflate
 * builds the tree and hands it to bind, which looks up each ID in the order the fields are
 * declared. bind creates the instance through the private constructor only after every lookup
 * succeeds, so no field can hold null.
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
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

public final class ActivityPastureAddFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPastureToot;

  @NonNull
  public final SelectorInputView sivFeedType;

  @NonNull
  public final SelectorInputView sivGrassType;

  @NonNull
  public final SingleLineInputView slivFeedConsumption;

  @NonNull
  public final SingleLineInputView slivGrassConsumption;

  /**
   * A RecyclerView; this binding only holds the reference, so any adapter or layout manager must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView svrPasture;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPastureAddFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPastureToot, @NonNull SelectorInputView sivFeedType,
      @NonNull SelectorInputView sivGrassType, @NonNull SingleLineInputView slivFeedConsumption,
      @NonNull SingleLineInputView slivGrassConsumption, @NonNull RecyclerView svrPasture,
      @NonNull TextView tvAddBtn, @NonNull TextView tvConfirmRelease,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.llPastureToot = llPastureToot;
    this.sivFeedType = sivFeedType;
    this.sivGrassType = sivGrassType;
    this.slivFeedConsumption = slivFeedConsumption;
    this.slivGrassConsumption = slivGrassConsumption;
    this.svrPasture = svrPasture;
    this.tvAddBtn = tvAddBtn;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastureAddFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastureAddFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is not added to it by the inflater.
    View root = inflater.inflate(R.layout.activity_pasture_add_feed, parent, false);
    // Manual attachment: a true flag with a null parent throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastureAddFeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "llPastureToot";
      // The found view is cast to LinearLayout on assignment; a different widget type under this
      // ID throws ClassCastException rather than reaching the missing-view path.
      LinearLayout llPastureToot = rootView.findViewById(R.id.ll_pastureToot);
      if (llPastureToot == null) {
        break missingId;
      }

      missingId = "sivFeedType";
      // SelectorInputView and SingleLineInputView are custom classes, so the layout must declare
      // exactly those types (or subclasses) under these IDs.
      SelectorInputView sivFeedType = rootView.findViewById(R.id.siv_feedType);
      if (sivFeedType == null) {
        break missingId;
      }

      missingId = "sivGrassType";
      SelectorInputView sivGrassType = rootView.findViewById(R.id.siv_grassType);
      if (sivGrassType == null) {
        break missingId;
      }

      missingId = "slivFeedConsumption";
      SingleLineInputView slivFeedConsumption = rootView.findViewById(R.id.sliv_feedConsumption);
      if (slivFeedConsumption == null) {
        break missingId;
      }

      missingId = "slivGrassConsumption";
      SingleLineInputView slivGrassConsumption = rootView.findViewById(R.id.sliv_grassConsumption);
      if (slivGrassConsumption == null) {
        break missingId;
      }

      missingId = "svrPasture";
      RecyclerView svrPasture = rootView.findViewById(R.id.svr_pasture);
      if (svrPasture == null) {
        break missingId;
      }

      missingId = "tvAddBtn";
      TextView tvAddBtn = rootView.findViewById(R.id.tv_addBtn);
      if (tvAddBtn == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the root cast additionally requires
      // rootView to be a LinearLayout.
      return new ActivityPastureAddFeedBinding((LinearLayout) rootView, llPastureToot, sivFeedType,
          sivGrassType, slivFeedConsumption, slivGrassConsumption, svrPasture, tvAddBtn,
          tvConfirmRelease, tvTitleView);
    }
    // missingId names the first field whose lookup failed. For example, if sliv_feedConsumption is
    // absent, the three lookups before it pass and the message ends with "slivFeedConsumption".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
