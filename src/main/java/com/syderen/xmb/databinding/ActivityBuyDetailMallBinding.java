/*
 * Binds the activity_buy_detail_mall layout, whose root is a RelativeLayout, to fifteen typed view
 * fields, including an AppBarLayout and a ShapeableImageView from the Material Components library.
 * Both inflate overloads produce the root and pass it to bind, the single place where instances
 * are created. bind resolves the fifteen IDs one after another and returns only when all are
 * present. The first absent ID ends the search with a NullPointerException carrying that view's
 * field name, so a returned binding holds no null field.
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

public final class ActivityBuyDetailMallBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final AppBarLayout buyAppBarLay;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlBarHeight;

  @NonNull
  public final SuperRefreshRecyclerView rvComment;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyUserName;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveClass;

  @NonNull
  public final TextView tvLiveMarket;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityBuyDetailMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backWrite, @NonNull AppBarLayout buyAppBarLay,
      @NonNull ShapeableImageView ivUserHead, @NonNull RelativeLayout rlBarHeight,
      @NonNull SuperRefreshRecyclerView rvComment, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyUserName, @NonNull TextView tvCallPhone, @NonNull TextView tvCity,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvLiveClass,
      @NonNull TextView tvLiveMarket, @NonNull TextView tvLiveType, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.backWrite = backWrite;
    this.buyAppBarLay = buyAppBarLay;
    this.ivUserHead = ivUserHead;
    this.rlBarHeight = rlBarHeight;
    this.rvComment = rvComment;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyUserName = tvBuyUserName;
    this.tvCallPhone = tvCallPhone;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLiveClass = tvLiveClass;
    this.tvLiveMarket = tvLiveMarket;
    this.tvLiveType = tvLiveType;
    this.tvReply = tvReply;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent: the root's layout_ attributes produce no LayoutParams and
   * the view is not added anywhere.
   */
  @NonNull
  public static ActivityBuyDetailMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyDetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of parent; parent
    // still shapes the root's LayoutParams, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.activity_buy_detail_mall, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyDetailMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String name;
    // name is set ahead of every null test, so a break carries the absent view's field out of the
    // block; when tv_city and tv_reply are both missing, tvCity is reported because it comes
    // first.
    missingId: {
      id = R.id.back_write;
      name = "backWrite";
      ImageView backWrite = rootView.findViewById(id);
      if (backWrite == null) {
        break missingId;
      }

      id = R.id.buy_appBarLay;
      name = "buyAppBarLay";
      // findViewById's result is cast to AppBarLayout on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than breaking out.
      AppBarLayout buyAppBarLay = rootView.findViewById(id);
      if (buyAppBarLay == null) {
        break missingId;
      }

      id = R.id.iv_userHead;
      name = "ivUserHead";
      ShapeableImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rl_barHeight;
      name = "rlBarHeight";
      RelativeLayout rlBarHeight = rootView.findViewById(id);
      if (rlBarHeight == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      name = "rvComment";
      SuperRefreshRecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_buyTime;
      name = "tvBuyTime";
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buyUserName;
      name = "tvBuyUserName";
      TextView tvBuyUserName = rootView.findViewById(id);
      if (tvBuyUserName == null) {
        break missingId;
      }

      id = R.id.tv_callPhone;
      name = "tvCallPhone";
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      name = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      name = "tvCommentNum";
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_liveClass;
      name = "tvLiveClass";
      TextView tvLiveClass = rootView.findViewById(id);
      if (tvLiveClass == null) {
        break missingId;
      }

      id = R.id.tv_liveMarket;
      name = "tvLiveMarket";
      TextView tvLiveMarket = rootView.findViewById(id);
      if (tvLiveMarket == null) {
        break missingId;
      }

      id = R.id.tv_liveType;
      name = "tvLiveType";
      TextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      name = "tvReply";
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast requires the root handed to bind to be a
      // RelativeLayout.
      return new ActivityBuyDetailMallBinding((RelativeLayout) rootView, backWrite, buyAppBarLay,
          ivUserHead, rlBarHeight, rvComment, tvBuyTime, tvBuyUserName, tvCallPhone, tvCity,
          tvCommentNum, tvContent, tvLiveClass, tvLiveMarket, tvLiveType, tvReply);
    }
    // Only reachable by a break: a layout missing only tv_commentNum gets through nine lookups and
    // throws "Missing required view with ID: tvCommentNum".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
