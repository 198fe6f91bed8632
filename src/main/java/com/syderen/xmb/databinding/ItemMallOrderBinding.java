/*
 * Binds the item_mall_order layout to typed references for its root and 33 child views: layout
 * groups, images, a RecyclerView and text views. The two inflate overloads build the tree from
 * that layout and hand its root to bind. bind looks up every child by id in a fixed order, stops
 * at the first one it cannot find, and otherwise passes them all, with the root cast to
 * LinearLayout, to the private constructor. The result only holds references: this class sets no
 * text, visibility, listener or adapter on any view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMallOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyerRe;

  /**
   * Typed as a RelativeLayout, unlike chooseAnimalRe, which is a LinearLayout; code reading
   * LinearLayout-specific properties from it will not compile.
   */
  @NonNull
  public final RelativeLayout chooseAndInspectionRe;

  @NonNull
  public final LinearLayout chooseAnimalRe;

  @NonNull
  public final RelativeLayout chooseLiveRe;

  @NonNull
  public final RelativeLayout chooseTitleRe;

  @NonNull
  public final LinearLayout closeOrderRe;

  @NonNull
  public final ShapeableImageView imgPerson;

  /**
   * inspectionRe (a LinearLayout, id inspectionRe) and inspetionRe (a RelativeLayout, id
   * inspetionRe) are two separate views whose names differ by one letter.
   */
  @NonNull
  public final LinearLayout inspectionRe;

  @NonNull
  public final RelativeLayout inspetionRe;

  @NonNull
  public final RelativeLayout inspetionTitleRe;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * findViewById also checks the view it is called on, so this is the root object itself if the
   * root carries ll_rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout payOrderRe;

  @NonNull
  public final LinearLayout payRe;

  @NonNull
  public final LinearLayout phoneRe;

  /**
   * A LinearLayout container, not a text view; the value shown for it sits in a child view such as
   * tvRealNum.
   */
  @NonNull
  public final LinearLayout realDeliveNum;

  /**
   * A LinearLayout container, separate from the tvRealMoney and tvBuyRealMoney text views.
   */
  @NonNull
  public final LinearLayout realMoney;

  /**
   * Only the reference is kept here; bind attaches no adapter or layout manager, so the
   * RecyclerView shows nothing until code outside this class sets them.
   */
  @NonNull
  public final RecyclerView recycleViewBatch;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvBuyRealMoney;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInspetionTitle;

  @NonNull
  public final TextView tvInspetiondesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as an ImageView despite its tv prefix, so it has no setText; the id tv_phone must
   * refer to an ImageView or a subclass in the layout.
   */
  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVerline;

  /**
   * Many parameters share a type (LinearLayout, RelativeLayout, TextView), so swapping two of them
   * in the call at the end of bind still compiles but binds fields to the wrong views. The
   * argument order there must match this list exactly.
   */
  private ItemMallOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyerRe,
      @NonNull RelativeLayout chooseAndInspectionRe, @NonNull LinearLayout chooseAnimalRe,
      @NonNull RelativeLayout chooseLiveRe, @NonNull RelativeLayout chooseTitleRe,
      @NonNull LinearLayout closeOrderRe, @NonNull ShapeableImageView imgPerson,
      @NonNull LinearLayout inspectionRe, @NonNull RelativeLayout inspetionRe,
      @NonNull RelativeLayout inspetionTitleRe, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout payOrderRe,
      @NonNull LinearLayout payRe, @NonNull LinearLayout phoneRe,
      @NonNull LinearLayout realDeliveNum, @NonNull LinearLayout realMoney,
      @NonNull RecyclerView recycleViewBatch, @NonNull TextView tvBreed,
      @NonNull TextView tvBuyRealMoney, @NonNull TextView tvCategory,
      @NonNull TextView tvChooseTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvInspetionTitle, @NonNull TextView tvInspetiondesc,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull ImageView tvPhone,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRealNum, @NonNull TextView tvRemainNum,
      @NonNull TextView tvStatus, @NonNull TextView tvVerline) {
    this.rootView = rootView;
    this.buyerRe = buyerRe;
    this.chooseAndInspectionRe = chooseAndInspectionRe;
    this.chooseAnimalRe = chooseAnimalRe;
    this.chooseLiveRe = chooseLiveRe;
    this.chooseTitleRe = chooseTitleRe;
    this.closeOrderRe = closeOrderRe;
    this.imgPerson = imgPerson;
    this.inspectionRe = inspectionRe;
    this.inspetionRe = inspetionRe;
    this.inspetionTitleRe = inspetionTitleRe;
    this.ivVipTag = ivVipTag;
    this.llRootView = llRootView;
    this.payOrderRe = payOrderRe;
    this.payRe = payRe;
    this.phoneRe = phoneRe;
    this.realDeliveNum = realDeliveNum;
    this.realMoney = realMoney;
    this.recycleViewBatch = recycleViewBatch;
    this.tvBreed = tvBreed;
    this.tvBuyRealMoney = tvBuyRealMoney;
    this.tvCategory = tvCategory;
    this.tvChooseTitle = tvChooseTitle;
    this.tvDesc = tvDesc;
    this.tvInspetionTitle = tvInspetionTitle;
    this.tvInspetiondesc = tvInspetiondesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealMoney = tvRealMoney;
    this.tvRealNum = tvRealNum;
    this.tvRemainNum = tvRemainNum;
    this.tvStatus = tvStatus;
    this.tvVerline = tvVerline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always done by the next step, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Lookups run in alphabetical order of field name. If both buyerRe and tvStatus are absent,
    // only "buyerRe" is reported, because the first failed lookup ends the block. Reordering the
    // lookups changes which name a broken layout reports.
    missingId: {
      id = R.id.buyerRe;
      missingId = "buyerRe";
      // findViewById returns a view of the assigned type, so if buyerRe exists but is not a
      // LinearLayout, this line throws ClassCastException rather than taking the null branch.
      LinearLayout buyerRe = rootView.findViewById(id);
      if (buyerRe == null) {
        break missingId;
      }

      id = R.id.chooseAndInspectionRe;
      missingId = "chooseAndInspectionRe";
      RelativeLayout chooseAndInspectionRe = rootView.findViewById(id);
      if (chooseAndInspectionRe == null) {
        break missingId;
      }

      id = R.id.chooseAnimalRe;
      missingId = "chooseAnimalRe";
      LinearLayout chooseAnimalRe = rootView.findViewById(id);
      if (chooseAnimalRe == null) {
        break missingId;
      }

      id = R.id.chooseLiveRe;
      missingId = "chooseLiveRe";
      RelativeLayout chooseLiveRe = rootView.findViewById(id);
      if (chooseLiveRe == null) {
        break missingId;
      }

      id = R.id.chooseTitleRe;
      missingId = "chooseTitleRe";
      RelativeLayout chooseTitleRe = rootView.findViewById(id);
      if (chooseTitleRe == null) {
        break missingId;
      }

      id = R.id.closeOrderRe;
      missingId = "closeOrderRe";
      LinearLayout closeOrderRe = rootView.findViewById(id);
      if (closeOrderRe == null) {
        break missingId;
      }

      id = R.id.img_person;
      missingId = "imgPerson";
      ShapeableImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.inspectionRe;
      missingId = "inspectionRe";
      LinearLayout inspectionRe = rootView.findViewById(id);
      if (inspectionRe == null) {
        break missingId;
      }

      // Looks up the RelativeLayout with id inspetionRe, a different view from the inspectionRe
      // LinearLayout found just above.
      id = R.id.inspetionRe;
      missingId = "inspetionRe";
      RelativeLayout inspetionRe = rootView.findViewById(id);
      if (inspetionRe == null) {
        break missingId;
      }

      id = R.id.inspetionTitleRe;
      missingId = "inspetionTitleRe";
      RelativeLayout inspetionTitleRe = rootView.findViewById(id);
      if (inspetionTitleRe == null) {
        break missingId;
      }

      id = R.id.iv_vipTag;
      missingId = "ivVipTag";
      ImageView ivVipTag = rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.payOrderRe;
      missingId = "payOrderRe";
      LinearLayout payOrderRe = rootView.findViewById(id);
      if (payOrderRe == null) {
        break missingId;
      }

      id = R.id.payRe;
      missingId = "payRe";
      LinearLayout payRe = rootView.findViewById(id);
      if (payRe == null) {
        break missingId;
      }

      id = R.id.phoneRe;
      missingId = "phoneRe";
      LinearLayout phoneRe = rootView.findViewById(id);
      if (phoneRe == null) {
        break missingId;
      }

      id = R.id.realDeliveNum;
      missingId = "realDeliveNum";
      LinearLayout realDeliveNum = rootView.findViewById(id);
      if (realDeliveNum == null) {
        break missingId;
      }

      id = R.id.realMoney;
      missingId = "realMoney";
      LinearLayout realMoney = rootView.findViewById(id);
      if (realMoney == null) {
        break missingId;
      }

      id = R.id.recycleView_batch;
      missingId = "recycleViewBatch";
      // The RecyclerView is found like any other view; its items are not inflated here.
      RecyclerView recycleViewBatch = rootView.findViewById(id);
      if (recycleViewBatch == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      missingId = "tvBreed";
      TextView tvBreed = rootView.findViewById(id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_buyRealMoney;
      missingId = "tvBuyRealMoney";
      TextView tvBuyRealMoney = rootView.findViewById(id);
      if (tvBuyRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_category;
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_chooseTitle;
      missingId = "tvChooseTitle";
      TextView tvChooseTitle = rootView.findViewById(id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_inspetionTitle;
      missingId = "tvInspetionTitle";
      TextView tvInspetionTitle = rootView.findViewById(id);
      if (tvInspetionTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspetiondesc;
      missingId = "tvInspetiondesc";
      TextView tvInspetiondesc = rootView.findViewById(id);
      if (tvInspetiondesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      // Assigned to an ImageView, so a TextView with id tv_phone would throw ClassCastException
      // here.
      ImageView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realMoney;
      missingId = "tvRealMoney";
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_realNum;
      missingId = "tvRealNum";
      TextView tvRealNum = rootView.findViewById(id);
      if (tvRealNum == null) {
        break missingId;
      }

      id = R.id.tv_remainNum;
      missingId = "tvRemainNum";
      TextView tvRemainNum = rootView.findViewById(id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_verline;
      missingId = "tvVerline";
      TextView tvVerline = rootView.findViewById(id);
      if (tvVerline == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null views. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemMallOrderBinding((LinearLayout) rootView, buyerRe, chooseAndInspectionRe,
          chooseAnimalRe, chooseLiveRe, chooseTitleRe, closeOrderRe, imgPerson, inspectionRe,
          inspetionRe, inspetionTitleRe, ivVipTag, llRootView, payOrderRe, payRe, phoneRe,
          realDeliveNum, realMoney, recycleViewBatch, tvBreed, tvBuyRealMoney, tvCategory,
          tvChooseTitle, tvDesc, tvInspetionTitle, tvInspetiondesc, tvMoney, tvName, tvPhone,
          tvRealMoney, tvRealNum, tvRemainNum, tvStatus, tvVerline);
    }
    // Reached only through a break. The text is the field name, not the resource name: a missing
    // recycleView_batch is reported as "recycleViewBatch", and a missing img_person as
    // "imgPerson".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
