/*
 * Wraps the eight views of the item_live_want_buy layout as typed final fields. The views are
 * obtained either by inflating the layout through inflate or by passing an existing root to bind.
 * bind is the single place that constructs the object and checks that each view exists. A missing
 * view ends binding with a NullPointerException that names the first field that could not be
 * filled.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLiveWantBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot exactly as passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvGoodsSource;

  @NonNull
  public final TextView tvNickName;

  /**
   * This field is named tvTell and is looked up under the tv_tell id in this layout.
   */
  @NonNull
  public final TextView tvTell;

  @NonNull
  public final TextView tvTime;

  private ItemLiveWantBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMarketRoot,
      @NonNull RelativeLayout rlUserInfo, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvGoodsSource, @NonNull TextView tvNickName,
      @NonNull TextView tvTell, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llMarketRoot = llMarketRoot;
    this.rlUserInfo = rlUserInfo;
    this.sivUserImage = sivUserImage;
    this.tvBuyTitle = tvBuyTitle;
    this.tvGoodsSource = tvGoodsSource;
    this.tvNickName = tvNickName;
    this.tvTell = tvTell;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot always false, the inflater returns the layout's own root even when parent
    // is set, which bind relies on for its LinearLayout cast.
    View root = inflater.inflate(R.layout.item_live_want_buy, parent, false);
    // attachToParent true needs a non-null parent, because addView is called without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWantBuyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks out of this block and skips the return, landing on the throw.
    missingId: {
      id = R.id.ll_marketRoot;
      missingId = "llMarketRoot";
      LinearLayout llMarketRoot = rootView.findViewById(id);
      if (llMarketRoot == null) {
        break missingId;
      }

      id = R.id.rl_userInfo;
      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.siv_userImage;
      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = rootView.findViewById(id);
      if (sivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_buyTitle;
      missingId = "tvBuyTitle";
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsSource;
      missingId = "tvGoodsSource";
      TextView tvGoodsSource = rootView.findViewById(id);
      if (tvGoodsSource == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // This is the seventh of eight lookups. If tv_tell is absent, the six before it have already
      // passed and the exception names tvTell.
      id = R.id.tv_tell;
      missingId = "tvTell";
      TextView tvTell = rootView.findViewById(id);
      if (tvTell == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new ItemLiveWantBuyBinding((LinearLayout) rootView, llMarketRoot, rlUserInfo,
          sivUserImage, tvBuyTitle, tvGoodsSource, tvNickName, tvTell, tvTime);
    }
    // Only the first missing view is named. Any later missing ones are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
