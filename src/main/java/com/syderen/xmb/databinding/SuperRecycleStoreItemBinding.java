/*
 * Keeps direct references to the twelve required child views of the super_recycle_store_item
 * layout, so a row can be filled without repeated lookups. The inflate overloads create the tree
 * and pass its root to bind. bind checks each ID in a fixed order and throws on the first one that
 * is absent. Otherwise it builds one instance with fields that never change, and it requires the
 * root itself to be a LinearLayout.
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

public final class SuperRecycleStoreItemBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconRightarrow;

  @NonNull
  public final ImageView imgAddr;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * RelativeLayout in this row, whereas the marketing row's binding holds the same re_map ID as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout reMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPositionInfo;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private SuperRecycleStoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull ImageView iconPhone, @NonNull ImageView iconRightarrow, @NonNull ImageView imgAddr,
      @NonNull LinearLayout linear, @NonNull LinearLayout llPosition, @NonNull RelativeLayout reMap,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonPhone, @NonNull TextView tvPositionInfo) {
    this.rootView = rootView;
    this.distance = distance;
    this.iconPhone = iconPhone;
    this.iconRightarrow = iconRightarrow;
    this.imgAddr = imgAddr;
    this.linear = linear;
    this.llPosition = llPosition;
    this.reMap = reMap;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPositionInfo = tvPositionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root view is returned, while parent, when given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.super_recycle_store_item, parent, false);
    // Requires a non-null parent whenever this flag is true, because addView is then called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleStoreItemBinding bind(@NonNull View rootView) {
    // Names the lookup in progress, so after a break it tells the throw which view was missing.
    String missingId;
    // A break from any check skips the return at the end of this block and lands on the throw.
    missingId: {
      missingId = "distance";
      TextView distance = (TextView) rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "iconPhone";
      ImageView iconPhone = (ImageView) rootView.findViewById(R.id.icon_phone);
      if (iconPhone == null) {
        break missingId;
      }

      missingId = "iconRightarrow";
      ImageView iconRightarrow = (ImageView) rootView.findViewById(R.id.icon_rightarrow);
      if (iconRightarrow == null) {
        break missingId;
      }

      missingId = "imgAddr";
      ImageView imgAddr = (ImageView) rootView.findViewById(R.id.img_addr);
      if (imgAddr == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "llPosition";
      // If this ID exists but names a view that is not a LinearLayout, the cast fails with
      // ClassCastException rather than reaching the missing-view error.
      LinearLayout llPosition = (LinearLayout) rootView.findViewById(R.id.ll_position);
      if (llPosition == null) {
        break missingId;
      }

      missingId = "reMap";
      // Cast to RelativeLayout to match the field type, so a layout that declares re_map as
      // another class fails here.
      RelativeLayout reMap = (RelativeLayout) rootView.findViewById(R.id.re_map);
      if (reMap == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPersonName";
      TextView tvPersonName = (TextView) rootView.findViewById(R.id.tv_personName);
      if (tvPersonName == null) {
        break missingId;
      }

      missingId = "tvPersonPhone";
      TextView tvPersonPhone = (TextView) rootView.findViewById(R.id.tv_personPhone);
      if (tvPersonPhone == null) {
        break missingId;
      }

      missingId = "tvPositionInfo";
      TextView tvPositionInfo = (TextView) rootView.findViewById(R.id.tv_positionInfo);
      if (tvPositionInfo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so bind fails with ClassCastException on a root of
      // any other class.
      return new SuperRecycleStoreItemBinding((LinearLayout) rootView, distance, iconPhone,
          iconRightarrow, imgAddr, linear, llPosition, reMap, tvAddress, tvName, tvPersonName,
          tvPersonPhone, tvPositionInfo);
    }
    // Example: with ll_position absent and the five earlier IDs found, missingId holds llPosition
    // and the message is Missing required view with ID: llPosition.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
