/*
 * Keeps direct references to the views of the super_recycle_marketing_item layout, so a caller can
 * fill one row without repeating lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up thirteen child views by ID and stops at the first one that is
 * absent. When all are found, it wraps them with the root in one instance whose fields never
 * change. The root must be a LinearLayout, because bind casts it to that class.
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

public final class SuperRecycleMarketingItemBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView VCcsc;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconRightarrow;

  @NonNull
  public final ImageView imgAddr;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed as LinearLayout here, while the store row's binding types the same re_map ID as
   * RelativeLayout, so code shared between the two rows must not assume one class for it.
   */
  @NonNull
  public final LinearLayout reMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final ImageView vImg;

  @NonNull
  public final TextView vZs;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private SuperRecycleMarketingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView VCcsc,
      @NonNull TextView distance, @NonNull ImageView iconPhone, @NonNull ImageView iconRightarrow,
      @NonNull ImageView imgAddr, @NonNull LinearLayout linear, @NonNull LinearLayout reMap,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonPhone, @NonNull ImageView vImg, @NonNull TextView vZs) {
    this.rootView = rootView;
    this.VCcsc = VCcsc;
    this.distance = distance;
    this.iconPhone = iconPhone;
    this.iconRightarrow = iconRightarrow;
    this.imgAddr = imgAddr;
    this.linear = linear;
    this.reMap = reMap;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.vImg = vImg;
    this.vZs = vZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleMarketingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes have no container to resolve
    // against and are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleMarketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the inflated root, not the parent, is returned, while
    // a non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.super_recycle_marketing_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleMarketingItemBinding bind(@NonNull View rootView) {
    // Set to the field name just before each lookup, so a break leaves it naming the view that
    // failed.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below; the only normal exit
    // from the block is its final return.
    missingId: {
      missingId = "VCcsc";
      // findViewById searches rootView and its descendants, and the cast throws ClassCastException
      // if this ID belongs to a view of another class.
      TextView VCcsc = (TextView) rootView.findViewById(R.id.VCcsc);
      if (VCcsc == null) {
        break missingId;
      }

      missingId = "distance";
      TextView distance = (TextView) rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "iconPhone";
      ImageView iconPhone = (ImageView) rootView.findViewById(R.id.icon_phone);
      if (iconPhone == null) {
        break missingId;
      }

      missingId = "iconRightarrow";
      ImageView iconRightarrow = (ImageView) rootView.findViewById(R.id.icon_rightarrow);
      if (iconRightarrow == null) {
        break missingId;
      }

      missingId = "imgAddr";
      ImageView imgAddr = (ImageView) rootView.findViewById(R.id.img_addr);
      if (imgAddr == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "reMap";
      LinearLayout reMap = (LinearLayout) rootView.findViewById(R.id.re_map);
      if (reMap == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPersonName";
      TextView tvPersonName = (TextView) rootView.findViewById(R.id.tv_personName);
      if (tvPersonName == null) {
        break missingId;
      }

      missingId = "tvPersonPhone";
      TextView tvPersonPhone = (TextView) rootView.findViewById(R.id.tv_personPhone);
      if (tvPersonPhone == null) {
        break missingId;
      }

      missingId = "vImg";
      ImageView vImg = (ImageView) rootView.findViewById(R.id.vImg);
      if (vImg == null) {
        break missingId;
      }

      missingId = "vZs";
      TextView vZs = (TextView) rootView.findViewById(R.id.vZs);
      if (vZs == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view passed to bind has a root that is
      // not a LinearLayout.
      return new SuperRecycleMarketingItemBinding((LinearLayout) rootView, VCcsc, distance,
          iconPhone, iconRightarrow, imgAddr, linear, reMap, tvAddress, tvName, tvPersonName,
          tvPersonPhone, vImg, vZs);
    }
    // Reached only through a break, and the message uses the field name rather than the resource
    // name: if tv_name is absent but every earlier ID is found, the message reads Missing required
    // view with ID: tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
