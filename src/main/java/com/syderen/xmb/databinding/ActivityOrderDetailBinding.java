/*
 * Collects typed references to the fourteen named views of the activity_order_detail layout (text
 * fields, images, relative containers, a RecyclerView and a LinearLayout) plus the root. Both
 * inflate overloads create the view tree and pass its root to bind, which resolves every child in
 * a fixed order and constructs the object only when none is missing. Callers then reach views
 * through the public final fields, which are assigned once and never change.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView pickAddress;

  @NonNull
  public final TextView pickPhone;

  @NonNull
  public final ImageView pickQrCode;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final RecyclerView superRecycle;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvPhoneAddress;

  /**
   * Private, so bind is the only way in; it reaches this call only after all fourteen lookups
   * returned non-null values, in the same order as the parameters.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView imagePicture,
      @NonNull LinearLayout llQrCode, @NonNull TextView pickAddress, @NonNull TextView pickPhone,
      @NonNull ImageView pickQrCode, @NonNull RelativeLayout relativeAddress,
      @NonNull RelativeLayout relativeRoot, @NonNull RecyclerView superRecycle,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvNameAddress,
      @NonNull TextView tvPhoneAddress) {
    this.rootView = rootView;
    this.content = content;
    this.image1 = image1;
    this.image2 = image2;
    this.imagePicture = imagePicture;
    this.llQrCode = llQrCode;
    this.pickAddress = pickAddress;
    this.pickPhone = pickPhone;
    this.pickQrCode = pickQrCode;
    this.relativeAddress = relativeAddress;
    this.relativeRoot = relativeRoot;
    this.superRecycle = superRecycle;
    this.tvDetailAddress = tvDetailAddress;
    this.tvNameAddress = tvNameAddress;
    this.tvPhoneAddress = tvPhoneAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to generate layout parameters; attachment is done
    // manually afterwards, so the returned root is always the inflated layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block replaces fourteen separate throws: each null lookup records a name and
    // breaks out, and the single throw after the block reports it.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        missingId = "image1";
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        missingId = "image2";
        break missingId;
      }

      // The message uses the field name, not the resource name: if image_picture is absent, this
      // throws "Missing required view with ID: imagePicture".
      id = R.id.image_picture;
      ImageView imagePicture = rootView.findViewById(id);
      if (imagePicture == null) {
        missingId = "imagePicture";
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        missingId = "llQrCode";
        break missingId;
      }

      id = R.id.pick_address;
      TextView pickAddress = rootView.findViewById(id);
      if (pickAddress == null) {
        missingId = "pickAddress";
        break missingId;
      }

      id = R.id.pick_phone;
      TextView pickPhone = rootView.findViewById(id);
      if (pickPhone == null) {
        missingId = "pickPhone";
        break missingId;
      }

      id = R.id.pick_qr_code;
      ImageView pickQrCode = rootView.findViewById(id);
      if (pickQrCode == null) {
        missingId = "pickQrCode";
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        missingId = "relativeAddress";
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
        break missingId;
      }

      // findViewById returns whatever type the target is assigned to, so a view with this ID that
      // is not a RecyclerView causes ClassCastException here instead of the missing-view
      // exception.
      id = R.id.super_recycle;
      RecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        missingId = "tvDetailAddress";
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = rootView.findViewById(id);
      if (tvNameAddress == null) {
        missingId = "tvNameAddress";
        break missingId;
      }

      id = R.id.tv_phone_address;
      TextView tvPhoneAddress = rootView.findViewById(id);
      if (tvPhoneAddress == null) {
        missingId = "tvPhoneAddress";
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root type makes this cast throw
      // after every child has been found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, content, image1, image2,
          imagePicture, llQrCode, pickAddress, pickPhone, pickQrCode, relativeAddress, relativeRoot,
          superRecycle, tvDetailAddress, tvNameAddress, tvPhoneAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
