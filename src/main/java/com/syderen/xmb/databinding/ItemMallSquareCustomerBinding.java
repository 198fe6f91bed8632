/*
 * Binds the item_mall_square_customer row: a LinearLayout root with two text views and a divider
 * view. inflate creates the layout and passes the root to bind. bind looks up the three views and
 * builds the object only when all are present. Callers then read and change the row through its
 * final fields.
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

public final class ItemMallSquareCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvMacket;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Called only by bind, after all three lookups return non-null.
   */
  private ItemMallSquareCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomTitle, @NonNull TextView tvMacket, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCustomTitle = tvCustomTitle;
    this.tvMacket = tvMacket;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSquareCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSquareCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only sets layout params, and attaching
    // waits for the next step.
    View root = inflater.inflate(R.layout.item_mall_square_customer, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSquareCustomerBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Lookups stop at the first null. Example: if tv_macket is absent, tvCustomTitle is found but
    // thrown away, vLine is never looked up, and the message ends in tvMacket.
    missingId: {
      missingId = "tvCustomTitle";
      TextView tvCustomTitle = rootView.findViewById(R.id.tv_customTitle);
      if (tvCustomTitle == null) {
        break missingId;
      }

      missingId = "tvMacket";
      TextView tvMacket = rootView.findViewById(R.id.tv_macket);
      if (tvMacket == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMallSquareCustomerBinding((LinearLayout) rootView, tvCustomTitle, tvMacket,
          vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
