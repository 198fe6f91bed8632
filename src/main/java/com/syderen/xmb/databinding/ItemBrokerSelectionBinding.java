/*
 * Inflates or wraps the item_broker_selection layout and keeps direct references to its root
 * RelativeLayout and thirteen looked-up views, so callers reach each view through a field instead
 * of repeated lookups. Both inflate overloads end in bind, which resolves every view by its
 * resource ID once, in a fixed order, and throws a NullPointerException naming the first view it
 * cannot find. All view fields are final and set only by the private constructor, which only bind
 * calls, so any instance a caller obtains has every field filled. This class sets no text, images
 * or listeners; callers populate the views after binding.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBrokerSelectionBinding implements ViewBinding {
  @NonNull
  public final ImageView ivPlatformAuthStatus;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final LinearLayout llBussiness;

  /**
   * Found by findViewById under its own ID, R.id.rl_rootView, so it is not assumed to be the same
   * object as the private rootView.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * Root of the layout, exposed only through getRoot; bind fills it by casting the view it was
   * given, not by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library rather than the platform widget
   * set, so that dependency must be present for this class to load.
   */
  @NonNull
  public final ShapeableImageView sivUserImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvColumnTag;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvTradingVolume;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkYear;

  private ItemBrokerSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlatformAuthStatus, @NonNull ImageView ivSelectedTag,
      @NonNull LinearLayout llBussiness, @NonNull RelativeLayout rlRootView,
      @NonNull ShapeableImageView sivUserImage, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessScope, @NonNull TextView tvCity, @NonNull TextView tvColumnTag,
      @NonNull TextView tvMarketName, @NonNull TextView tvTradingVolume,
      @NonNull TextView tvUserName, @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.ivPlatformAuthStatus = ivPlatformAuthStatus;
    this.ivSelectedTag = ivSelectedTag;
    this.llBussiness = llBussiness;
    this.rlRootView = rlRootView;
    this.sivUserImage = sivUserImage;
    this.tvAddress = tvAddress;
    this.tvBusinessScope = tvBusinessScope;
    this.tvCity = tvCity;
    this.tvColumnTag = tvColumnTag;
    this.tvMarketName = tvMarketName;
    this.tvTradingVolume = tvTradingVolume;
    this.tvUserName = tvUserName;
    this.tvWorkYear = tvWorkYear;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so layout_ attributes on the layout's root are not
   * resolved against any parent; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemBrokerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned View is
    // the layout root rather than the parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.item_broker_selection, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerSelectionBinding bind(@NonNull View rootView) {
    // missingId is overwritten with each view's field name just before its lookup, so when a
    // lookup returns null and the block is left with break, it still holds the name of the view
    // that failed.
    String missingId;
    // The labeled block is a single exit for all failures: success returns from inside it, so
    // control reaches the throw only after a break.
    missingId: {
      missingId = "ivPlatformAuthStatus";
      ImageView ivPlatformAuthStatus = rootView.findViewById(R.id.iv_platformAuthStatus);
      if (ivPlatformAuthStatus == null) {
        break missingId;
      }

      missingId = "ivSelectedTag";
      ImageView ivSelectedTag = rootView.findViewById(R.id.iv_selectedTag);
      if (ivSelectedTag == null) {
        break missingId;
      }

      missingId = "llBussiness";
      LinearLayout llBussiness = rootView.findViewById(R.id.ll_bussiness);
      if (llBussiness == null) {
        break missingId;
      }

      missingId = "rlRootView";
      RelativeLayout rlRootView = rootView.findViewById(R.id.rl_rootView);
      if (rlRootView == null) {
        break missingId;
      }

      missingId = "sivUserImage";
      ShapeableImageView sivUserImage = rootView.findViewById(R.id.siv_userImage);
      if (sivUserImage == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvBusinessScope";
      TextView tvBusinessScope = rootView.findViewById(R.id.tv_businessScope);
      if (tvBusinessScope == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvColumnTag";
      TextView tvColumnTag = rootView.findViewById(R.id.tv_columnTag);
      if (tvColumnTag == null) {
        break missingId;
      }

      missingId = "tvMarketName";
      TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
      if (tvMarketName == null) {
        break missingId;
      }

      missingId = "tvTradingVolume";
      TextView tvTradingVolume = rootView.findViewById(R.id.tv_tradingVolume);
      if (tvTradingVolume == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvWorkYear";
      TextView tvWorkYear = rootView.findViewById(R.id.tv_workYear);
      if (tvWorkYear == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ItemBrokerSelectionBinding((RelativeLayout) rootView, ivPlatformAuthStatus,
          ivSelectedTag, llBussiness, rlRootView, sivUserImage, tvAddress, tvBusinessScope, tvCity,
          tvColumnTag, tvMarketName, tvTradingVolume, tvUserName, tvWorkYear);
    }
    // For example, a layout without tv_city passes the first seven lookups, breaks at the eighth
    // with missingId "tvCity", and this throws "Missing required view with ID: tvCity"; later
    // views are never checked, so only the first missing one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
