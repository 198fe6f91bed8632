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

public final class DialogContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvRemindContent;

  private DialogContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOk,
      @NonNull TextView tvRemindContent) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvRemindContent = tvRemindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params while letting one code path serve both attach modes.
    View root = inflater.inflate(R.layout.dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ivOk";
      ImageView ivOk = rootView.findViewById(R.id.iv_ok);
      if (ivOk == null) {
        break missingId;
      }

      missingId = "tvRemindContent";
      // tv_remindContent is the same ID other dialog layouts use, but the lookup only sees views
      // under this rootView.
      TextView tvRemindContent = rootView.findViewById(R.id.tv_remindContent);
      if (tvRemindContent == null) {
        break missingId;
      }

      return new DialogContractBinding((LinearLayout) rootView, ivOk, tvRemindContent);
    }
    // For example, a layout with iv_ok but no tv_remindContent yields a message ending in
    // tvRemindContent, which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
