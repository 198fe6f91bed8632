/*
 * Binds the views of the item_lives layout under an AutoLinearLayout root: a CardView, an
 * ImageView, two AutoLinearLayouts and five TextViews. inflate builds the tree and passes it to
 * bind. bind checks each ID in turn and throws on the first absent one. The returned object holds
 * every view as a final public field, read directly by callers.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ItemLivesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CardView cdItem;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final AutoLinearLayout rlLeft;

  @NonNull
  public final AutoLinearLayout swipe;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvRootType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private ItemLivesBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView cdItem,
      @NonNull ImageView ivNext, @NonNull AutoLinearLayout rlLeft,
      @NonNull AutoLinearLayout swipe, @NonNull TextView tvAge, @NonNull TextView tvRfid,
      @NonNull TextView tvRootType, @NonNull TextView tvTag, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cdItem = cdItem;
    this.ivNext = ivNext;
    this.rlLeft = rlLeft;
    this.swipe = swipe;
    this.tvAge = tvAge;
    this.tvRfid = tvRfid;
    this.tvRootType = tvRootType;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so getRoot() is detached and has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, because attachment is false here. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivesBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    // Lookups follow the constructor's parameter order. Each sets missingId first, so a break
    // reports the failing field and skips the rest.
    missingId: {
      missingId = "cdItem";
      CardView cdItem = rootView.findViewById(R.id.cd_item);
      if (cdItem == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "rlLeft";
      AutoLinearLayout rlLeft = rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      missingId = "swipe";
      // The root is also an AutoLinearLayout, and findViewById checks the root itself, so if it
      // carries the swipe ID, swipe and getRoot() are the same view.
      AutoLinearLayout swipe = rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvRfid";
      TextView tvRfid = rootView.findViewById(R.id.tv_rfid);
      if (tvRfid == null) {
        break missingId;
      }

      missingId = "tvRootType";
      TextView tvRootType = rootView.findViewById(R.id.tv_root_type);
      if (tvRootType == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is an AutoLinearLayout.
      return new ItemLivesBinding((AutoLinearLayout) rootView, cdItem, ivNext, rlLeft, swipe,
          tvAge, tvRfid, tvRootType, tvTag, tvType);
    }
    // For example, a missing tv_root_type gives a message ending in tvRootType, the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
