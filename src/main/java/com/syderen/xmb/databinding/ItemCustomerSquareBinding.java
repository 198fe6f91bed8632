/*
 * Wraps one inflated item_customer_square layout, whose root is a RelativeLayout, and exposes
 * eighteen of its child views as final fields so callers can use them without their own lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds every required child by id in a fixed order and
 * passes them all to the private constructor. Once an instance exists no field is null and none
 * can be reassigned, so a holder such as a list row can keep it for as long as it keeps the view.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCustomerSquareBinding implements ViewBinding {
  /**
   * The same object bind received. It is kept private and reached through getRoot, which returns
   * it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llImgOrVideoRootView;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProvinceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVarietiesName;

  @NonNull
  public final RelativeLayout vRootView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null and the constructor does no checking of its own.
   */
  private ItemCustomerSquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAgent,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llImgOrVideoRootView, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LinearLayout llPhone, @NonNull LinearLayout llReply,
      @NonNull ShapeableImageView sivUserImage, @NonNull TextView tvCategoryName,
      @NonNull TextView tvComments, @NonNull TextView tvMarketName, @NonNull TextView tvNickName,
      @NonNull TextView tvProvinceName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVarietiesName, @NonNull RelativeLayout vRootView) {
    this.rootView = rootView;
    this.ivAgent = ivAgent;
    this.llBottomView = llBottomView;
    this.llHeader = llHeader;
    this.llImgOrVideoRootView = llImgOrVideoRootView;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llPhone = llPhone;
    this.llReply = llReply;
    this.sivUserImage = sivUserImage;
    this.tvCategoryName = tvCategoryName;
    this.tvComments = tvComments;
    this.tvMarketName = tvMarketName;
    this.tvNickName = tvNickName;
    this.tvProvinceName = tvProvinceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVarietiesName = tvVarietiesName;
    this.vRootView = vRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind, which is what a parent or adapter should add or show; every
    // public field is a view inside it.
    return rootView;
  }

  @NonNull
  public static ItemCustomerSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, but the parent can still supply layout params for it.
    // Whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.item_customer_square, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws instead of returning, so a caller never
    // receives a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSquareBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each step sets missingId before its lookup and breaks out of this labelled block on the
    // first null. The value left behind therefore names exactly the view that failed, and later
    // lookups are skipped. For example, if iv_agent and ll_bottomView are found but ll_header is
    // not, the block exits with missingId equal to "llHeader".
    missingId: {
      missingId = "ivAgent";
      // findViewById searches rootView and its descendants. If a view from the wrong level is
      // passed in, the lookups fail, and this first one is reported.
      ImageView ivAgent = rootView.findViewById(R.id.iv_agent);
      if (ivAgent == null) {
        break missingId;
      }

      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottomView);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llImgOrVideoRootView";
      LinearLayout llImgOrVideoRootView = rootView.findViewById(R.id.ll_imgOrVideoRootView);
      if (llImgOrVideoRootView == null) {
        break missingId;
      }

      missingId = "llLine1";
      LinearLayout llLine1 = rootView.findViewById(R.id.ll_line1);
      if (llLine1 == null) {
        break missingId;
      }

      missingId = "llLine2";
      LinearLayout llLine2 = rootView.findViewById(R.id.ll_line2);
      if (llLine2 == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "llReply";
      LinearLayout llReply = rootView.findViewById(R.id.ll_reply);
      if (llReply == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvCategoryName";
      TextView tvCategoryName = rootView.findViewById(R.id.tv_categoryName);
      if (tvCategoryName == null) {
        break missingId;
      }

      missingId = "tvComments";
      TextView tvComments = rootView.findViewById(R.id.tv_comments);
      if (tvComments == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nickName);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvProvinceName";
      TextView tvProvinceName = rootView.findViewById(R.id.tv_provinceName);
      if (tvProvinceName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvVarietiesName";
      TextView tvVarietiesName = rootView.findViewById(R.id.tv_varietiesName);
      if (tvVarietiesName == null) {
        break missingId;
      }

      missingId = "vRootView";
      RelativeLayout vRootView = rootView.findViewById(R.id.v_rootView);
      if (vRootView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes rootView is a
      // RelativeLayout; any other view type throws ClassCastException here.
      return new ItemCustomerSquareBinding((RelativeLayout) rootView, ivAgent, llBottomView,
          llHeader, llImgOrVideoRootView, llLine1, llLine2, llPhone, llReply, sivUserImage,
          tvCategoryName, tvComments, tvMarketName, tvNickName, tvProvinceName, tvTime, tvTitle,
          tvVarietiesName, vRootView);
    }
    // Reachable only through a break. For the example above the message reads "Missing required
    // view with ID: llHeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
