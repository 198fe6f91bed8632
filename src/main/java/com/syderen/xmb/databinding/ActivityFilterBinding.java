/*
 * Binds the activity_filter layout to twenty-five typed views under a LinearLayout root: one
 * LinearLayout, eight RelativeLayouts, seven ImageViews, eight TextViews and a TitleView. bind
 * searches the root for each ID in the order the fields are declared and stops at the first
 * missing one with a NullPointerException that names it. Only when every lookup succeeds does it
 * call the private constructor, so every field of a built instance is non-null. The two inflate
 * overloads inflate the layout, optionally attach it to a parent and then delegate to bind, and
 * getRoot returns the root as a LinearLayout.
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
import com.syderen.xmb.views.TitleView;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID like the others; findViewById also checks the root itself, so if the root
   * carries the activity_main ID this field is the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * Of the eight RelativeLayouts this is the only one bound without an ImageView; it pairs only
   * with tvArea.
   */
  @NonNull
  public final RelativeLayout areaRe;

  @NonNull
  public final RelativeLayout categoryRe;

  @NonNull
  public final RelativeLayout classificationRe;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgClassification;

  @NonNull
  public final ImageView imgMacket;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgVarieties;

  @NonNull
  public final ImageView imgWeight;

  @NonNull
  public final RelativeLayout macketRe;

  @NonNull
  public final RelativeLayout numRe;

  @NonNull
  public final RelativeLayout priceRe;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvMacket;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as TitleView, not TextView, so the lookup in bind casts the view with ID tv_titleView
   * to that class.
   */
  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvVarieties;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RelativeLayout varietiesRe;

  @NonNull
  public final RelativeLayout weightRe;

  /**
   * Private; bind calls it only after all twenty-five lookups are non-null.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull RelativeLayout areaRe,
      @NonNull RelativeLayout categoryRe, @NonNull RelativeLayout classificationRe,
      @NonNull ImageView imgCategory, @NonNull ImageView imgClassification,
      @NonNull ImageView imgMacket, @NonNull ImageView imgNum, @NonNull ImageView imgPrice,
      @NonNull ImageView imgVarieties, @NonNull ImageView imgWeight,
      @NonNull RelativeLayout macketRe, @NonNull RelativeLayout numRe,
      @NonNull RelativeLayout priceRe, @NonNull TextView tvArea, @NonNull TextView tvCategory,
      @NonNull TextView tvClassification, @NonNull TextView tvMacket, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TitleView tvTitleView, @NonNull TextView tvVarieties,
      @NonNull TextView tvWeight, @NonNull RelativeLayout varietiesRe,
      @NonNull RelativeLayout weightRe) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.areaRe = areaRe;
    this.categoryRe = categoryRe;
    this.classificationRe = classificationRe;
    this.imgCategory = imgCategory;
    this.imgClassification = imgClassification;
    this.imgMacket = imgMacket;
    this.imgNum = imgNum;
    this.imgPrice = imgPrice;
    this.imgVarieties = imgVarieties;
    this.imgWeight = imgWeight;
    this.macketRe = macketRe;
    this.numRe = numRe;
    this.priceRe = priceRe;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvClassification = tvClassification;
    this.tvMacket = tvMacket;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitleView = tvTitleView;
    this.tvVarieties = tvVarieties;
    this.tvWeight = tvWeight;
    this.varietiesRe = varietiesRe;
    this.weightRe = weightRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout parameters are not built against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters; attaching is done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // The labeled block turns each null lookup into a jump to the throw after it, with missingId
    // holding the name stored just before that lookup.
    missingId: {
      missingId = "activityMain";
      // The generic findViewById casts to the declared type, so a view with a listed ID but of
      // another class throws ClassCastException rather than being reported as missing.
      LinearLayout activityMain = rootView.findViewById(R.id.activity_main);
      if (activityMain == null) {
        break missingId;
      }

      missingId = "areaRe";
      RelativeLayout areaRe = rootView.findViewById(R.id.areaRe);
      if (areaRe == null) {
        break missingId;
      }

      missingId = "categoryRe";
      RelativeLayout categoryRe = rootView.findViewById(R.id.categoryRe);
      if (categoryRe == null) {
        break missingId;
      }

      missingId = "classificationRe";
      RelativeLayout classificationRe = rootView.findViewById(R.id.classificationRe);
      if (classificationRe == null) {
        break missingId;
      }

      missingId = "imgCategory";
      ImageView imgCategory = rootView.findViewById(R.id.img_category);
      if (imgCategory == null) {
        break missingId;
      }

      missingId = "imgClassification";
      ImageView imgClassification = rootView.findViewById(R.id.img_classification);
      if (imgClassification == null) {
        break missingId;
      }

      missingId = "imgMacket";
      ImageView imgMacket = rootView.findViewById(R.id.img_macket);
      if (imgMacket == null) {
        break missingId;
      }

      missingId = "imgNum";
      ImageView imgNum = rootView.findViewById(R.id.img_num);
      if (imgNum == null) {
        break missingId;
      }

      missingId = "imgPrice";
      ImageView imgPrice = rootView.findViewById(R.id.img_price);
      if (imgPrice == null) {
        break missingId;
      }

      missingId = "imgVarieties";
      ImageView imgVarieties = rootView.findViewById(R.id.img_varieties);
      if (imgVarieties == null) {
        break missingId;
      }

      missingId = "imgWeight";
      ImageView imgWeight = rootView.findViewById(R.id.img_weight);
      if (imgWeight == null) {
        break missingId;
      }

      missingId = "macketRe";
      RelativeLayout macketRe = rootView.findViewById(R.id.macketRe);
      if (macketRe == null) {
        break missingId;
      }

      missingId = "numRe";
      RelativeLayout numRe = rootView.findViewById(R.id.numRe);
      if (numRe == null) {
        break missingId;
      }

      missingId = "priceRe";
      RelativeLayout priceRe = rootView.findViewById(R.id.priceRe);
      if (priceRe == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      missingId = "tvClassification";
      TextView tvClassification = rootView.findViewById(R.id.tv_classification);
      if (tvClassification == null) {
        break missingId;
      }

      missingId = "tvMacket";
      TextView tvMacket = rootView.findViewById(R.id.tv_macket);
      if (tvMacket == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      // Cast to TitleView here, unlike the TextView lookups around it.
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "tvVarieties";
      TextView tvVarieties = rootView.findViewById(R.id.tv_varieties);
      if (tvVarieties == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      missingId = "varietiesRe";
      RelativeLayout varietiesRe = rootView.findViewById(R.id.varietiesRe);
      if (varietiesRe == null) {
        break missingId;
      }

      missingId = "weightRe";
      RelativeLayout weightRe = rootView.findViewById(R.id.weightRe);
      if (weightRe == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityFilterBinding((LinearLayout) rootView, activityMain, areaRe, categoryRe,
          classificationRe, imgCategory, imgClassification, imgMacket, imgNum, imgPrice,
          imgVarieties, imgWeight, macketRe, numRe, priceRe, tvArea, tvCategory, tvClassification,
          tvMacket, tvNum, tvPrice, tvTitleView, tvVarieties, tvWeight, varietiesRe, weightRe);
    }
    // Names just the first gap in lookup order. If both img_num and tv_weight are absent, only
    // "imgNum" is reported, because img_num is looked up first and breaks out before tv_weight is
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
