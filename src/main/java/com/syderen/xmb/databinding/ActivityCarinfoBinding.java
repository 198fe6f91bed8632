/*
 * Binds the activity_carinfo layout, holding nine views: four ImageViews, a RecyclerView, three
 * TextViews and a TitleView. bind looks up each one by resource ID in a fixed order, stops at the
 * first one absent and throws, so a returned instance has every field filled. inflate only adds
 * the step of creating the view tree and optionally attaching it to a parent. The fields are final
 * and public, so callers read the views directly and the set cannot change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

/**
 * 车辆信息
 */
public final class ActivityCarinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final ImageView imgLicenseHead;

  @NonNull
  public final ImageView imgTransPort;

  @NonNull
  public final ImageView imgTransPortHead;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarStartDate;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityCarinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLicense,
      @NonNull ImageView imgLicenseHead, @NonNull ImageView imgTransPort,
      @NonNull ImageView imgTransPortHead, @NonNull RecyclerView recycleView,
      @NonNull TextView tvArriveDate, @NonNull TextView tvCarNo, @NonNull TextView tvCarStartDate,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.imgLicense = imgLicense;
    this.imgLicenseHead = imgLicenseHead;
    this.imgTransPort = imgTransPort;
    this.imgTransPortHead = imgTransPortHead;
    this.recycleView = recycleView;
    this.tvArriveDate = tvArriveDate;
    this.tvCarNo = tvCarNo;
    this.tvCarStartDate = tvCarStartDate;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view tree is created detached, and the
    // caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides which views exist. A view in it with a matching ID but a
    // different class makes the typed assignment in bind throw ClassCastException instead of
    // reporting a missing view.
    View root = inflater.inflate(R.layout.activity_carinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarinfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report the first missing view.
    String missingId;
    // The labeled block turns each failed lookup into a jump straight to the throw, which skips
    // every later lookup and the constructor call.
    missingId: {
      missingId = "imgLicense";
      ImageView imgLicense = rootView.findViewById(R.id.img_license);
      if (imgLicense == null) {
        break missingId;
      }

      missingId = "imgLicenseHead";
      ImageView imgLicenseHead = rootView.findViewById(R.id.img_licenseHead);
      if (imgLicenseHead == null) {
        break missingId;
      }

      missingId = "imgTransPort";
      ImageView imgTransPort = rootView.findViewById(R.id.img_transPort);
      if (imgTransPort == null) {
        break missingId;
      }

      missingId = "imgTransPortHead";
      ImageView imgTransPortHead = rootView.findViewById(R.id.img_transPortHead);
      if (imgTransPortHead == null) {
        break missingId;
      }

      missingId = "recycleView";
      // findViewById returns the first match in a pre-order walk of the tree, so if the
      // recycleView ID appears twice, the first occurrence is bound.
      RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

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

      missingId = "tvCarStartDate";
      TextView tvCarStartDate = rootView.findViewById(R.id.tv_carStartDate);
      if (tvCarStartDate == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them share a type,
      // so swapping two TextViews here would still compile.
      return new ActivityCarinfoBinding((LinearLayout) rootView, imgLicense, imgLicenseHead,
          imgTransPort, imgTransPortHead, recycleView, tvArriveDate, tvCarNo, tvCarStartDate,
          tvTitleView);
    }
    // Example: if img_transPort is absent, the message is "Missing required view with ID:
    // imgTransPort" and the six lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
