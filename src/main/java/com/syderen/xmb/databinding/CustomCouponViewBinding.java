/*
 * Binds a coupon layout rooted in a RelativeLayout: an image, an inner RelativeLayout and five
 * text views are looked up once and kept as final fields. The one-argument inflate delegates to
 * the three-argument form, which inflates without attaching, optionally adds the root to the
 * parent, and passes it to bind. bind checks each id in field order and builds the instance only
 * after every lookup succeeds; otherwise it throws.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view binding class for the layout 'custom_coupon_view.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link CustomCouponViewBinding} object. To get an instance of this class, call {@link
 * CustomCouponViewBinding#inflate(LayoutInflater)}.
 */
@SuppressWarnings("unused")
public final class CustomCouponViewBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it with its narrower type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private CustomCouponViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageType,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView tvLimitTime,
      @NonNull TextView tvMoney, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.relativeRoot = relativeRoot;
    this.tvLimitTime = tvLimitTime;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout file's root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_coupon_view, parent, false);
    // Adding the view here, after inflating with attachToRoot false, keeps root pointing at the
    // inflated view rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCouponViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    // The labelled block acts as an early exit: each lookup first records its field name, so on a
    // break missingId names the view that failed, and the lookups after it are not run.
    missingId: {
      missingId = "imageType";
      ImageView imageType = rootView.findViewById(R.id.image_type);
      if (imageType == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      missingId = "tvLimitTime";
      TextView tvLimitTime = rootView.findViewById(R.id.tv_limit_time);
      if (tvLimitTime == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when every id is found.
      return new CustomCouponViewBinding((RelativeLayout) rootView, imageType, relativeRoot,
          tvLimitTime, tvMoney, tvRemark, tvStatus, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
