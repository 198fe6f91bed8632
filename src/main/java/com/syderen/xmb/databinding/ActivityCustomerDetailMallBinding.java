/*
 * Holds typed references to the views of the activity_customer_detail_mall layout: a
 * RelativeLayout root with an app bar, a user avatar, three SuperRefreshRecyclerView lists,
 * several text views and two divider views. Callers can use inflate, which always ends in bind, or
 * pass an already inflated root straight to bind. bind looks up each view by id in a fixed order.
 * It either builds the holder with every reference set or throws on the first id it cannot find.
 * Once built, the object only stores these references and never reassigns them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCustomerDetailMallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout, so a
   * layout whose root is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is found by id in bind within rootView's subtree. bind throws before
   * construction if any lookup returns null, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final AppBarLayout customerAppBarLayout;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlBarHeight;

  @NonNull
  public final RelativeLayout rlBuyBtn;

  @NonNull
  public final RelativeLayout rlLiveBtn;

  @NonNull
  public final SuperRefreshRecyclerView rvHisBuy;

  @NonNull
  public final SuperRefreshRecyclerView rvHisField;

  @NonNull
  public final SuperRefreshRecyclerView rvHisLive;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvFastOrder;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTradingVolume;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final View vBuyLine;

  @NonNull
  public final View vLiveLine;

  /**
   * Private, so the only way to get an instance is through bind, which passes the constructor only
   * non-null views.
   */
  private ActivityCustomerDetailMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backWrite, @NonNull AppBarLayout customerAppBarLayout,
      @NonNull ShapeableImageView ivUserHead, @NonNull RelativeLayout rlBarHeight,
      @NonNull RelativeLayout rlBuyBtn, @NonNull RelativeLayout rlLiveBtn,
      @NonNull SuperRefreshRecyclerView rvHisBuy, @NonNull SuperRefreshRecyclerView rvHisField,
      @NonNull SuperRefreshRecyclerView rvHisLive, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvCallPhone, @NonNull TextView tvFastOrder, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvTradingVolume, @NonNull TextView tvUserName,
      @NonNull TextView tvVisitTime, @NonNull View vBuyLine, @NonNull View vLiveLine) {
    this.rootView = rootView;
    this.backWrite = backWrite;
    this.customerAppBarLayout = customerAppBarLayout;
    this.ivUserHead = ivUserHead;
    this.rlBarHeight = rlBarHeight;
    this.rlBuyBtn = rlBuyBtn;
    this.rlLiveBtn = rlLiveBtn;
    this.rvHisBuy = rvHisBuy;
    this.rvHisField = rvHisField;
    this.rvHisLive = rvHisLive;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCallPhone = tvCallPhone;
    this.tvFastOrder = tvFastOrder;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTradingVolume = tvTradingVolume;
    this.tvUserName = tvUserName;
    this.tvVisitTime = tvVisitTime;
    this.vBuyLine = vBuyLine;
    this.vLiveLine = vLiveLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stands alone and the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityCustomerDetailMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given, because LayoutInflater would
    // otherwise return the parent instead of the inflated layout, and bind needs the layout's own
    // root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_customer_detail_mall, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains all eighteen ids, whether it came from inflate or was
   * inflated elsewhere; findViewById only looks views up and creates nothing.
   */
  @NonNull
  public static ActivityCustomerDetailMallBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The labelled block lets any failed lookup jump past the return to the single throw below;
    // control cannot fall out of the block normally because its last statement returns.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // ever reported: if back_write is found but customer_appBarLayout is not, the message ends
      // in customerAppBarLayout and later ids are never checked.
      id = R.id.back_write;
      missingId = "backWrite";
      ImageView backWrite = rootView.findViewById(id);
      if (backWrite == null) {
        break missingId;
      }

      id = R.id.customer_appBarLayout;
      missingId = "customerAppBarLayout";
      AppBarLayout customerAppBarLayout = rootView.findViewById(id);
      if (customerAppBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_userHead;
      missingId = "ivUserHead";
      ShapeableImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rl_barHeight;
      missingId = "rlBarHeight";
      RelativeLayout rlBarHeight = rootView.findViewById(id);
      if (rlBarHeight == null) {
        break missingId;
      }

      id = R.id.rl_buyBtn;
      missingId = "rlBuyBtn";
      RelativeLayout rlBuyBtn = rootView.findViewById(id);
      if (rlBuyBtn == null) {
        break missingId;
      }

      id = R.id.rl_liveBtn;
      missingId = "rlLiveBtn";
      RelativeLayout rlLiveBtn = rootView.findViewById(id);
      if (rlLiveBtn == null) {
        break missingId;
      }

      id = R.id.rv_hisBuy;
      missingId = "rvHisBuy";
      SuperRefreshRecyclerView rvHisBuy = rootView.findViewById(id);
      if (rvHisBuy == null) {
        break missingId;
      }

      id = R.id.rv_hisField;
      missingId = "rvHisField";
      SuperRefreshRecyclerView rvHisField = rootView.findViewById(id);
      if (rvHisField == null) {
        break missingId;
      }

      id = R.id.rv_hisLive;
      missingId = "rvHisLive";
      SuperRefreshRecyclerView rvHisLive = rootView.findViewById(id);
      if (rvHisLive == null) {
        break missingId;
      }

      id = R.id.tv_buyTitle;
      missingId = "tvBuyTitle";
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_callPhone;
      missingId = "tvCallPhone";
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_fastOrder;
      missingId = "tvFastOrder";
      TextView tvFastOrder = rootView.findViewById(id);
      if (tvFastOrder == null) {
        break missingId;
      }

      id = R.id.tv_liveTitle;
      missingId = "tvLiveTitle";
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_tradingVolume;
      missingId = "tvTradingVolume";
      TextView tvTradingVolume = rootView.findViewById(id);
      if (tvTradingVolume == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_visitTime;
      missingId = "tvVisitTime";
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.v_buyLine;
      missingId = "vBuyLine";
      View vBuyLine = rootView.findViewById(id);
      if (vBuyLine == null) {
        break missingId;
      }

      id = R.id.v_liveLine;
      missingId = "vLiveLine";
      View vLiveLine = rootView.findViewById(id);
      if (vLiveLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCustomerDetailMallBinding((RelativeLayout) rootView, backWrite,
          customerAppBarLayout, ivUserHead, rlBarHeight, rlBuyBtn, rlLiveBtn, rvHisBuy, rvHisField,
          rvHisLive, tvBuyTitle, tvCallPhone, tvFastOrder, tvLiveTitle, tvTradingVolume, tvUserName,
          tvVisitTime, vBuyLine, vLiveLine);
    }
    // Reachable only through a break, with missingId holding the name of the field whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
