/*
 * Binds the item_access layout, whose root is the app's SwipeMenuLayout, to eight typed child
 * views. inflate builds the layout and passes its root to bind, and bind can also be called on an
 * existing root. bind finds each child by ID in a fixed order and constructs the binding only if
 * all of them are present. Otherwise it throws a NullPointerException naming the first missing
 * one.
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

public final class ItemAccessBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout rather than a plain layout class. bind casts the root to it, so the
   * layout's top-level element must be that class.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llDelete;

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

  @NonNull
  public final TextView untie;

  /**
   * Private. Only bind calls it, and only after all eight lookups succeed, which is what makes
   * every field non-null. Five of the arguments are TextViews, so their order must match the
   * fields exactly.
   */
  private ItemAccessBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llDelete, @NonNull TextView tvAge, @NonNull TextView tvRfid,
      @NonNull TextView tvRootType, @NonNull TextView tvTag, @NonNull TextView tvType,
      @NonNull TextView untie) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llDelete = llDelete;
    this.tvAge = tvAge;
    this.tvRfid = tvRfid;
    this.tvRootType = tvRootType;
    this.tvTag = tvTag;
    this.tvType = tvType;
    this.untie = untie;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned view is
    // the item root itself, which bind then casts and searches.
    View root = inflater.inflate(R.layout.item_access, parent, false);
    // Adding the root is a separate step. A true flag requires a non-null parent, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so the exception can report which view is missing.
    String missingId;
    // A break leaves this block with missingId set to the view whose lookup returned null. If
    // tv_rfid is absent, for example, the message names "tvRfid" and the remaining lookups are not
    // run.
    missingId: {
      missingId = "ivNext";
      // findViewById searches the root and all its descendants. A view of the wrong type under
      // this ID fails the cast with ClassCastException instead of the missing-view error.
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "llDelete";
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(R.id.ll_delete);
      if (llDelete == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = (TextView) rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvRfid";
      TextView tvRfid = (TextView) rootView.findViewById(R.id.tv_rfid);
      if (tvRfid == null) {
        break missingId;
      }

      missingId = "tvRootType";
      TextView tvRootType = (TextView) rootView.findViewById(R.id.tv_root_type);
      if (tvRootType == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "untie";
      TextView untie = (TextView) rootView.findViewById(R.id.untie);
      if (untie == null) {
        break missingId;
      }

      // All eight views are known to be non-null here. The root cast to SwipeMenuLayout happens
      // last, so a wrong root type surfaces only after the child lookups have passed.
      return new ItemAccessBinding((SwipeMenuLayout) rootView, ivNext, llDelete, tvAge, tvRfid,
          tvRootType, tvTag, tvType, untie);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
