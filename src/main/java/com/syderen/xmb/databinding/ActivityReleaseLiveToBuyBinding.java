/*
 * Gives typed access to the sixteen views of the activity_release_live_to_buy layout, plus its
 * LinearLayout root. Among them are six RecyclerViews, two SelectorInputViews, a
 * SingleLineInputView and an EditText. inflate builds the layout and passes the tree to bind,
 * which can also be called on a tree built elsewhere. bind looks up every view once, in
 * constructor order, and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent view. Nothing here configures the views, so
 * adapters and listeners are left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivityReleaseLiveToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final LinearLayout relativeRoot;

  @NonNull
  public final RelativeLayout rlReturn;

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
  public final SelectorInputView sivDeliveryAddress;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final SingleLineInputView slivBuyNumber;

  @NonNull
  public final TextView tvConfirmFirst;

  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final TextView tvTitle;

  private ActivityReleaseLiveToBuyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull ImageView ivReturnIcon,
      @NonNull LinearLayout relativeRoot, @NonNull RelativeLayout rlReturn,
      @NonNull RecyclerView rvClassification, @NonNull RecyclerView rvGeneration,
      @NonNull RecyclerView rvLiveType, @NonNull RecyclerView rvMonthAge,
      @NonNull RecyclerView rvVarieties, @NonNull RecyclerView rvWeight,
      @NonNull SelectorInputView sivDeliveryAddress, @NonNull SelectorInputView sivTradingMarket,
      @NonNull SingleLineInputView slivBuyNumber, @NonNull TextView tvConfirmFirst,
      @NonNull TextView tvGeneration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.ivReturnIcon = ivReturnIcon;
    this.relativeRoot = relativeRoot;
    this.rlReturn = rlReturn;
    this.rvClassification = rvClassification;
    this.rvGeneration = rvGeneration;
    this.rvLiveType = rvLiveType;
    this.rvMonthAge = rvMonthAge;
    this.rvVarieties = rvVarieties;
    this.rvWeight = rvWeight;
    this.sivDeliveryAddress = sivDeliveryAddress;
    this.sivTradingMarket = sivTradingMarket;
    this.slivBuyNumber = slivBuyNumber;
    this.tvConfirmFirst = tvConfirmFirst;
    this.tvGeneration = tvGeneration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseLiveToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no container layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLiveToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here with addView rather than by the inflater, so the binding is
    // built from the inflated root either way. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_release_live_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLiveToBuyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, and because
    // missingId is set before each lookup, it names the view that broke out. Example: if
    // rv_monthAge is absent, rvClassification through rvLiveType succeed, the check for rvMonthAge
    // breaks, and the last eight lookups never run.
    missingId: {
      id = R.id.et_desContent;
      missingId = "etDesContent";
      // findViewById's result is cast to the declared type on assignment, so an id that sits on a
      // view of another class throws ClassCastException instead of reaching the null check.
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        break missingId;
      }

      id = R.id.iv_returnIcon;
      missingId = "ivReturnIcon";
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.relative_root;
      missingId = "relativeRoot";
      LinearLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.rl_return;
      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.rv_classification;
      missingId = "rvClassification";
      RecyclerView rvClassification = rootView.findViewById(id);
      if (rvClassification == null) {
        break missingId;
      }

      id = R.id.rv_generation;
      missingId = "rvGeneration";
      RecyclerView rvGeneration = rootView.findViewById(id);
      if (rvGeneration == null) {
        break missingId;
      }

      id = R.id.rv_liveType;
      missingId = "rvLiveType";
      RecyclerView rvLiveType = rootView.findViewById(id);
      if (rvLiveType == null) {
        break missingId;
      }

      id = R.id.rv_monthAge;
      missingId = "rvMonthAge";
      RecyclerView rvMonthAge = rootView.findViewById(id);
      if (rvMonthAge == null) {
        break missingId;
      }

      id = R.id.rv_varieties;
      missingId = "rvVarieties";
      RecyclerView rvVarieties = rootView.findViewById(id);
      if (rvVarieties == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      missingId = "rvWeight";
      RecyclerView rvWeight = rootView.findViewById(id);
      if (rvWeight == null) {
        break missingId;
      }

      id = R.id.siv_deliveryAddress;
      missingId = "sivDeliveryAddress";
      SelectorInputView sivDeliveryAddress = rootView.findViewById(id);
      if (sivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.siv_tradingMarket;
      missingId = "sivTradingMarket";
      SelectorInputView sivTradingMarket = rootView.findViewById(id);
      if (sivTradingMarket == null) {
        break missingId;
      }

      id = R.id.sliv_buyNumber;
      missingId = "slivBuyNumber";
      SingleLineInputView slivBuyNumber = rootView.findViewById(id);
      if (slivBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirmFirst;
      missingId = "tvConfirmFirst";
      TextView tvConfirmFirst = rootView.findViewById(id);
      if (tvConfirmFirst == null) {
        break missingId;
      }

      id = R.id.tv_generation;
      missingId = "tvGeneration";
      TextView tvGeneration = rootView.findViewById(id);
      if (tvGeneration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the tree root itself to be a LinearLayout; any other root type throws
      // ClassCastException after all the child lookups have passed.
      return new ActivityReleaseLiveToBuyBinding((LinearLayout) rootView, etDesContent, ivReturnIcon,
          relativeRoot, rlReturn, rvClassification, rvGeneration, rvLiveType, rvMonthAge,
          rvVarieties, rvWeight, sivDeliveryAddress, sivTradingMarket, slivBuyNumber,
          tvConfirmFirst, tvGeneration, tvTitle);
    }
    // Only the view name goes into the message. A layout missing several views reports just the
    // first in lookup order; once that view is present, the next absent one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
