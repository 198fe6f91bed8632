/*
 * Gives typed, final references to a RelativeLayout and two TextViews from the
 * super_recycle_credit_rule_item layout. Either inflate overload builds the tree and hands its
 * root to bind. bind checks relative, tvNum and tvRight in that order and throws on the first one
 * missing.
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

public final class SuperRecycleCreditRuleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  private SuperRecycleCreditRuleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvNum, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleCreditRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleCreditRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs. The parent,
    // when given, still supplies layout parameters, and the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.super_recycle_credit_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleCreditRuleItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingName = "tvRight";
      // findViewById's result is cast to the local's type, so a view with this ID but of another
      // class throws ClassCastException here instead of reaching the missing-view path.
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new SuperRecycleCreditRuleItemBinding((RelativeLayout) rootView, relative, tvNum,
          tvRight);
    }
    // Reached only through break. For example, a root holding tv_num but no tv_right gives a
    // message ending in tvRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
