/*
 * Holds the three TextViews of the item_simplecar layout under a LinearLayout root. The inflate
 * overloads load the layout without attaching it, add it to a parent when asked, and pass the root
 * to bind. bind resolves the children in declaration order, and the binding exists only if all
 * three are found.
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

public final class ItemSimplecarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvReturnCars;

  private ItemSimplecarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArriveDate,
      @NonNull TextView tvCarNo, @NonNull TextView tvReturnCars) {
    this.rootView = rootView;
    this.tvArriveDate = tvArriveDate;
    this.tvCarNo = tvCarNo;
    this.tvReturnCars = tvReturnCars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplecarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the view handed to bind is always this
    // item's root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simplecar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplecarBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if tv_carNo is missing, tvArriveDate is found, missingId becomes "tvCarNo",
    // tv_returnCars is never searched, and the exception reads "Missing required view with ID:
    // tvCarNo".
    missingId: {
      missingId = "tvArriveDate";
      TextView tvArriveDate = rootView.findViewById(R.id.tv_arriveDate);
      if (tvArriveDate == null) {
        break missingId;
      }

      missingId = "tvCarNo";
      TextView tvCarNo = rootView.findViewById(R.id.tv_carNo);
      if (tvCarNo == null) {
        break missingId;
      }

      missingId = "tvReturnCars";
      TextView tvReturnCars = rootView.findViewById(R.id.tv_returnCars);
      if (tvReturnCars == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemSimplecarBinding((LinearLayout) rootView, tvArriveDate, tvCarNo, tvReturnCars);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
