/*
 * Gives typed access to the twenty-one views of the activity_released_live_supply layout, together
 * with its LinearLayout root. Eleven of them are SelectorInputViews and three are
 * SingleLineInputViews; the rest include picture and video chooser views. inflate creates the
 * layout and passes its root to bind, which can also be used alone on an existing tree. bind
 * resolves all twenty-one views once, in constructor order, and returns an instance only if each
 * is present; otherwise it throws a NullPointerException carrying the name of the first missing
 * view. The class only holds references and sets nothing on the views.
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
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;

public final class ActivityReleasedLiveSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final PicturesToChooseView picvPicturesChoose;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final SelectorInputView sivAnimalType;

  @NonNull
  public final SelectorInputView sivAnimalsAge;

  @NonNull
  public final SelectorInputView sivAnimalsBust;

  @NonNull
  public final SelectorInputView sivAnimalsFoot;

  @NonNull
  public final SelectorInputView sivAnimalsWeight;

  @NonNull
  public final SelectorInputView sivDeliveryAddress;

  @NonNull
  public final SelectorInputView sivGeneration;

  @NonNull
  public final SelectorInputView sivTradingAgent;

  @NonNull
  public final SelectorInputView sivTradingMarket;

  @NonNull
  public final SelectorInputView sivVarieties;

  @NonNull
  public final SelectorInputView sivVarietiesType;

  @NonNull
  public final SingleLineInputView slivDeposit;

  @NonNull
  public final SingleLineInputView slivSaleNumber;

  @NonNull
  public final SingleLineInputView slivSalePrice;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoToChooseView vtcvVideoChoose;

  private ActivityReleasedLiveSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull ImageView ivReturnIcon,
      @NonNull PicturesToChooseView picvPicturesChoose, @NonNull RelativeLayout rlReturn,
      @NonNull SelectorInputView sivAnimalType, @NonNull SelectorInputView sivAnimalsAge,
      @NonNull SelectorInputView sivAnimalsBust, @NonNull SelectorInputView sivAnimalsFoot,
      @NonNull SelectorInputView sivAnimalsWeight, @NonNull SelectorInputView sivDeliveryAddress,
      @NonNull SelectorInputView sivGeneration, @NonNull SelectorInputView sivTradingAgent,
      @NonNull SelectorInputView sivTradingMarket, @NonNull SelectorInputView sivVarieties,
      @NonNull SelectorInputView sivVarietiesType, @NonNull SingleLineInputView slivDeposit,
      @NonNull SingleLineInputView slivSaleNumber, @NonNull SingleLineInputView slivSalePrice,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvTitle,
      @NonNull VideoToChooseView vtcvVideoChoose) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.ivReturnIcon = ivReturnIcon;
    this.picvPicturesChoose = picvPicturesChoose;
    this.rlReturn = rlReturn;
    this.sivAnimalType = sivAnimalType;
    this.sivAnimalsAge = sivAnimalsAge;
    this.sivAnimalsBust = sivAnimalsBust;
    this.sivAnimalsFoot = sivAnimalsFoot;
    this.sivAnimalsWeight = sivAnimalsWeight;
    this.sivDeliveryAddress = sivDeliveryAddress;
    this.sivGeneration = sivGeneration;
    this.sivTradingAgent = sivTradingAgent;
    this.sivTradingMarket = sivTradingMarket;
    this.sivVarieties = sivVarieties;
    this.sivVarietiesType = sivVarietiesType;
    this.slivDeposit = slivDeposit;
    this.slivSaleNumber = slivSaleNumber;
    this.slivSalePrice = slivSalePrice;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitle = tvTitle;
    this.vtcvVideoChoose = vtcvVideoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasedLiveSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasedLiveSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is still given to the inflater so the root's layout attributes can be
    // resolved against it, but attaching is done by addView below. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_released_live_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasedLiveSupplyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it naming the view that was
    // absent. Example: if siv_animalsFoot and sliv_deposit are both missing, lookups stop at
    // sivAnimalsFoot, the thirteen after it never run, and only sivAnimalsFoot appears in the
    // message.
    missingId: {
      id = R.id.et_desContent;
      missingId = "etDesContent";
      // The value from findViewById is cast to the declared class on assignment, so an id carried
      // by a view of another type throws ClassCastException here rather than reaching the null
      // check.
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

      id = R.id.picv_picturesChoose;
      missingId = "picvPicturesChoose";
      PicturesToChooseView picvPicturesChoose = rootView.findViewById(id);
      if (picvPicturesChoose == null) {
        break missingId;
      }

      id = R.id.rl_return;
      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      // The eleven SelectorInputView lookups share one class, so two of their ids swapped in the
      // layout would not fail here; each field binds to whatever view carries its id.
      id = R.id.siv_animalType;
      missingId = "sivAnimalType";
      SelectorInputView sivAnimalType = rootView.findViewById(id);
      if (sivAnimalType == null) {
        break missingId;
      }

      id = R.id.siv_animalsAge;
      missingId = "sivAnimalsAge";
      SelectorInputView sivAnimalsAge = rootView.findViewById(id);
      if (sivAnimalsAge == null) {
        break missingId;
      }

      id = R.id.siv_animalsBust;
      missingId = "sivAnimalsBust";
      SelectorInputView sivAnimalsBust = rootView.findViewById(id);
      if (sivAnimalsBust == null) {
        break missingId;
      }

      id = R.id.siv_animalsFoot;
      missingId = "sivAnimalsFoot";
      SelectorInputView sivAnimalsFoot = rootView.findViewById(id);
      if (sivAnimalsFoot == null) {
        break missingId;
      }

      id = R.id.siv_animalsWeight;
      missingId = "sivAnimalsWeight";
      SelectorInputView sivAnimalsWeight = rootView.findViewById(id);
      if (sivAnimalsWeight == null) {
        break missingId;
      }

      id = R.id.siv_deliveryAddress;
      missingId = "sivDeliveryAddress";
      SelectorInputView sivDeliveryAddress = rootView.findViewById(id);
      if (sivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.siv_generation;
      missingId = "sivGeneration";
      SelectorInputView sivGeneration = rootView.findViewById(id);
      if (sivGeneration == null) {
        break missingId;
      }

      id = R.id.siv_tradingAgent;
      missingId = "sivTradingAgent";
      SelectorInputView sivTradingAgent = rootView.findViewById(id);
      if (sivTradingAgent == null) {
        break missingId;
      }

      id = R.id.siv_tradingMarket;
      missingId = "sivTradingMarket";
      SelectorInputView sivTradingMarket = rootView.findViewById(id);
      if (sivTradingMarket == null) {
        break missingId;
      }

      id = R.id.siv_varieties;
      missingId = "sivVarieties";
      SelectorInputView sivVarieties = rootView.findViewById(id);
      if (sivVarieties == null) {
        break missingId;
      }

      id = R.id.siv_varietiesType;
      missingId = "sivVarietiesType";
      SelectorInputView sivVarietiesType = rootView.findViewById(id);
      if (sivVarietiesType == null) {
        break missingId;
      }

      // The same holds for the three SingleLineInputView lookups: only their ids tell
      // sliv_deposit, sliv_saleNumber and sliv_salePrice apart.
      id = R.id.sliv_deposit;
      missingId = "slivDeposit";
      SingleLineInputView slivDeposit = rootView.findViewById(id);
      if (slivDeposit == null) {
        break missingId;
      }

      id = R.id.sliv_saleNumber;
      missingId = "slivSaleNumber";
      SingleLineInputView slivSaleNumber = rootView.findViewById(id);
      if (slivSaleNumber == null) {
        break missingId;
      }

      id = R.id.sliv_salePrice;
      missingId = "slivSalePrice";
      SingleLineInputView slivSalePrice = rootView.findViewById(id);
      if (slivSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vtcv_videoChoose;
      missingId = "vtcvVideoChoose";
      VideoToChooseView vtcvVideoChoose = rootView.findViewById(id);
      if (vtcvVideoChoose == null) {
        break missingId;
      }

      // The tree root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after every child was found.
      return new ActivityReleasedLiveSupplyBinding((LinearLayout) rootView, etDesContent, ivReturnIcon,
          picvPicturesChoose, rlReturn, sivAnimalType, sivAnimalsAge, sivAnimalsBust, sivAnimalsFoot,
          sivAnimalsWeight, sivDeliveryAddress, sivGeneration, sivTradingAgent, sivTradingMarket,
          sivVarieties, sivVarietiesType, slivDeposit, slivSaleNumber, slivSalePrice, tvConfirmRelease,
          tvTitle, vtcvVideoChoose);
    }
    // The message carries the field name, not the resource id. When several views are absent, only
    // the first in lookup order is named, and the next is reported only after that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
