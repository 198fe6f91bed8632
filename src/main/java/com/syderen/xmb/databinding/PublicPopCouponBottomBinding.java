/*
 * Wraps the bottom coupon pop-up layout, which has a LinearLayout root. inflate builds the tree
 * from R.layout.public_pop_coupon_bottom, attaches it on request, and hands the root to bind. bind
 * resolves six children by ID (two ImageViews, a RecyclerView, a RelativeLayout and two TextViews)
 * and calls the private constructor only when all six are found. Each public field of an instance
 * is therefore a non-null view from the same tree, and getRoot returns the bound LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class PublicPopCouponBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final RelativeLayout relativeMenu;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  private PublicPopCouponBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageDone,
      @NonNull RecyclerView recycleContent, @NonNull RelativeLayout relativeMenu,
      @NonNull TextView tv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageDone = imageDone;
    this.recycleContent = recycleContent;
    this.relativeMenu = relativeMenu;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPopCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicPopCouponBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters come from it. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.public_pop_coupon_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPopCouponBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "imageClose";
      ImageView imageClose = rootView.findViewById(R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      missing = "imageDone";
      ImageView imageDone = rootView.findViewById(R.id.image_done);
      if (imageDone == null) {
        break missingId;
      }

      missing = "recycleContent";
      RecyclerView recycleContent = rootView.findViewById(R.id.recycle_content);
      if (recycleContent == null) {
        break missingId;
      }

      missing = "relativeMenu";
      RelativeLayout relativeMenu = rootView.findViewById(R.id.relative_menu);
      if (relativeMenu == null) {
        break missingId;
      }

      missing = "tv";
      // Like every lookup here, this one searches the root and all its descendants, so a view with
      // the tv ID anywhere in the tree satisfies it.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missing = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayout, or ClassCastException is thrown
      // after all lookups have passed.
      return new PublicPopCouponBottomBinding((LinearLayout) rootView, imageClose, imageDone,
          recycleContent, relativeMenu, tv, tvTitle);
    }
    // The message names the first view that failed. For example, if imageClose and imageDone exist
    // but recycle_content does not, it reads "Missing required view with ID: recycleContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
