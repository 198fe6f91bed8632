/*
 * Binds item_header_pasture_info to typed fields; it is a LinearLayout-rooted layout with two
 * nested LinearLayouts and four TextViews. inflate builds the tree and delegates to bind, and bind
 * can also be called on a tree inflated elsewhere. bind checks the six views in declaration order.
 * It either returns a complete binding or throws for the first view it cannot find.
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

public final class ItemHeaderPastureInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, matching the cast in bind; its name only mirrors the resource ID
   * R.id.RelativeLayout.
   */
  @NonNull
  public final LinearLayout RelativeLayout;

  @NonNull
  public final LinearLayout llPastureTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCultivateType;

  @NonNull
  public final TextView tvPastureArea;

  @NonNull
  public final TextView tvPastureNature;

  private ItemHeaderPastureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayout, @NonNull LinearLayout llPastureTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvCultivateType,
      @NonNull TextView tvPastureArea, @NonNull TextView tvPastureNature) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.llPastureTitle = llPastureTitle;
    this.tvAddress = tvAddress;
    this.tvCultivateType = tvCultivateType;
    this.tvPastureArea = tvPastureArea;
    this.tvPastureNature = tvPastureNature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPastureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPastureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only contributes layout parameters. The
    // optional addView afterwards does the attaching, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_pasture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPastureInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // Every failed lookup breaks out to the throw below, with missing set just before it, so a
    // returned binding never holds a null view. If only tv_pastureArea were absent, the first four
    // lookups pass, missing becomes "tvPastureArea" and the exception reports that name.
    missingId: {
      missing = "RelativeLayout";
      LinearLayout RelativeLayout = (LinearLayout) rootView.findViewById(R.id.RelativeLayout);
      if (RelativeLayout == null) {
        break missingId;
      }

      missing = "llPastureTitle";
      LinearLayout llPastureTitle = (LinearLayout) rootView.findViewById(R.id.ll_pastureTitle);
      if (llPastureTitle == null) {
        break missingId;
      }

      missing = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missing = "tvCultivateType";
      TextView tvCultivateType = (TextView) rootView.findViewById(R.id.tv_cultivateType);
      if (tvCultivateType == null) {
        break missingId;
      }

      missing = "tvPastureArea";
      TextView tvPastureArea = (TextView) rootView.findViewById(R.id.tv_pastureArea);
      if (tvPastureArea == null) {
        break missingId;
      }

      missing = "tvPastureNature";
      TextView tvPastureNature = (TextView) rootView.findViewById(R.id.tv_pastureNature);
      if (tvPastureNature == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. A tree with another root
      // type fails here with a ClassCastException rather than the missing-view message.
      return new ItemHeaderPastureInfoBinding((LinearLayout) rootView, RelativeLayout,
          llPastureTitle, tvAddress, tvCultivateType, tvPastureArea, tvPastureNature);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
