/*
 * Wraps one inflated list-row layout and gives typed access to its three text views. Callers
 * either inflate the layout through an inflate overload or hand an existing view to bind. Both
 * paths end in bind, which looks up each child once and fails fast if one is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemMineIntegralListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; typed as LinearLayout because bind casts the root
   * view to that class, so a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegralTime;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvIntegralValue;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemMineIntegralListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegralTime, @NonNull TextView tvIntegralTitle,
      @NonNull TextView tvIntegralValue) {
    this.rootView = rootView;
    this.tvIntegralTime = tvIntegralTime;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvIntegralValue = tvIntegralValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the layout's root are not resolved against any
    // container, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent. Attaching is done by hand below, and attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIntegralListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // For example, if tv_integralTitle is absent, the break leaves missingId at "tvIntegralTitle",
    // tvIntegralValue is never looked up, and the exception below names that field.
    missingId: {
      missingId = "tvIntegralTime";
      TextView tvIntegralTime = (TextView) rootView.findViewById(R.id.tv_integralTime);
      if (tvIntegralTime == null) {
        break missingId;
      }

      missingId = "tvIntegralTitle";
      TextView tvIntegralTitle = (TextView) rootView.findViewById(R.id.tv_integralTitle);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      missingId = "tvIntegralValue";
      TextView tvIntegralValue = (TextView) rootView.findViewById(R.id.tv_integralValue);
      if (tvIntegralValue == null) {
        break missingId;
      }

      return new ItemMineIntegralListBinding((LinearLayout) rootView, tvIntegralTime,
          tvIntegralTitle, tvIntegralValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
