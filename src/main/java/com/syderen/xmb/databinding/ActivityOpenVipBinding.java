/*
 * Exposes the activity_open_vip layout through typed fields: a root LinearLayout, a TitleView and
 * three TextViews. inflate creates the tree and delegates to bind, which finds each child in order
 * and throws NullPointerException naming the first absent one rather than returning a partial
 * binding.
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
import com.syderen.xmb.views.TitleView;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView vOpenVipBt;

  @NonNull
  public final TextView vPriceTv;

  @NonNull
  public final TextView vipPriceTv;

  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull TitleView tvTitleView,
      @NonNull TextView vOpenVipBt, @NonNull TextView vPriceTv, @NonNull TextView vipPriceTv) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
    this.vOpenVipBt = vOpenVipBt;
    this.vPriceTv = vPriceTv;
    this.vipPriceTv = vipPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent before bind runs, so the view getRoot
   * returns already has a parent.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "vOpenVipBt";
      // R.id.vOpenVipBt, R.id.vPriceTv and R.id.vipPriceTv match their field names exactly, unlike
      // underscore-style ids such as tv_titleView.
      TextView vOpenVipBt = rootView.findViewById(R.id.vOpenVipBt);
      if (vOpenVipBt == null) {
        break missingId;
      }

      missingId = "vPriceTv";
      TextView vPriceTv = rootView.findViewById(R.id.vPriceTv);
      if (vPriceTv == null) {
        break missingId;
      }

      missingId = "vipPriceTv";
      TextView vipPriceTv = rootView.findViewById(R.id.vipPriceTv);
      if (vipPriceTv == null) {
        break missingId;
      }

      // The three TextViews share a type, so only this argument order keeps each field pointing at
      // its own view.
      return new ActivityOpenVipBinding((LinearLayout) rootView, tvTitleView, vOpenVipBt, vPriceTv,
          vipPriceTv);
    }
    // For example, a missing vipPriceTv view gives "Missing required view with ID: vipPriceTv"
    // after the other three lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
