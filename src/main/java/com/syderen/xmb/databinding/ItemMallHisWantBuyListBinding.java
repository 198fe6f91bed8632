/*
 * Wraps the item_mall_his_want_buy_list layout so callers reach its eleven child views through
 * typed final fields rather than repeated lookups. Both inflate overloads end in bind, which looks
 * up every child by id in a fixed order and calls the private constructor only after all of them
 * are found, so every public field of a returned instance is non-null. A missing child stops
 * construction with a NullPointerException naming its field. A view of the wrong type fails
 * earlier, at its cast.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemMallHisWantBuyListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReplay;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llMarketRoot;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvLiveClass;

  @NonNull
  public final TextView tvLiveMarket;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReplayNum;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument has
   * already passed its null check.
   */
  private ItemMallHisWantBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReplay, @NonNull LinearLayout llCall, @NonNull LinearLayout llMarketRoot,
      @NonNull LinearLayout llReplay, @NonNull TextView tvAddress, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvLiveClass, @NonNull TextView tvLiveMarket,
      @NonNull TextView tvLiveType, @NonNull TextView tvPublishTime,
      @NonNull TextView tvReplayNum) {
    this.rootView = rootView;
    this.etReplay = etReplay;
    this.llCall = llCall;
    this.llMarketRoot = llMarketRoot;
    this.llReplay = llReplay;
    this.tvAddress = tvAddress;
    this.tvBuyTitle = tvBuyTitle;
    this.tvLiveClass = tvLiveClass;
    this.tvLiveMarket = tvLiveMarket;
    this.tvLiveType = tvLiveType;
    this.tvPublishTime = tvPublishTime;
    this.tvReplayNum = tvReplayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHisWantBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are ignored; prefer the three-argument form when the item goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHisWantBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself and parent only
    // supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_his_want_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHisWantBuyListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found
    String missingId;
    // Each failed lookup breaks straight to the throw with missingId naming that view. Example: if
    // et_replay and ll_call exist but ll_marketRoot does not, missingId is "llMarketRoot" at the
    // break and the eight later lookups never run.
    missingId: {
      missingId = "etReplay";
      EditText etReplay = (EditText) rootView.findViewById(R.id.et_replay);
      if (etReplay == null) {
        break missingId;
      }

      missingId = "llCall";
      LinearLayout llCall = (LinearLayout) rootView.findViewById(R.id.ll_call);
      if (llCall == null) {
        break missingId;
      }

      missingId = "llMarketRoot";
      LinearLayout llMarketRoot = (LinearLayout) rootView.findViewById(R.id.ll_marketRoot);
      if (llMarketRoot == null) {
        break missingId;
      }

      missingId = "llReplay";
      LinearLayout llReplay = (LinearLayout) rootView.findViewById(R.id.ll_replay);
      if (llReplay == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvBuyTitle";
      TextView tvBuyTitle = (TextView) rootView.findViewById(R.id.tv_buyTitle);
      if (tvBuyTitle == null) {
        break missingId;
      }

      missingId = "tvLiveClass";
      TextView tvLiveClass = (TextView) rootView.findViewById(R.id.tv_liveClass);
      if (tvLiveClass == null) {
        break missingId;
      }

      missingId = "tvLiveMarket";
      TextView tvLiveMarket = (TextView) rootView.findViewById(R.id.tv_liveMarket);
      if (tvLiveMarket == null) {
        break missingId;
      }

      missingId = "tvLiveType";
      TextView tvLiveType = (TextView) rootView.findViewById(R.id.tv_liveType);
      if (tvLiveType == null) {
        break missingId;
      }

      missingId = "tvPublishTime";
      TextView tvPublishTime = (TextView) rootView.findViewById(R.id.tv_publishTime);
      if (tvPublishTime == null) {
        break missingId;
      }

      missingId = "tvReplayNum";
      TextView tvReplayNum = (TextView) rootView.findViewById(R.id.tv_replayNum);
      if (tvReplayNum == null) {
        break missingId;
      }

      return new ItemMallHisWantBuyListBinding((LinearLayout) rootView, etReplay, llCall,
          llMarketRoot, llReplay, tvAddress, tvBuyTitle, tvLiveClass, tvLiveMarket, tvLiveType,
          tvPublishTime, tvReplayNum);
    }
    // Reached only through a break. The message uses the Java field name, not the resource id,
    // e.g. "Missing required view with ID: tvPublishTime" for tv_publishTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
