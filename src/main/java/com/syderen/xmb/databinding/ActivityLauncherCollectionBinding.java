/*
 * Holds typed references to the views of the activity_launcher_collection layout so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated view to bind directly. bind
 * looks up twenty-four child views by resource ID in a fixed order, stops at the first one that is
 * missing and throws with its field name, and otherwise passes every reference to the private
 * constructor. The fields are final, so each keeps pointing at the view found during bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.views.TitleView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityLauncherCollectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once in the constructor and is non-null, since bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout addCarRe;

  @NonNull
  public final LinearLayout carRe;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final LinearLayout inspectionTotalView;

  @NonNull
  public final LinearLayout llInspection;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final ShippingAddressView savShippingAffress;

  @NonNull
  public final SelectorInputView sivAnimalsCategory;

  @NonNull
  public final SelectorInputView sivAnimalsVarieties;

  @NonNull
  public final SelectorInputView sivEndDate;

  @NonNull
  public final SelectorInputView sivStartDate;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final SelectorInputView sivTransportCard;

  @NonNull
  public final SingleLineInputView slivNum;

  @NonNull
  public final SingleLineInputView slivTotalamount;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvInspectionFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final View vCloseTag;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vOpenTag;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null; the constructor stores them in declaration order and does no checks of its own.
   */
  private ActivityLauncherCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCarRe, @NonNull LinearLayout carRe, @NonNull ImageView iconHint,
      @NonNull LinearLayout inspectionTotalView, @NonNull LinearLayout llInspection,
      @NonNull RelativeLayout rlSwitch, @NonNull ShippingAddressView savShippingAffress,
      @NonNull SelectorInputView sivAnimalsCategory,
      @NonNull SelectorInputView sivAnimalsVarieties, @NonNull SelectorInputView sivEndDate,
      @NonNull SelectorInputView sivStartDate, @NonNull SelectorInputView sivTradingMarket,
      @NonNull SelectorInputView sivTransportCard, @NonNull SingleLineInputView slivNum,
      @NonNull SingleLineInputView slivTotalamount, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvInspectionFee, @NonNull TextView tvName, @NonNull TextView tvPl,
      @NonNull TextView tvPlatformFee, @NonNull TitleView tvTitleView, @NonNull View vCloseTag,
      @NonNull View vDivider, @NonNull View vOpenTag) {
    this.rootView = rootView;
    this.addCarRe = addCarRe;
    this.carRe = carRe;
    this.iconHint = iconHint;
    this.inspectionTotalView = inspectionTotalView;
    this.llInspection = llInspection;
    this.rlSwitch = rlSwitch;
    this.savShippingAffress = savShippingAffress;
    this.sivAnimalsCategory = sivAnimalsCategory;
    this.sivAnimalsVarieties = sivAnimalsVarieties;
    this.sivEndDate = sivEndDate;
    this.sivStartDate = sivStartDate;
    this.sivTradingMarket = sivTradingMarket;
    this.sivTransportCard = sivTransportCard;
    this.slivNum = slivNum;
    this.slivTotalamount = slivTotalamount;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvInspectionFee = tvInspectionFee;
    this.tvName = tvName;
    this.tvPl = tvPl;
    this.tvPlatformFee = tvPlatformFee;
    this.tvTitleView = tvTitleView;
    this.vCloseTag = vCloseTag;
    this.vDivider = vDivider;
    this.vOpenTag = vOpenTag;
  }

  /**
   * Returns the same view that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ActivityLauncherCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attaching turned off so layout params for the root can be
   * built from it, then attaches with addView; this keeps root pointing at the inflated layout
   * rather than at parent, which is what bind needs. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLauncherCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view containing the expected IDs, whether it was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityLauncherCollectionBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    // Set before each lookup to that view's field name, so when a lookup fails it still names the
    // view that was missing.
    String missingName;
    // The labeled block gives all failures one exit: each null check breaks past the return below
    // and lands on the throw.
    missingId: {
      id = R.id.addCarRe;
      missingName = "addCarRe";
      // findViewById searches rootView and its descendants; storing the result in a typed local
      // means a view of another type under this ID fails with ClassCastException instead of the
      // missing-view error.
      LinearLayout addCarRe = rootView.findViewById(id);
      if (addCarRe == null) {
        break missingId;
      }

      // Example: if addCarRe is found but carRe is absent, id and missingName are set for carRe,
      // the lookup returns null, the break fires, and the message reads Missing required view with
      // ID: carRe.
      id = R.id.carRe;
      missingName = "carRe";
      LinearLayout carRe = rootView.findViewById(id);
      if (carRe == null) {
        break missingId;
      }

      id = R.id.icon_hint;
      missingName = "iconHint";
      ImageView iconHint = rootView.findViewById(id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.inspectionTotalView;
      missingName = "inspectionTotalView";
      LinearLayout inspectionTotalView = rootView.findViewById(id);
      if (inspectionTotalView == null) {
        break missingId;
      }

      id = R.id.ll_inspection;
      missingName = "llInspection";
      LinearLayout llInspection = rootView.findViewById(id);
      if (llInspection == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      missingName = "rlSwitch";
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.sav_shippingAffress;
      missingName = "savShippingAffress";
      ShippingAddressView savShippingAffress = rootView.findViewById(id);
      if (savShippingAffress == null) {
        break missingId;
      }

      id = R.id.siv_animalsCategory;
      missingName = "sivAnimalsCategory";
      SelectorInputView sivAnimalsCategory = rootView.findViewById(id);
      if (sivAnimalsCategory == null) {
        break missingId;
      }

      id = R.id.siv_animalsVarieties;
      missingName = "sivAnimalsVarieties";
      SelectorInputView sivAnimalsVarieties = rootView.findViewById(id);
      if (sivAnimalsVarieties == null) {
        break missingId;
      }

      id = R.id.siv_endDate;
      missingName = "sivEndDate";
      SelectorInputView sivEndDate = rootView.findViewById(id);
      if (sivEndDate == null) {
        break missingId;
      }

      id = R.id.siv_startDate;
      missingName = "sivStartDate";
      SelectorInputView sivStartDate = rootView.findViewById(id);
      if (sivStartDate == null) {
        break missingId;
      }

      id = R.id.siv_tradingMarket;
      missingName = "sivTradingMarket";
      SelectorInputView sivTradingMarket = rootView.findViewById(id);
      if (sivTradingMarket == null) {
        break missingId;
      }

      id = R.id.siv_transportCard;
      missingName = "sivTransportCard";
      SelectorInputView sivTransportCard = rootView.findViewById(id);
      if (sivTransportCard == null) {
        break missingId;
      }

      id = R.id.sliv_num;
      missingName = "slivNum";
      SingleLineInputView slivNum = rootView.findViewById(id);
      if (slivNum == null) {
        break missingId;
      }

      id = R.id.sliv_totalamount;
      missingName = "slivTotalamount";
      SingleLineInputView slivTotalamount = rootView.findViewById(id);
      if (slivTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      missingName = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_inspectionFee;
      missingName = "tvInspectionFee";
      TextView tvInspectionFee = rootView.findViewById(id);
      if (tvInspectionFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      missingName = "tvPl";
      TextView tvPl = rootView.findViewById(id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_platformFee;
      missingName = "tvPlatformFee";
      TextView tvPlatformFee = rootView.findViewById(id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingName = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The three plain View lookups accept any view type, so for these only absence can fail.
      id = R.id.v_closeTag;
      missingName = "vCloseTag";
      View vCloseTag = rootView.findViewById(id);
      if (vCloseTag == null) {
        break missingId;
      }

      id = R.id.v_divider;
      missingName = "vDivider";
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_openTag;
      missingName = "vOpenTag";
      View vOpenTag = rootView.findViewById(id);
      if (vOpenTag == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null; the cast requires rootView
      // itself to be a LinearLayout and throws ClassCastException if it is not.
      return new ActivityLauncherCollectionBinding((LinearLayout) rootView, addCarRe, carRe,
          iconHint, inspectionTotalView, llInspection, rlSwitch, savShippingAffress,
          sivAnimalsCategory, sivAnimalsVarieties, sivEndDate, sivStartDate, sivTradingMarket,
          sivTransportCard, slivNum, slivTotalamount, tvConfirmRelease, tvInspectionFee, tvName,
          tvPl, tvPlatformFee, tvTitleView, vCloseTag, vDivider, vOpenTag);
    }
    // Runs only after a break; the message carries the field name, not the numeric id, and no
    // binding is built, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
