/*
 * Binds the super_recycle_bank_card_item layout, a RelativeLayout root with two nested
 * RelativeLayouts and three TextViews. The inflate overloads build the tree, and bind resolves the
 * five ids in order, throwing a NullPointerException that names the first id absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleBankCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.relative; findViewById also checks the root, so this equals rootView if the root
   * has that id.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnbind;

  private SuperRecycleBankCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeBack,
      @NonNull TextView tvCode, @NonNull TextView tvType, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.relative = relative;
    this.relativeBack = relativeBack;
    this.tvCode = tvCode;
    this.tvType = tvType;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment depends on the flag and needs a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.super_recycle_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleBankCardItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Worked case: if R.id.relative_back is missing, relative passes, missingId becomes
    // "relativeBack", and the break leads straight to the throw without looking up the three
    // TextViews.
    missingId: {
      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "relativeBack";
      RelativeLayout relativeBack = rootView.findViewById(R.id.relative_back);
      if (relativeBack == null) {
        break missingId;
      }

      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvUnbind";
      TextView tvUnbind = rootView.findViewById(R.id.tv_unbind);
      if (tvUnbind == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; this line runs only after all five children were
      // found.
      return new SuperRecycleBankCardItemBinding((RelativeLayout) rootView, relative, relativeBack,
          tvCode, tvType, tvUnbind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
