/*
 * Holds direct references to the personal-center layout's root and its eleven required child
 * views. `inflate` expands the layout without attaching it, adds it to the parent only on request,
 * then hands the root to `bind`. `bind` looks up every child by resource id in a fixed order and
 * returns a binding only when all are found; otherwise it throws naming the first absent view. All
 * fields are final and set once by the private constructor, so `bind` is the only path to an
 * instance.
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
import com.syderen.xmb.views.TitleView;

/**
 * 个人中心
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`, which gives it the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children are public final fields that callers read directly; each is non-null because `bind`
   * checks it before construction.
   */
  @NonNull
  public final LinearLayout llMarketInfo;

  @NonNull
  public final SelectorInputView sivDeputyBattalionBusiness;

  @NonNull
  public final SelectorInputView sivDownPayment;

  @NonNull
  public final SelectorInputView sivInTheMarket;

  @NonNull
  public final SelectorInputView sivMainBusiness;

  @NonNull
  public final SelectorInputView sivServiceFee;

  @NonNull
  public final SelectorInputView sivShiipingAddress;

  @NonNull
  public final SelectorInputView sivUserImage;

  @NonNull
  public final SelectorInputView sivUserName;

  @NonNull
  public final TextView tvConfirmExit;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketInfo, @NonNull SelectorInputView sivDeputyBattalionBusiness,
      @NonNull SelectorInputView sivDownPayment, @NonNull SelectorInputView sivInTheMarket,
      @NonNull SelectorInputView sivMainBusiness, @NonNull SelectorInputView sivServiceFee,
      @NonNull SelectorInputView sivShiipingAddress, @NonNull SelectorInputView sivUserImage,
      @NonNull SelectorInputView sivUserName, @NonNull TextView tvConfirmExit,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.llMarketInfo = llMarketInfo;
    this.sivDeputyBattalionBusiness = sivDeputyBattalionBusiness;
    this.sivDownPayment = sivDownPayment;
    this.sivInTheMarket = sivInTheMarket;
    this.sivMainBusiness = sivMainBusiness;
    this.sivServiceFee = sivServiceFee;
    this.sivShiipingAddress = sivShiipingAddress;
    this.sivUserImage = sivUserImage;
    this.sivUserName = sivUserName;
    this.tvConfirmExit = tvConfirmExit;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to `bind`, after the cast there.
    return rootView;
  }

  /**
   * Inflates using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root belongs to no hierarchy; the caller must
    // attach it, e.g. as an activity's content view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a layout using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @param parent The parent to which the inflated view should be added.
   * @param attachToParent Whether the inflated view should be added to the provided parent.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here always returns the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Bind dependent Views of given layout
   * @param rootView of the Layout
   * @return The binding for the given layout.
   * @throws java.lang.NullPointerException, if the dependent View is not found in the rootView or the id of View has changed.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // Each failed lookup breaks out of this labelled block with `id` still naming that view, so
    // the return is skipped and the throw below runs. If siv_downPayment were absent, the lookups
    // would stop after sivDeputyBattalionBusiness and the message would read "Missing required
    // view with ID: sivDownPayment".
    missingId: {
      // The recorded name is the field name, not the resource id name; only the first missing view
      // is ever reported.
      id = "llMarketInfo";
      LinearLayout llMarketInfo = rootView.findViewById(R.id.ll_marketInfo);

      if (llMarketInfo == null) {
        break missingId;
      }

      id = "sivDeputyBattalionBusiness";
      SelectorInputView sivDeputyBattalionBusiness = rootView.findViewById(R.id.siv_deputyBattalionBusiness);

      if (sivDeputyBattalionBusiness == null) {
        break missingId;
      }

      id = "sivDownPayment";
      SelectorInputView sivDownPayment = rootView.findViewById(R.id.siv_downPayment);

      if (sivDownPayment == null) {
        break missingId;
      }

      id = "sivInTheMarket";
      SelectorInputView sivInTheMarket = rootView.findViewById(R.id.siv_inTheMarket);

      if (sivInTheMarket == null) {
        break missingId;
      }

      id = "sivMainBusiness";
      SelectorInputView sivMainBusiness = rootView.findViewById(R.id.siv_mainBusiness);

      if (sivMainBusiness == null) {
        break missingId;
      }

      id = "sivServiceFee";
      SelectorInputView sivServiceFee = rootView.findViewById(R.id.siv_serviceFee);

      if (sivServiceFee == null) {
        break missingId;
      }

      id = "sivShiipingAddress";
      SelectorInputView sivShiipingAddress = rootView.findViewById(R.id.siv_shiipingAddress);

      if (sivShiipingAddress == null) {
        break missingId;
      }

      id = "sivUserImage";
      SelectorInputView sivUserImage = rootView.findViewById(R.id.siv_userImage);

      if (sivUserImage == null) {
        break missingId;
      }

      id = "sivUserName";
      SelectorInputView sivUserName = rootView.findViewById(R.id.siv_userName);

      if (sivUserName == null) {
        break missingId;
      }

      id = "tvConfirmExit";
      TextView tvConfirmExit = rootView.findViewById(R.id.tv_confirmExit);

      if (tvConfirmExit == null) {
        break missingId;
      }

      id = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);

      if (tvTitleView == null) {
        break missingId;
      }

        // The cast throws ClassCastException if the root is not a LinearLayout; that check comes
        // only after all child lookups have passed.
        return new ActivityPersonalCenterBinding((LinearLayout) rootView, llMarketInfo, sivDeputyBattalionBusiness, sivDownPayment, sivInTheMarket, sivMainBusiness, sivServiceFee, sivShiipingAddress, sivUserImage, sivUserName, tvConfirmExit, tvTitleView);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
