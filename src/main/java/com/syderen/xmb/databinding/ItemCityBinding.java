/*
 * Binds the item_city layout, a LinearLayout root with two looked-up views, llCityRootView and
 * tvCityIndex; bind checks llCityRootView first, then tvCityIndex, and throws a
 * NullPointerException naming whichever is first missing.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llCityRootView;

  @NonNull
  public final TextView tvCityIndex;

  @NonNull
  private final LinearLayout rootView;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCityRootView,
      @NonNull TextView tvCityIndex) {
    this.rootView = rootView;
    this.llCityRootView = llCityRootView;
    this.tvCityIndex = tvCityIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root; if attachToParent is true,
    // parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llCityRootView";
      LinearLayout llCityRootView = rootView.findViewById(R.id.ll_cityRootView);
      if (llCityRootView == null) {
        break missingId;
      }

      missingId = "tvCityIndex";
      TextView tvCityIndex = rootView.findViewById(R.id.tv_cityIndex);
      if (tvCityIndex == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise ClassCastException
      // follows even though both lookups succeeded.
      return new ItemCityBinding((LinearLayout) rootView, llCityRootView, tvCityIndex);
    }
    // If only tv_cityIndex is absent, llCityRootView resolves, the second lookup breaks, and the
    // message ends with "tvCityIndex".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
