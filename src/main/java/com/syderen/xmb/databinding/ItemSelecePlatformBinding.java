/*
 * Holds the three child views of the item_selece_platform layout under a LinearLayout root: an
 * ImageView, a nested LinearLayout and a TextView. Either inflate overload loads the layout
 * unattached and passes its root to bind. bind finds each child by id in declaration order and
 * builds the binding only if all three exist.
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

public final class ItemSelecePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIsCheck;

  @NonNull
  public final LinearLayout vLayout;

  @NonNull
  public final TextView vName;

  private ItemSelecePlatformBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIsCheck,
      @NonNull LinearLayout vLayout, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vIsCheck = vIsCheck;
    this.vLayout = vLayout;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so the view handed to bind is
    // always this item's root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_selece_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecePlatformBinding bind(@NonNull View rootView) {
    String missingId;
    // Stops at the first missing child. Without R.id.vLayout, vIsCheck is found, missingId becomes
    // "vLayout", and vName is never looked up.
    missingId: {
      missingId = "vIsCheck";
      ImageView vIsCheck = rootView.findViewById(R.id.vIsCheck);
      if (vIsCheck == null) {
        break missingId;
      }

      missingId = "vLayout";
      LinearLayout vLayout = rootView.findViewById(R.id.vLayout);
      if (vLayout == null) {
        break missingId;
      }

      missingId = "vName";
      TextView vName = rootView.findViewById(R.id.vName);
      if (vName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemSelecePlatformBinding((LinearLayout) rootView, vIsCheck, vLayout, vName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
