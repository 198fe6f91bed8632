/*
 * Binds the super_recycle_shop_main_list_item layout: a RelativeLayout root holding two
 * ImageViews, two RelativeLayouts and eight TextViews. inflate builds the view tree, may add it to
 * a given parent, and always finishes in bind. bind looks up the twelve children by ID in a fixed
 * order; the first missing one aborts with a NullPointerException that names it. On success, each
 * public field holds the matching live view, so one lookup per row is enough.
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

@SuppressWarnings("all")
public final class SuperRecycleShopMainListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePictureGoods;

  @NonNull
  public final ImageView imageTag;

  /**
   * Declared as a RelativeLayout, and bind looks it up with that type.
   */
  @NonNull
  public final RelativeLayout linearGoods;

  @NonNull
  public final RelativeLayout relativeIcon;

  @NonNull
  public final TextView tvCompanyGoods;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvTypeGoods;

  /**
   * Only bind constructs instances, and it passes twelve views it has already null-checked, plus
   * the root.
   */
  private SuperRecycleShopMainListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePictureGoods, @NonNull ImageView imageTag,
      @NonNull RelativeLayout linearGoods, @NonNull RelativeLayout relativeIcon,
      @NonNull TextView tvCompanyGoods, @NonNull TextView tvLogistic,
      @NonNull TextView tvNameGoods, @NonNull TextView tvPriceGoods,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSaleNum, @NonNull TextView tvSupply,
      @NonNull TextView tvTypeGoods) {
    this.rootView = rootView;
    this.imagePictureGoods = imagePictureGoods;
    this.imageTag = imageTag;
    this.linearGoods = linearGoods;
    this.relativeIcon = relativeIcon;
    this.tvCompanyGoods = tvCompanyGoods;
    this.tvLogistic = tvLogistic;
    this.tvNameGoods = tvNameGoods;
    this.tvPriceGoods = tvPriceGoods;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSaleNum = tvSaleNum;
    this.tvSupply = tvSupply;
    this.tvTypeGoods = tvTypeGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, typed as RelativeLayout to match the cast made there.
    return rootView;
  }

  @NonNull
  public static SuperRecycleShopMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root without parent layout params; the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleShopMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row, so bind receives the row's own
    // root; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.super_recycle_shop_main_list_item, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a parent is required
    // whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleShopMainListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String name;
    missingId: {
      name = "imagePictureGoods";
      ImageView imagePictureGoods = rootView.findViewById(R.id.image_picture_goods);
      if (imagePictureGoods == null) {
        break missingId;
      }

      name = "imageTag";
      ImageView imageTag = rootView.findViewById(R.id.image_tag);
      if (imageTag == null) {
        break missingId;
      }

      name = "linearGoods";
      // If a view with the ID linear_goods exists but is not a RelativeLayout, this assignment
      // throws ClassCastException; only an absent ID reaches the break below.
      RelativeLayout linearGoods = rootView.findViewById(R.id.linear_goods);
      if (linearGoods == null) {
        break missingId;
      }

      name = "relativeIcon";
      // Shares the RelativeLayout check with linearGoods; it must also be present, or bind stops
      // and names relativeIcon.
      RelativeLayout relativeIcon = rootView.findViewById(R.id.relative_icon);
      if (relativeIcon == null) {
        break missingId;
      }

      name = "tvCompanyGoods";
      TextView tvCompanyGoods = rootView.findViewById(R.id.tv_company_goods);
      if (tvCompanyGoods == null) {
        break missingId;
      }

      name = "tvLogistic";
      TextView tvLogistic = rootView.findViewById(R.id.tv_logistic);
      if (tvLogistic == null) {
        break missingId;
      }

      name = "tvNameGoods";
      TextView tvNameGoods = rootView.findViewById(R.id.tv_name_goods);
      if (tvNameGoods == null) {
        break missingId;
      }

      name = "tvPriceGoods";
      TextView tvPriceGoods = rootView.findViewById(R.id.tv_price_goods);
      if (tvPriceGoods == null) {
        break missingId;
      }

      name = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      name = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingId;
      }

      name = "tvSupply";
      TextView tvSupply = rootView.findViewById(R.id.tv_supply);
      if (tvSupply == null) {
        break missingId;
      }

      name = "tvTypeGoods";
      TextView tvTypeGoods = rootView.findViewById(R.id.tv_type_goods);
      if (tvTypeGoods == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException even after every child has been found.
      return new SuperRecycleShopMainListItemBinding((RelativeLayout) rootView, imagePictureGoods,
          imageTag, linearGoods, relativeIcon, tvCompanyGoods, tvLogistic, tvNameGoods,
          tvPriceGoods, tvPriceUnit, tvSaleNum, tvSupply, tvTypeGoods);
    }
    // For example, a layout with every ID except tv_type_goods passes the first eleven checks and
    // throws with tvTypeGoods, the last name set.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
