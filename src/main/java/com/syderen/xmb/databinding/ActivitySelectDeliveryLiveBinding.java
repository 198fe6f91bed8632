/*
 * Binds the views of R.layout.activity_select_delivery_live to twenty-one public final fields.
 * These comprise four RelativeLayouts, six ImageViews, seven TextViews, two LinearLayouts, an
 * EditText and a SuperRefreshRecyclerView, plus the LinearLayout root kept for getRoot. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the fields in
 * declaration order and stops at the first absent ID, so a binding is either complete or never
 * created.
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
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

public final class ActivitySelectDeliveryLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categoryRe;

  @NonNull
  public final RelativeLayout classificationRe;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgClassification;

  @NonNull
  public final ImageView imgVarieties;

  @NonNull
  public final ImageView imgWeight;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llPopupHide;

  @NonNull
  public final LinearLayout llSecondSearch;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final SuperRefreshRecyclerView rvDeliveryLive;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVarieties;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RelativeLayout varietiesRe;

  /**
   * Private, so the only caller is bind, which passes non-null views only. With seven TextView and
   * six ImageView parameters in a row, the argument order is the sole thing mapping views to
   * fields.
   */
  private ActivitySelectDeliveryLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryRe, @NonNull RelativeLayout classificationRe,
      @NonNull EditText etSearch, @NonNull ImageView imgCategory,
      @NonNull ImageView imgClassification, @NonNull ImageView imgVarieties,
      @NonNull ImageView imgWeight, @NonNull ImageView ivReturnIcon, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llPopupHide, @NonNull LinearLayout llSecondSearch,
      @NonNull RelativeLayout rlReturn,
      @NonNull SuperRefreshRecyclerView rvDeliveryLive, @NonNull TextView tvCategory,
      @NonNull TextView tvClassification, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVarieties, @NonNull TextView tvWeight,
      @NonNull RelativeLayout varietiesRe) {
    // Each field is assigned once here and never changes, so the binding always points at the
    // views found by bind.
    this.rootView = rootView;
    this.categoryRe = categoryRe;
    this.classificationRe = classificationRe;
    this.etSearch = etSearch;
    this.imgCategory = imgCategory;
    this.imgClassification = imgClassification;
    this.imgVarieties = imgVarieties;
    this.imgWeight = imgWeight;
    this.ivReturnIcon = ivReturnIcon;
    this.ivSwitch = ivSwitch;
    this.llPopupHide = llPopupHide;
    this.llSecondSearch = llSecondSearch;
    this.rlReturn = rlReturn;
    this.rvDeliveryLive = rvDeliveryLive;
    this.tvCategory = tvCategory;
    this.tvClassification = tvClassification;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVarieties = tvVarieties;
    this.tvWeight = tvWeight;
    this.varietiesRe = varietiesRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeliveryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeliveryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent only shapes layout params,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_delivery_live, parent, false);
    if (attachToParent) {
      // Attachment comes before bind. If a lookup then fails, the root stays inside parent while
      // the method throws instead of returning a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeliveryLiveBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first miss. If categoryRe through ivSwitch resolve but ll_popup_hide
      // does not, the message ends in "llPopupHide" and the nine views already found are
      // discarded.
      id = R.id.categoryRe;
      missingId = "categoryRe";
      // findViewById searches rootView and everything below it. The result is cast to
      // RelativeLayout here, so a view of another class under this ID raises ClassCastException
      // rather than reaching the null check.
      RelativeLayout categoryRe = rootView.findViewById(id);
      if (categoryRe == null) {
        break missingId;
      }

      id = R.id.classificationRe;
      missingId = "classificationRe";
      RelativeLayout classificationRe = rootView.findViewById(id);
      if (classificationRe == null) {
        break missingId;
      }

      // et_search must resolve to an EditText, or a subclass of it, for this assignment to
      // succeed.
      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_category;
      missingId = "imgCategory";
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_classification;
      missingId = "imgClassification";
      ImageView imgClassification = rootView.findViewById(id);
      if (imgClassification == null) {
        break missingId;
      }

      id = R.id.img_varieties;
      missingId = "imgVarieties";
      ImageView imgVarieties = rootView.findViewById(id);
      if (imgVarieties == null) {
        break missingId;
      }

      id = R.id.img_weight;
      missingId = "imgWeight";
      ImageView imgWeight = rootView.findViewById(id);
      if (imgWeight == null) {
        break missingId;
      }

      id = R.id.iv_returnIcon;
      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      missingId = "ivSwitch";
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_popup_hide;
      missingId = "llPopupHide";
      LinearLayout llPopupHide = rootView.findViewById(id);
      if (llPopupHide == null) {
        break missingId;
      }

      id = R.id.ll_secondSearch;
      missingId = "llSecondSearch";
      LinearLayout llSecondSearch = rootView.findViewById(id);
      if (llSecondSearch == null) {
        break missingId;
      }

      id = R.id.rl_return;
      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.rv_deliveryLive;
      missingId = "rvDeliveryLive";
      // Only a SuperRefreshRecyclerView, or a subclass of it, passes this cast.
      SuperRefreshRecyclerView rvDeliveryLive = rootView.findViewById(id);
      if (rvDeliveryLive == null) {
        break missingId;
      }

      // The seven TextView lookups from here to tv_weight differ only in ID and name. Each is
      // matched to its field solely by the position it takes in the constructor call below.
      id = R.id.tv_category;
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      missingId = "tvClassification";
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      missingId = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_varieties;
      missingId = "tvVarieties";
      TextView tvVarieties = rootView.findViewById(id);
      if (tvVarieties == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // varietiesRe is the last lookup, so it is reported only when every other view was found.
      id = R.id.varietiesRe;
      missingId = "varietiesRe";
      RelativeLayout varietiesRe = rootView.findViewById(id);
      if (varietiesRe == null) {
        break missingId;
      }

      // The order of arguments must follow the constructor parameters one to one. Since
      // neighbouring parameters often share a type, a swap compiles silently and binds a view to
      // the wrong field.
      return new ActivitySelectDeliveryLiveBinding((LinearLayout) rootView, categoryRe,
          classificationRe, etSearch, imgCategory, imgClassification, imgVarieties, imgWeight,
          ivReturnIcon, ivSwitch, llPopupHide, llSecondSearch, rlReturn, rvDeliveryLive,
          tvCategory, tvClassification, tvConfirm, tvTitle, tvTotalPrice, tvVarieties, tvWeight,
          varietiesRe);
    }
    // Reached only through a break, so missingId holds the name of the first field whose view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
