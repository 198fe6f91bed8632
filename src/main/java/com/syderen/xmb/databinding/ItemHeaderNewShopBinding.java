/*
 * Binds the item_header_new_shop layout to typed fields; its root is a LinearLayout holding two
 * RecyclerViews, search views, images and a text field. Callers either inflate, which creates the
 * tree and passes it to bind, or call bind on a tree they already have. bind looks up the eight
 * child views in a fixed order and builds the binding only when all are found. The first view it
 * cannot find aborts the call with an exception naming it.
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

public final class ItemHeaderNewShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final ImageView sort1;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final ImageView vServiceBanner;

  @NonNull
  public final TextView viewSearch;

  @NonNull
  public final LinearLayout xlBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ItemHeaderNewShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearch, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvClass, @NonNull ImageView sort1, @NonNull TextView tvGuarantee,
      @NonNull ImageView vServiceBanner, @NonNull TextView viewSearch,
      @NonNull LinearLayout xlBtn) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.rvBrand = rvBrand;
    this.rvClass = rvClass;
    this.sort1 = sort1;
    this.tvGuarantee = tvGuarantee;
    this.vServiceBanner = vServiceBanner;
    this.viewSearch = viewSearch;
    this.xlBtn = xlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent, when given, supply layout parameters. The
    // addView below then does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_header_new_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewShopBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missing;
    // Any break leaves this labeled block and falls to the throw, so reaching the constructor call
    // proves all eight lookups succeeded. For example, if linear_search and rv_brand exist but
    // rv_class does not, missing holds "rvClass" at the break and the message ends with that name.
    missingId: {
      missing = "linearSearch";
      LinearLayout linearSearch = (LinearLayout) rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      missing = "rvBrand";
      RecyclerView rvBrand = (RecyclerView) rootView.findViewById(R.id.rv_brand);
      if (rvBrand == null) {
        break missingId;
      }

      missing = "rvClass";
      RecyclerView rvClass = (RecyclerView) rootView.findViewById(R.id.rv_class);
      if (rvClass == null) {
        break missingId;
      }

      missing = "sort1";
      ImageView sort1 = (ImageView) rootView.findViewById(R.id.sort_1);
      if (sort1 == null) {
        break missingId;
      }

      missing = "tvGuarantee";
      TextView tvGuarantee = (TextView) rootView.findViewById(R.id.tv_guarantee);
      if (tvGuarantee == null) {
        break missingId;
      }

      missing = "vServiceBanner";
      ImageView vServiceBanner = (ImageView) rootView.findViewById(R.id.vServiceBanner);
      if (vServiceBanner == null) {
        break missingId;
      }

      missing = "viewSearch";
      TextView viewSearch = (TextView) rootView.findViewById(R.id.view_search);
      if (viewSearch == null) {
        break missingId;
      }

      missing = "xlBtn";
      LinearLayout xlBtn = (LinearLayout) rootView.findViewById(R.id.xl_btn);
      if (xlBtn == null) {
        break missingId;
      }

      return new ItemHeaderNewShopBinding((LinearLayout) rootView, linearSearch, rvBrand, rvClass,
          sort1, tvGuarantee, vServiceBanner, viewSearch, xlBtn);
    }
    // The message carries the field name, not the resource name, so a missing sort_1 is reported
    // as "sort1".
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
