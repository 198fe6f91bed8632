/*
 * Inflates or wraps the fragment_mine layout and binds its LinearLayout root plus 32 child views,
 * of mixed widget types, to typed final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then pass the root to bind. bind resolves the ids
 * one after another in a fixed order. It either passes all of them to the private constructor or
 * stops at the first absent one and throws a NullPointerException carrying that field's name.
 * Instances hold only these view references, which never change after construction.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.MyNestedScrollView;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Any instance reaching a caller has all 33 views present, since the constructor is private and
 * only bind calls it, after every lookup has succeeded.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private behind getRoot and typed LinearLayout, matching the cast bind applies to the root it
   * is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final CircleImageView circleIconMine;

  @NonNull
  public final TextView huiMinShenQingTv;

  @NonNull
  public final TextView huiMinTiXianTv;

  @NonNull
  public final ImageView iconClassifiy;

  @NonNull
  public final TextView levelCompany;

  @NonNull
  public final TextView limitOff;

  @NonNull
  public final TextView limitRest;

  @NonNull
  public final AutoLinearLayout linearLimitOff;

  @NonNull
  public final AutoLinearLayout linearLimitRest;

  /**
   * Alongside TextView fields, this binding holds a RatingBar, a Button, an ImageView, a
   * CircleImageView, a RecyclerView, a MyNestedScrollView and AutoLinearLayout and
   * AutoRelativeLayout containers. Each lookup must find exactly that class under its id.
   */
  @NonNull
  public final RatingBar ratingCompany;

  @NonNull
  public final RecyclerView recycleMenu;

  @NonNull
  public final AutoRelativeLayout relative;

  @NonNull
  public final AutoRelativeLayout relativeEdit;

  @NonNull
  public final MyNestedScrollView scrollRoot;

  @NonNull
  public final TextView tvClassifiy;

  @NonNull
  public final TextView tvEditAccount;

  @NonNull
  public final TextView tvMineFace;

  @NonNull
  public final TextView tvMineUnfahuo;

  @NonNull
  public final TextView tvMineUnpay;

  @NonNull
  public final TextView tvMineUnshouhuo;

  @NonNull
  public final TextView tvMineUnsure;

  @NonNull
  public final TextView tvNameMine;

  @NonNull
  public final TextView tvNumFahuo;

  @NonNull
  public final TextView tvNumMine;

  @NonNull
  public final TextView tvNumPay;

  @NonNull
  public final TextView tvNumShouhuo;

  @NonNull
  public final TextView tvNumSure;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView yuEChongBangKa;

  @NonNull
  public final TextView yuEChongZhiTv;

  @NonNull
  public final TextView yuETiXianTv;

  /**
   * Receives the 33 views in the same order bind resolves them and stores each in its matching
   * field. Nothing here checks for null, because bind has already excluded it.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull CircleImageView circleIconMine, @NonNull TextView huiMinShenQingTv,
      @NonNull TextView huiMinTiXianTv, @NonNull ImageView iconClassifiy,
      @NonNull TextView levelCompany, @NonNull TextView limitOff, @NonNull TextView limitRest,
      @NonNull AutoLinearLayout linearLimitOff, @NonNull AutoLinearLayout linearLimitRest,
      @NonNull RatingBar ratingCompany, @NonNull RecyclerView recycleMenu,
      @NonNull AutoRelativeLayout relative, @NonNull AutoRelativeLayout relativeEdit,
      @NonNull MyNestedScrollView scrollRoot, @NonNull TextView tvClassifiy,
      @NonNull TextView tvEditAccount, @NonNull TextView tvMineFace,
      @NonNull TextView tvMineUnfahuo, @NonNull TextView tvMineUnpay,
      @NonNull TextView tvMineUnshouhuo, @NonNull TextView tvMineUnsure,
      @NonNull TextView tvNameMine, @NonNull TextView tvNumFahuo, @NonNull TextView tvNumMine,
      @NonNull TextView tvNumPay, @NonNull TextView tvNumShouhuo, @NonNull TextView tvNumSure,
      @NonNull TextView tvOther, @NonNull TextView yuEChongBangKa, @NonNull TextView yuEChongZhiTv,
      @NonNull TextView yuETiXianTv) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.circleIconMine = circleIconMine;
    this.huiMinShenQingTv = huiMinShenQingTv;
    this.huiMinTiXianTv = huiMinTiXianTv;
    this.iconClassifiy = iconClassifiy;
    this.levelCompany = levelCompany;
    this.limitOff = limitOff;
    this.limitRest = limitRest;
    this.linearLimitOff = linearLimitOff;
    this.linearLimitRest = linearLimitRest;
    this.ratingCompany = ratingCompany;
    this.recycleMenu = recycleMenu;
    this.relative = relative;
    this.relativeEdit = relativeEdit;
    this.scrollRoot = scrollRoot;
    this.tvClassifiy = tvClassifiy;
    this.tvEditAccount = tvEditAccount;
    this.tvMineFace = tvMineFace;
    this.tvMineUnfahuo = tvMineUnfahuo;
    this.tvMineUnpay = tvMineUnpay;
    this.tvMineUnshouhuo = tvMineUnshouhuo;
    this.tvMineUnsure = tvMineUnsure;
    this.tvNameMine = tvNameMine;
    this.tvNumFahuo = tvNumFahuo;
    this.tvNumMine = tvNumMine;
    this.tvNumPay = tvNumPay;
    this.tvNumShouhuo = tvNumShouhuo;
    this.tvNumSure = tvNumSure;
    this.tvOther = tvOther;
    this.yuEChongBangKa = yuEChongBangKa;
    this.yuEChongZhiTv = yuEChongZhiTv;
    this.yuETiXianTv = yuETiXianTv;
  }

  /**
   * Returns the exact LinearLayout passed to bind, so a fragment can return it as its view and
   * still reach the children through this object's fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root carries no container-derived
   * layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is needed only when attachToParent is true, where it receives addView. With false,
   * it only shapes the root's layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, and attaching later by hand, keeps a single code path into bind
    // whether or not the caller wants the root added to the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The root is added to the parent before binding, so if bind then throws, the parent still
    // holds the partly checked view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree holds all 32 ids, whether it came from inflate or from
   * a view the caller already had. The order of the lookups decides which missing id is named.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingId;
    // Every failed check breaks out of this label to the throw below. A break never reaches the
    // return, so only a full set of views builds an object.
    missingId: {
      // Example: with bt_exit and circle_icon_mine present but hui_min_shen_qing_tv absent, the
      // third check breaks while missingId is "huiMinShenQingTv", and the thrown message ends with
      // that name.
      id = R.id.bt_exit;
      missingId = "btExit";
      Button btExit = rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.circle_icon_mine;
      missingId = "circleIconMine";
      // findViewById returns the type the assignment asks for, so a view under circle_icon_mine
      // that is not a CircleImageView raises a ClassCastException here rather than producing null.
      CircleImageView circleIconMine = rootView.findViewById(id);
      if (circleIconMine == null) {
        break missingId;
      }

      id = R.id.hui_min_shen_qing_tv;
      missingId = "huiMinShenQingTv";
      TextView huiMinShenQingTv = rootView.findViewById(id);
      if (huiMinShenQingTv == null) {
        break missingId;
      }

      id = R.id.hui_min_ti_xian_tv;
      missingId = "huiMinTiXianTv";
      TextView huiMinTiXianTv = rootView.findViewById(id);
      if (huiMinTiXianTv == null) {
        break missingId;
      }

      id = R.id.icon_classifiy;
      missingId = "iconClassifiy";
      ImageView iconClassifiy = rootView.findViewById(id);
      if (iconClassifiy == null) {
        break missingId;
      }

      id = R.id.level_company;
      missingId = "levelCompany";
      TextView levelCompany = rootView.findViewById(id);
      if (levelCompany == null) {
        break missingId;
      }

      id = R.id.limit_off;
      missingId = "limitOff";
      TextView limitOff = rootView.findViewById(id);
      if (limitOff == null) {
        break missingId;
      }

      id = R.id.limit_rest;
      missingId = "limitRest";
      TextView limitRest = rootView.findViewById(id);
      if (limitRest == null) {
        break missingId;
      }

      id = R.id.linear_limit_off;
      missingId = "linearLimitOff";
      AutoLinearLayout linearLimitOff = rootView.findViewById(id);
      if (linearLimitOff == null) {
        break missingId;
      }

      id = R.id.linear_limit_rest;
      missingId = "linearLimitRest";
      AutoLinearLayout linearLimitRest = rootView.findViewById(id);
      if (linearLimitRest == null) {
        break missingId;
      }

      id = R.id.rating_company;
      missingId = "ratingCompany";
      RatingBar ratingCompany = rootView.findViewById(id);
      if (ratingCompany == null) {
        break missingId;
      }

      id = R.id.recycle_menu;
      missingId = "recycleMenu";
      RecyclerView recycleMenu = rootView.findViewById(id);
      if (recycleMenu == null) {
        break missingId;
      }

      // The id is named relative and the field keeps that name. The error text for this step is
      // therefore just "relative".
      id = R.id.relative;
      missingId = "relative";
      AutoRelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_edit;
      missingId = "relativeEdit";
      AutoRelativeLayout relativeEdit = rootView.findViewById(id);
      if (relativeEdit == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      missingId = "scrollRoot";
      // A null from findViewById means no view in the subtree, including the root, carries that
      // id. Only then does the code break.
      MyNestedScrollView scrollRoot = rootView.findViewById(id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tv_classifiy;
      missingId = "tvClassifiy";
      TextView tvClassifiy = rootView.findViewById(id);
      if (tvClassifiy == null) {
        break missingId;
      }

      id = R.id.tv_edit_account;
      missingId = "tvEditAccount";
      TextView tvEditAccount = rootView.findViewById(id);
      if (tvEditAccount == null) {
        break missingId;
      }

      id = R.id.tv_mine_face;
      missingId = "tvMineFace";
      TextView tvMineFace = rootView.findViewById(id);
      if (tvMineFace == null) {
        break missingId;
      }

      id = R.id.tv_mine_unfahuo;
      missingId = "tvMineUnfahuo";
      TextView tvMineUnfahuo = rootView.findViewById(id);
      if (tvMineUnfahuo == null) {
        break missingId;
      }

      id = R.id.tv_mine_unpay;
      missingId = "tvMineUnpay";
      TextView tvMineUnpay = rootView.findViewById(id);
      if (tvMineUnpay == null) {
        break missingId;
      }

      id = R.id.tv_mine_unshouhuo;
      missingId = "tvMineUnshouhuo";
      TextView tvMineUnshouhuo = rootView.findViewById(id);
      if (tvMineUnshouhuo == null) {
        break missingId;
      }

      id = R.id.tv_mine_unsure;
      missingId = "tvMineUnsure";
      TextView tvMineUnsure = rootView.findViewById(id);
      if (tvMineUnsure == null) {
        break missingId;
      }

      id = R.id.tv_name_mine;
      missingId = "tvNameMine";
      TextView tvNameMine = rootView.findViewById(id);
      if (tvNameMine == null) {
        break missingId;
      }

      id = R.id.tv_num_fahuo;
      missingId = "tvNumFahuo";
      TextView tvNumFahuo = rootView.findViewById(id);
      if (tvNumFahuo == null) {
        break missingId;
      }

      id = R.id.tv_num_mine;
      missingId = "tvNumMine";
      TextView tvNumMine = rootView.findViewById(id);
      if (tvNumMine == null) {
        break missingId;
      }

      id = R.id.tv_num_pay;
      missingId = "tvNumPay";
      TextView tvNumPay = rootView.findViewById(id);
      if (tvNumPay == null) {
        break missingId;
      }

      id = R.id.tv_num_shouhuo;
      missingId = "tvNumShouhuo";
      TextView tvNumShouhuo = rootView.findViewById(id);
      if (tvNumShouhuo == null) {
        break missingId;
      }

      id = R.id.tv_num_sure;
      missingId = "tvNumSure";
      TextView tvNumSure = rootView.findViewById(id);
      if (tvNumSure == null) {
        break missingId;
      }

      id = R.id.tv_other;
      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.yu_e_chong_bang_ka;
      missingId = "yuEChongBangKa";
      TextView yuEChongBangKa = rootView.findViewById(id);
      if (yuEChongBangKa == null) {
        break missingId;
      }

      id = R.id.yu_e_chong_zhi_tv;
      missingId = "yuEChongZhiTv";
      TextView yuEChongZhiTv = rootView.findViewById(id);
      if (yuEChongZhiTv == null) {
        break missingId;
      }

      id = R.id.yu_e_ti_xian_tv;
      missingId = "yuETiXianTv";
      TextView yuETiXianTv = rootView.findViewById(id);
      if (yuETiXianTv == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned views. The root cast succeeds only if the view
      // passed to bind is itself a LinearLayout; otherwise it throws a ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, btExit, circleIconMine,
          huiMinShenQingTv, huiMinTiXianTv, iconClassifiy, levelCompany, limitOff, limitRest,
          linearLimitOff, linearLimitRest, ratingCompany, recycleMenu, relative, relativeEdit,
          scrollRoot, tvClassifiy, tvEditAccount, tvMineFace, tvMineUnfahuo, tvMineUnpay,
          tvMineUnshouhuo, tvMineUnsure, tvNameMine, tvNumFahuo, tvNumMine, tvNumPay, tvNumShouhuo,
          tvNumSure, tvOther, yuEChongBangKa, yuEChongZhiTv, yuETiXianTv);
    }
    // Runs only after a break, with missingId naming the first field whose id was not found. For
    // example, when only yu_e_ti_xian_tv is absent, the message is "Missing required view with ID:
    // yuETiXianTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
