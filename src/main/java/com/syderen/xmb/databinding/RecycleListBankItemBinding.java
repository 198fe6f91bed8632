/*
 * Wraps the bank list item layout: a RelativeLayout root containing a CheckBox, an inner
 * RelativeLayout and two TextViews. inflate builds the tree from R.layout.recycle_list_bank_item,
 * attaches it when asked, and passes the root to bind. bind resolves the four children by ID in
 * order and builds the binding only if all exist, so its fields are never null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class RecycleListBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rbInside;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private RecycleListBankItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox rbInside,
      @NonNull RelativeLayout relative, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rbInside = rbInside;
    this.relative = relative;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleListBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleListBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout parameters without adopting it. Attachment follows
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_list_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleListBankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with it.
    String missing;
    missingId: {
      missing = "rbInside";
      // The result is assigned to a CheckBox variable, so the view with rb_inside must be a
      // CheckBox or a subclass, or the assignment throws ClassCastException.
      CheckBox rbInside = rootView.findViewById(R.id.rb_inside);
      if (rbInside == null) {
        break missingId;
      }

      missing = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missing = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missing = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new RecycleListBankItemBinding((RelativeLayout) rootView, rbInside, relative, tvName,
          tvType);
    }
    // The message names the first absent view. For example, rbInside and relative found but
    // tv_name absent reports tvName, and tvType is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
