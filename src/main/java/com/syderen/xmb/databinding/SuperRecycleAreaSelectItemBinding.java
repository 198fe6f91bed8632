/*
 * Binds the super_recycle_area_select_item layout, a LinearLayout root holding a RelativeLayout
 * and a TextView. Either inflate overload hands the tree to bind, which resolves relative, then
 * tvName, and throws naming the first one absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class SuperRecycleAreaSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvName;

  private SuperRecycleAreaSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleAreaSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleAreaSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a manual addView means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.super_recycle_area_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleAreaSelectItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress, so a break reports exactly the view that
    // returned null.
    missingId: {
      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root other than LinearLayout fails with ClassCastException at this cast.
      return new SuperRecycleAreaSelectItemBinding((LinearLayout) rootView, relative, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
