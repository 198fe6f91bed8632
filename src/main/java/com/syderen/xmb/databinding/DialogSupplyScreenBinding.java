/*
 * Binds the dialog_supply_screen layout to thirteen required children under a LinearLayout root:
 * six RecyclerViews, two EditTexts, three TextViews, an ImageView and a LinearLayout. An instance
 * is built only by bind, which either inflate overload calls after inflating the layout. bind
 * searches the IDs in the order the fields are declared and throws a NullPointerException naming
 * the first one absent. The binding only holds references; it sets no adapters, listeners or text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogSupplyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomIv;

  @NonNull
  public final EditText etBottomMoney;

  @NonNull
  public final EditText etTopMoney;

  @NonNull
  public final ImageView ivClose;

  /**
   * None of the six RecyclerViews receives an adapter or layout manager here. The caller must
   * attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvGeneration;

  @NonNull
  public final RecyclerView rvLiveType;

  @NonNull
  public final RecyclerView rvMonthAge;

  @NonNull
  public final RecyclerView rvVarieties;

  @NonNull
  public final RecyclerView rvWeight;

  @NonNull
  public final TextView tvConfirmRelease;

  /**
   * tv_generation and rv_generation are separate views, and bind requires both.
   */
  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final TextView tvReturn;

  private DialogSupplyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomIv, @NonNull EditText etBottomMoney,
      @NonNull EditText etTopMoney, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvClassification, @NonNull RecyclerView rvGeneration,
      @NonNull RecyclerView rvLiveType, @NonNull RecyclerView rvMonthAge,
      @NonNull RecyclerView rvVarieties, @NonNull RecyclerView rvWeight,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvGeneration,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.etBottomMoney = etBottomMoney;
    this.etTopMoney = etTopMoney;
    this.ivClose = ivClose;
    this.rvClassification = rvClassification;
    this.rvGeneration = rvGeneration;
    this.rvLiveType = rvLiveType;
    this.rvMonthAge = rvMonthAge;
    this.rvVarieties = rvVarieties;
    this.rvWeight = rvWeight;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvGeneration = tvGeneration;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root the parent's layout parameters without adding
    // it. The manual addView below throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_supply_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplyScreenBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before every lookup. If et_topMoney and rv_weight are both absent,
    // checking stops at et_topMoney and the message reads "Missing required view with ID:
    // etTopMoney".
    missingId: {
      missingId = "bottomIv";
      LinearLayout bottomIv = rootView.findViewById(R.id.bottomIv);
      if (bottomIv == null) {
        break missingId;
      }

      missingId = "etBottomMoney";
      EditText etBottomMoney = rootView.findViewById(R.id.et_bottomMoney);
      if (etBottomMoney == null) {
        break missingId;
      }

      missingId = "etTopMoney";
      EditText etTopMoney = rootView.findViewById(R.id.et_topMoney);
      if (etTopMoney == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // If the view with this ID exists but is not a RecyclerView, the implicit cast on assignment
      // throws ClassCastException rather than the missing-view NullPointerException.
      missingId = "rvClassification";
      RecyclerView rvClassification = rootView.findViewById(R.id.rv_classification);
      if (rvClassification == null) {
        break missingId;
      }

      missingId = "rvGeneration";
      RecyclerView rvGeneration = rootView.findViewById(R.id.rv_generation);
      if (rvGeneration == null) {
        break missingId;
      }

      missingId = "rvLiveType";
      RecyclerView rvLiveType = rootView.findViewById(R.id.rv_liveType);
      if (rvLiveType == null) {
        break missingId;
      }

      missingId = "rvMonthAge";
      RecyclerView rvMonthAge = rootView.findViewById(R.id.rv_monthAge);
      if (rvMonthAge == null) {
        break missingId;
      }

      missingId = "rvVarieties";
      RecyclerView rvVarieties = rootView.findViewById(R.id.rv_varieties);
      if (rvVarieties == null) {
        break missingId;
      }

      missingId = "rvWeight";
      RecyclerView rvWeight = rootView.findViewById(R.id.rv_weight);
      if (rvWeight == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvGeneration";
      TextView tvGeneration = rootView.findViewById(R.id.tv_generation);
      if (tvGeneration == null) {
        break missingId;
      }

      missingId = "tvReturn";
      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must still be a LinearLayout for
      // the cast.
      return new DialogSupplyScreenBinding((LinearLayout) rootView, bottomIv, etBottomMoney,
          etTopMoney, ivClose, rvClassification, rvGeneration, rvLiveType, rvMonthAge, rvVarieties,
          rvWeight, tvConfirmRelease, tvGeneration, tvReturn);
    }
    // Only a break reaches this throw, so missingId always holds the name of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
