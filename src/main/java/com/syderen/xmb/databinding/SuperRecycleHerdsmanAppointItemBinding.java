/*
 * Gives typed, final references to eight views of the super_recycle_herdsman_appoint_item layout:
 * an ImageView, a RelativeLayout, a RoundProgressBar and five TextViews. inflate creates the tree
 * and passes its root to bind. bind searches the eight IDs one after another and constructs the
 * holder only when all are present. The first missing ID stops the search and raises a
 * NullPointerException carrying that field's name.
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
import com.syderen.xmb.views.RoundProgressBar;

public final class SuperRecycleHerdsmanAppointItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotLine;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RoundProgressBar roundProgress;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvRestNum;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private SuperRecycleHerdsmanAppointItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dotLine, @NonNull RelativeLayout relative,
      @NonNull RoundProgressBar roundProgress, @NonNull TextView tvAveragePrice,
      @NonNull TextView tvName, @NonNull TextView tvPublishDate, @NonNull TextView tvPurchaseNum,
      @NonNull TextView tvRestNum) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.relative = relative;
    this.roundProgress = roundProgress;
    this.tvAveragePrice = tvAveragePrice;
    this.tvName = tvName;
    this.tvPublishDate = tvPublishDate;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvRestNum = tvRestNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecycleHerdsmanAppointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecycleHerdsmanAppointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. Attaching to parent, which must
    // then be non-null, happens just below.
    View root = inflater.inflate(R.layout.super_recycle_herdsman_appoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecycleHerdsmanAppointItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      // Lookups follow field order: dotLine, relative, roundProgress, tvAveragePrice, tvName,
      // tvPublishDate, tvPurchaseNum, tvRestNum. Each break skips the rest of the block and lands
      // on the throw.
      id = R.id.dot_line;
      missingName = "dotLine";
      ImageView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.relative;
      missingName = "relative";
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.round_progress;
      missingName = "roundProgress";
      // A view with this ID that is not a RoundProgressBar fails the implicit cast with
      // ClassCastException rather than taking the break.
      RoundProgressBar roundProgress = rootView.findViewById(id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      missingName = "tvAveragePrice";
      TextView tvAveragePrice = rootView.findViewById(id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      missingName = "tvPublishDate";
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      missingName = "tvPurchaseNum";
      TextView tvPurchaseNum = rootView.findViewById(id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_rest_num;
      missingName = "tvRestNum";
      TextView tvRestNum = rootView.findViewById(id);
      if (tvRestNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose top view has another type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new SuperRecycleHerdsmanAppointItemBinding((RelativeLayout) rootView, dotLine,
          relative, roundProgress, tvAveragePrice, tvName, tvPublishDate, tvPurchaseNum,
          tvRestNum);
    }
    // Example: when only tv_publish_date is absent, five lookups succeed, the sixth breaks, and
    // the message ends in tvPublishDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
