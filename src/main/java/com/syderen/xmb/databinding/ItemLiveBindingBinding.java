/*
 * Binds the views of the item_live_binding layout under a SwipeMenuLayout root: an ImageView, two
 * layouts, a nested SwipeMenuLayout and six TextViews. The inflate methods produce the view tree
 * and bind resolves every child by ID. bind throws on the first ID it cannot find, so a returned
 * object has all ten fields set. Callers use getRoot to place the row and the fields to fill or
 * wire it.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.SwipeMenuLayout;
import com.wang.autolayout.AutoRelativeLayout;

public final class ItemLiveBindingBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final AutoRelativeLayout llName;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView untie;

  /**
   * Private, so the only way in is bind, which checks each reference before calling it.
   */
  private ItemLiveBindingBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llDelete, @NonNull AutoRelativeLayout llName,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvMale, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView untie) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llDelete = llDelete;
    this.llName = llName;
    this.swipeMenu = swipeMenu;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.untie = untie;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    // The ten lookups run in the constructor's parameter order. missingId is reassigned before
    // each one so that the exception names the view that failed.
    missingId: {
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "llDelete";
      LinearLayout llDelete = rootView.findViewById(R.id.ll_delete);
      if (llDelete == null) {
        break missingId;
      }

      missingId = "llName";
      AutoRelativeLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "swipeMenu";
      // findViewById tests the root before its children. If the root SwipeMenuLayout itself has
      // the swipeMenu ID, this field is the same object as getRoot().
      SwipeMenuLayout swipeMenu = rootView.findViewById(R.id.swipeMenu);
      if (swipeMenu == null) {
        break missingId;
      }

      missingId = "tvMale";
      TextView tvMale = rootView.findViewById(R.id.tv_male);
      if (tvMale == null) {
        break missingId;
      }

      missingId = "tvName";
      // A lookup returning the wrong view type fails with ClassCastException on assignment, not
      // with the null check.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "untie";
      TextView untie = rootView.findViewById(R.id.untie);
      if (untie == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, or the cast throws ClassCastException.
      return new ItemLiveBindingBinding((SwipeMenuLayout) rootView, ivNext, llDelete, llName,
          swipeMenu, tvMale, tvName, tvNum, tvTime, tvType, untie);
    }
    // For example, a layout without the untie ID passes the first nine checks and reports "untie".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
