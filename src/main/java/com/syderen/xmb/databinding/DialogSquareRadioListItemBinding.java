/*
 * Binds the dialog_square_radio_list_item layout: a LinearLayout root with an ImageView, a
 * TextView and a divider view. Callers inflate it through either overload or hand an existing view
 * to bind. bind requires all three IDs and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class DialogSquareRadioListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadioOk;

  @NonNull
  public final TextView tvRadioDes;

  /**
   * Held as a plain View, so any view type with ID v_divider passes the lookup, and
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View vDivider;

  private DialogSquareRadioListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRadioOk, @NonNull TextView tvRadioDes, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivRadioOk = ivRadioOk;
    this.tvRadioDes = tvRadioDes;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquareRadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquareRadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching happens in the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_square_radio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquareRadioListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Order of checks is iv_radioOk, tv_radioDes, v_divider. If the first two are both missing,
    // only "ivRadioOk" appears in the message.
    missingId: {
      missingId = "ivRadioOk";
      ImageView ivRadioOk = rootView.findViewById(R.id.iv_radioOk);
      if (ivRadioOk == null) {
        break missingId;
      }

      missingId = "tvRadioDes";
      TextView tvRadioDes = rootView.findViewById(R.id.tv_radioDes);
      if (tvRadioDes == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      return new DialogSquareRadioListItemBinding((LinearLayout) rootView, ivRadioOk, tvRadioDes,
          vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
