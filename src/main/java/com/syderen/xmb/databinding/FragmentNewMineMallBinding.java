/*
 * Holds typed references to the views of the fragment_new_mine_mall layout so callers can reach
 * them without their own lookups. The two inflate overloads build the view tree from the layout
 * and pass its root to bind. bind finds each of 34 child views by resource ID in a fixed order and
 * hands them all to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its field, so a binding either has every reference set
 * or is never created. The root must be a LinearLayout, since bind casts it to one.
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

/**
 * Class containing named references to all views in fragment_new_mine_mall.xml.
 */
public final class FragmentNewMineMallBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.LL_customerlist. Each field name here is its ID with underscores dropped and
   * the next letter upper-cased, so LL_customerlist becomes LLCustomerlist and ll_accountCenter
   * becomes llAccountCenter.
   */
  @NonNull
  public final LinearLayout LLCustomerlist;

  @NonNull
  public final ImageView iconEnterprise;

  @NonNull
  public final ImageView iconIdAuth;

  @NonNull
  public final LinearLayout llAccountCenter;

  @NonNull
  public final LinearLayout llAgriculturalBuy;

  @NonNull
  public final LinearLayout llAgriculturalSell;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCowManage;

  @NonNull
  public final LinearLayout llDataCase;

  @NonNull
  public final LinearLayout llInventoryManagement;

  @NonNull
  public final LinearLayout llMineRanch;

  @NonNull
  public final LinearLayout llOrderBuy;

  @NonNull
  public final LinearLayout llOrderSell;

  @NonNull
  public final LinearLayout llPurchaseManage;

  @NonNull
  public final LinearLayout llPushLive;

  @NonNull
  public final LinearLayout llRoleSwitch;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSupplierManage;

  /**
   * The declared type, not the rl prefix, sets which API a caller gets: rlMessage and rlUserCenter
   * are RelativeLayouts, while rlMyBuy, rlMyGoods and rlMySupply are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final LinearLayout rlMyBuy;

  @NonNull
  public final LinearLayout rlMyGoods;

  @NonNull
  public final LinearLayout rlMySupply;

  @NonNull
  public final RelativeLayout rlUserCenter;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvAgriculturalBuy;

  @NonNull
  public final TextView tvCollection;

  /**
   * Like every field here, final and fixed at construction, so a binding never swaps a view;
   * inflating the layout again needs a new binding, and this one keeps pointing at the views it
   * was built with.
   */
  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMyBuy;

  @NonNull
  public final TextView tvMyGoods;

  @NonNull
  public final TextView tvMySupply;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so instances come only from bind, which calls it only after all 34 lookups succeed.
   * Many parameters share a type, so the argument order in bind must match this list exactly; a
   * swapped pair of LinearLayouts would still compile and bind the wrong views.
   */
  private FragmentNewMineMallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLCustomerlist, @NonNull ImageView iconEnterprise,
      @NonNull ImageView iconIdAuth, @NonNull LinearLayout llAccountCenter,
      @NonNull LinearLayout llAgriculturalBuy, @NonNull LinearLayout llAgriculturalSell,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llCowManage,
      @NonNull LinearLayout llDataCase, @NonNull LinearLayout llInventoryManagement,
      @NonNull LinearLayout llMineRanch, @NonNull LinearLayout llOrderBuy,
      @NonNull LinearLayout llOrderSell, @NonNull LinearLayout llPurchaseManage,
      @NonNull LinearLayout llPushLive, @NonNull LinearLayout llRoleSwitch,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llSupplierManage,
      @NonNull RelativeLayout rlMessage, @NonNull LinearLayout rlMyBuy,
      @NonNull LinearLayout rlMyGoods, @NonNull LinearLayout rlMySupply,
      @NonNull RelativeLayout rlUserCenter, @NonNull RecyclerView rvTools,
      @NonNull ShapeableImageView sivUserImage, @NonNull TextView tvAgriculturalBuy,
      @NonNull TextView tvCollection, @NonNull TextView tvMsgNum, @NonNull TextView tvMyBuy,
      @NonNull TextView tvMyGoods, @NonNull TextView tvMySupply, @NonNull TextView tvRole,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.LLCustomerlist = LLCustomerlist;
    this.iconEnterprise = iconEnterprise;
    this.iconIdAuth = iconIdAuth;
    this.llAccountCenter = llAccountCenter;
    this.llAgriculturalBuy = llAgriculturalBuy;
    this.llAgriculturalSell = llAgriculturalSell;
    this.llCollection = llCollection;
    this.llCowManage = llCowManage;
    this.llDataCase = llDataCase;
    this.llInventoryManagement = llInventoryManagement;
    this.llMineRanch = llMineRanch;
    this.llOrderBuy = llOrderBuy;
    this.llOrderSell = llOrderSell;
    this.llPurchaseManage = llPurchaseManage;
    this.llPushLive = llPushLive;
    this.llRoleSwitch = llRoleSwitch;
    this.llSetting = llSetting;
    this.llSupplierManage = llSupplierManage;
    this.rlMessage = rlMessage;
    this.rlMyBuy = rlMyBuy;
    this.rlMyGoods = rlMyGoods;
    this.rlMySupply = rlMySupply;
    this.rlUserCenter = rlUserCenter;
    this.rvTools = rvTools;
    this.sivUserImage = sivUserImage;
    this.tvAgriculturalBuy = tvAgriculturalBuy;
    this.tvCollection = tvCollection;
    this.tvMsgNum = tvMsgNum;
    this.tvMyBuy = tvMyBuy;
    this.tvMyGoods = tvMyGoods;
    this.tvMySupply = tvMySupply;
    this.tvRole = tvRole;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflater builds no LayoutParams for the root from a
    // container, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for the parent's
    // type without adding it yet; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_new_mine_mall, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so a caller passing true must also pass a non-null parent, or this
      // call throws.
      parent.addView(root);
    }
    // bind runs on the new root either way, so a layout lacking any bound ID fails here, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. findViewById searches rootView and its descendants, and
   * the lookups run in field order, so only the first absent view is reported. Example: if both
   * tv_role and tv_userName are absent, the message names tvRole, because its check runs first.
   */
  @NonNull
  public static FragmentNewMineMallBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with its name.
    int id;
    // Holds the field name, not the resource name, so the message reads "Missing required view
    // with ID: tvMsgNum" rather than naming tv_msgNum.
    String missingId;
    // Every break in this labelled block lands at the throw after it; the only way out without an
    // exception is the return at its end.
    missingId: {
      id = R.id.LL_customerlist;
      missingId = "LLCustomerlist";
      // The local's declared type fixes the cast of the found view, so a view of another class
      // under this ID throws ClassCastException here, not the NullPointerException below.
      LinearLayout LLCustomerlist = rootView.findViewById(id);
      if (LLCustomerlist == null) {
        break missingId;
      }

      id = R.id.icon_enterprise;
      missingId = "iconEnterprise";
      ImageView iconEnterprise = rootView.findViewById(id);
      if (iconEnterprise == null) {
        break missingId;
      }

      id = R.id.icon_idAuth;
      missingId = "iconIdAuth";
      ImageView iconIdAuth = rootView.findViewById(id);
      if (iconIdAuth == null) {
        break missingId;
      }

      id = R.id.ll_accountCenter;
      missingId = "llAccountCenter";
      LinearLayout llAccountCenter = rootView.findViewById(id);
      if (llAccountCenter == null) {
        break missingId;
      }

      id = R.id.ll_agriculturalBuy;
      missingId = "llAgriculturalBuy";
      LinearLayout llAgriculturalBuy = rootView.findViewById(id);
      if (llAgriculturalBuy == null) {
        break missingId;
      }

      id = R.id.ll_agriculturalSell;
      missingId = "llAgriculturalSell";
      LinearLayout llAgriculturalSell = rootView.findViewById(id);
      if (llAgriculturalSell == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      missingId = "llCollection";
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_cowManage;
      missingId = "llCowManage";
      LinearLayout llCowManage = rootView.findViewById(id);
      if (llCowManage == null) {
        break missingId;
      }

      id = R.id.ll_dataCase;
      missingId = "llDataCase";
      LinearLayout llDataCase = rootView.findViewById(id);
      if (llDataCase == null) {
        break missingId;
      }

      id = R.id.ll_inventoryManagement;
      missingId = "llInventoryManagement";
      LinearLayout llInventoryManagement = rootView.findViewById(id);
      if (llInventoryManagement == null) {
        break missingId;
      }

      id = R.id.ll_mineRanch;
      missingId = "llMineRanch";
      LinearLayout llMineRanch = rootView.findViewById(id);
      if (llMineRanch == null) {
        break missingId;
      }

      id = R.id.ll_orderBuy;
      missingId = "llOrderBuy";
      LinearLayout llOrderBuy = rootView.findViewById(id);
      if (llOrderBuy == null) {
        break missingId;
      }

      id = R.id.ll_orderSell;
      missingId = "llOrderSell";
      LinearLayout llOrderSell = rootView.findViewById(id);
      if (llOrderSell == null) {
        break missingId;
      }

      id = R.id.ll_purchaseManage;
      missingId = "llPurchaseManage";
      LinearLayout llPurchaseManage = rootView.findViewById(id);
      if (llPurchaseManage == null) {
        break missingId;
      }

      id = R.id.ll_pushLive;
      missingId = "llPushLive";
      LinearLayout llPushLive = rootView.findViewById(id);
      if (llPushLive == null) {
        break missingId;
      }

      id = R.id.ll_roleSwitch;
      missingId = "llRoleSwitch";
      LinearLayout llRoleSwitch = rootView.findViewById(id);
      if (llRoleSwitch == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      missingId = "llSetting";
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_supplierManage;
      missingId = "llSupplierManage";
      LinearLayout llSupplierManage = rootView.findViewById(id);
      if (llSupplierManage == null) {
        break missingId;
      }

      // rl_message and rl_userCenter are the only RelativeLayout lookups. rl_myBuy, rl_myGoods and
      // rl_mySupply are read as LinearLayout, so turning one of those into a RelativeLayout in the
      // XML would throw ClassCastException at its lookup.
      id = R.id.rl_message;
      missingId = "rlMessage";
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_myBuy;
      missingId = "rlMyBuy";
      LinearLayout rlMyBuy = rootView.findViewById(id);
      if (rlMyBuy == null) {
        break missingId;
      }

      id = R.id.rl_myGoods;
      missingId = "rlMyGoods";
      LinearLayout rlMyGoods = rootView.findViewById(id);
      if (rlMyGoods == null) {
        break missingId;
      }

      id = R.id.rl_mySupply;
      missingId = "rlMySupply";
      LinearLayout rlMySupply = rootView.findViewById(id);
      if (rlMySupply == null) {
        break missingId;
      }

      id = R.id.rl_userCenter;
      missingId = "rlUserCenter";
      RelativeLayout rlUserCenter = rootView.findViewById(id);
      if (rlUserCenter == null) {
        break missingId;
      }

      // A RecyclerView subclass in the XML also passes this assignment; an unrelated view class
      // does not.
      id = R.id.rv_tools;
      missingId = "rvTools";
      RecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.siv_userImage;
      missingId = "sivUserImage";
      // The view under siv_userImage must be a ShapeableImageView or a subclass; a plain ImageView
      // there fails the assignment.
      ShapeableImageView sivUserImage = rootView.findViewById(id);
      if (sivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_agriculturalBuy;
      missingId = "tvAgriculturalBuy";
      TextView tvAgriculturalBuy = rootView.findViewById(id);
      if (tvAgriculturalBuy == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      missingId = "tvCollection";
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_msgNum;
      missingId = "tvMsgNum";
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_myBuy;
      missingId = "tvMyBuy";
      TextView tvMyBuy = rootView.findViewById(id);
      if (tvMyBuy == null) {
        break missingId;
      }

      id = R.id.tv_myGoods;
      missingId = "tvMyGoods";
      TextView tvMyGoods = rootView.findViewById(id);
      if (tvMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_mySupply;
      missingId = "tvMySupply";
      TextView tvMySupply = rootView.findViewById(id);
      if (tvMySupply == null) {
        break missingId;
      }

      id = R.id.tv_role;
      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of the 34 lookups; passing this check means every required view was found.
      id = R.id.tv_userPhone;
      missingId = "tvUserPhone";
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups have succeeded, so a layout whose root
      // is not a LinearLayout throws ClassCastException here rather than earlier.
      return new FragmentNewMineMallBinding((LinearLayout) rootView, LLCustomerlist, iconEnterprise,
          iconIdAuth, llAccountCenter, llAgriculturalBuy, llAgriculturalSell, llCollection,
          llCowManage, llDataCase, llInventoryManagement, llMineRanch, llOrderBuy, llOrderSell,
          llPurchaseManage, llPushLive, llRoleSwitch, llSetting, llSupplierManage, rlMessage,
          rlMyBuy, rlMyGoods, rlMySupply, rlUserCenter, rvTools, sivUserImage, tvAgriculturalBuy,
          tvCollection, tvMsgNum, tvMyBuy, tvMyGoods, tvMySupply, tvRole, tvUserName, tvUserPhone);
    }
    // Reached only through a break, so missingId always holds the name of the field whose lookup
    // failed; NullPointerException is unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
