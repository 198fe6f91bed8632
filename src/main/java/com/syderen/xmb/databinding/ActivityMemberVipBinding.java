/*
 * Holds typed references to the views of the member VIP layout, so callers reach them without
 * looking each one up again. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child view and throws a NullPointerException that names the first one it
 * cannot find. When every view is found, bind stores them in a new instance, and getRoot returns
 * the top RelativeLayout.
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

public final class ActivityMemberVipBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root it is given to RelativeLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVipBtn;

  private ActivityMemberVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvVipBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvVipBtn = tvVipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so parent only supplies layout parameters.
    // Attaching happens on the next lines, and parent must not be null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_member_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberVipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaves the block with the field name of the first view that is not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.tv_vipBtn;
      TextView tvVipBtn = rootView.findViewById(id);
      if (tvVipBtn == null) {
        missingId = "tvVipBtn";
        break missingId;
      }

      return new ActivityMemberVipBinding((RelativeLayout) rootView, ivBack, tvVipBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
