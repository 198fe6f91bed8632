/*
 * Gives typed access to the views of the item_stay_inspection layout. It uses the same eight IDs,
 * view types and checks as the delivery item holder. inflate builds the layout from a
 * LayoutInflater and hands the root to bind. bind finds each child by ID, in declaration order,
 * and either returns a fully filled instance or throws on the first view that is absent. The
 * constructor is private, so bind is the only way to get an instance with all fields non-null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStayInspectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so this layout's root has
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHookStatus;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * Because findViewById checks the root as well as its descendants, this can be the root itself
   * when the root has the rl_rootView ID.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvLiveMoney;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null views.
   */
  private ItemStayInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHookStatus, @NonNull ImageView ivVipTag,
      @NonNull RelativeLayout rlRootView, @NonNull ShapeableImageView sivUserImage,
      @NonNull TextView tvLiveMoney, @NonNull TextView tvLiveNum, @NonNull TextView tvName,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivHookStatus = ivHookStatus;
    this.ivVipTag = ivVipTag;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvLiveMoney = tvLiveMoney;
    this.tvLiveNum = tvLiveNum;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStayInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStayInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_stay_inspection, parent, false);
    // With attachToParent true, a null parent fails here, so callers that attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStayInspectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "ivHookStatus";
      ImageView ivHookStatus = rootView.findViewById(R.id.iv_hookStatus);
      if (ivHookStatus == null) {
        break missingId;
      }

      missingId = "ivVipTag";
      ImageView ivVipTag = rootView.findViewById(R.id.iv_vipTag);
      if (ivVipTag == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvLiveMoney";
      TextView tvLiveMoney = rootView.findViewById(R.id.tv_liveMoney);
      if (tvLiveMoney == null) {
        break missingId;
      }

      missingId = "tvLiveNum";
      TextView tvLiveNum = rootView.findViewById(R.id.tv_liveNum);
      if (tvLiveNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRealName";
      TextView tvRealName = rootView.findViewById(R.id.tv_realName);
      if (tvRealName == null) {
        break missingId;
      }

      // Only runs if no lookup broke out of the block, so the throw below is skipped.
      return new ItemStayInspectionBinding((RelativeLayout) rootView, ivHookStatus, ivVipTag,
          rlRootView, sivUserImage, tvLiveMoney, tvLiveNum, tvName, tvRealName);
    }
    // The text uses the field name recorded just before the failed lookup. For example, a missing
    // tv_Name yields "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
