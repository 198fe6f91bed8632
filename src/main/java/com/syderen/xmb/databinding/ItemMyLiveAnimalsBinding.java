/*
 * Binds a row layout rooted in a RelativeLayout and exposes thirteen typed children, including a
 * container named for image or video content. Inflating through either overload leads into bind,
 * which can also be applied to an existing view. bind walks the IDs in a fixed order, returns a
 * fully populated binding, or throws at the first absent child. No state is kept beyond the final
 * references set in the constructor.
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

public final class ItemMyLiveAnimalsBinding implements ViewBinding {
  /**
   * Private root behind getRoot; its type depends on the RelativeLayout cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llImgOrVideoRootView;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * Looked up with findViewById, which also matches the view it is called on, so this may be the
   * root itself if the root holds rl_rootView.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMarketAddress;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVarieties;

  @NonNull
  public final TextView tvVarietiesType;

  /**
   * Private; bind supplies every argument only after null-checking it, which backs the NonNull
   * marks on the public fields.
   */
  private ItemMyLiveAnimalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llImgOrVideoRootView, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull RelativeLayout rlRootView,
      @NonNull ShapeableImageView sivUserImage, @NonNull TextView tvComments,
      @NonNull TextView tvMarketAddress, @NonNull TextView tvMarketName,
      @NonNull TextView tvPushTitle, @NonNull TextView tvTime, @NonNull TextView tvVarieties,
      @NonNull TextView tvVarietiesType) {
    this.rootView = rootView;
    this.ivVipTag = ivVipTag;
    this.llImgOrVideoRootView = llImgOrVideoRootView;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvComments = tvComments;
    this.tvMarketAddress = tvMarketAddress;
    this.tvMarketName = tvMarketName;
    this.tvPushTitle = tvPushTitle;
    this.tvTime = tvTime;
    this.tvVarieties = tvVarieties;
    this.tvVarietiesType = tvVarietiesType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so root layout params from the layout are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind then wraps. Attaching,
    // when requested, is a separate addView call on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_live_animals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveAnimalsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Only the first missing view in this order is reported. If both ll_line1 and tv_time were
    // absent, the message would name "llLine1", and the later lookups would not run.
    missingId: {
      missingId = "ivVipTag";
      ImageView ivVipTag = (ImageView) rootView.findViewById(R.id.iv_vipTag);
      if (ivVipTag == null) {
        break missingId;
      }

      missingId = "llImgOrVideoRootView";
      // The cast requires a LinearLayout under this ID; another view class throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout llImgOrVideoRootView = (LinearLayout) rootView.findViewById(R.id.ll_imgOrVideoRootView);
      if (llImgOrVideoRootView == null) {
        break missingId;
      }

      missingId = "llLine1";
      LinearLayout llLine1 = (LinearLayout) rootView.findViewById(R.id.ll_line1);
      if (llLine1 == null) {
        break missingId;
      }

      missingId = "llLine2";
      LinearLayout llLine2 = (LinearLayout) rootView.findViewById(R.id.ll_line2);
      if (llLine2 == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = (ShapeableImageView) rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvComments";
      TextView tvComments = (TextView) rootView.findViewById(R.id.tv_comments);
      if (tvComments == null) {
        break missingId;
      }

      missingId = "tvMarketAddress";
      TextView tvMarketAddress = (TextView) rootView.findViewById(R.id.tv_marketAddress);
      if (tvMarketAddress == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = (TextView) rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvPushTitle";
      TextView tvPushTitle = (TextView) rootView.findViewById(R.id.tv_pushTitle);
      if (tvPushTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvVarieties";
      TextView tvVarieties = (TextView) rootView.findViewById(R.id.tv_varieties);
      if (tvVarieties == null) {
        break missingId;
      }

      missingId = "tvVarietiesType";
      // Unlike the other IDs, this resource ID uses an underscore before type, while the reported
      // and field name is "tvVarietiesType".
      TextView tvVarietiesType = (TextView) rootView.findViewById(R.id.tv_varieties_type);
      if (tvVarietiesType == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view. The root passed to bind must be a
      // RelativeLayout.
      return new ItemMyLiveAnimalsBinding((RelativeLayout) rootView, ivVipTag, llImgOrVideoRootView,
          llLine1, llLine2, rlRootView, sivUserImage, tvComments, tvMarketAddress, tvMarketName,
          tvPushTitle, tvTime, tvVarieties, tvVarietiesType);
    }
    // The string appended is the binding field name, not the resource ID, for example
    // "tvVarietiesType" rather than tv_varieties_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
