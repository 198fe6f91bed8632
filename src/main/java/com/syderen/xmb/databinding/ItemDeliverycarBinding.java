/*
 * Binds one item_deliverycar layout with a LinearLayout root and exposes twelve child views: two
 * LinearLayouts, two RecyclerViews, four ShapeableImageViews and four TextViews. Callers get an
 * instance through inflate, which creates the tree and passes it to bind, or by calling bind on a
 * tree they already have. bind looks up the twelve ids in a fixed order and builds the instance
 * only if every one is present. The RecyclerView fields are handed over as the layout created
 * them: nothing here sets an adapter or layout manager, so the caller must do that before they
 * show any items.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDeliverycarBinding implements ViewBinding {
  /**
   * The view passed to bind; all twelve public fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barPlanRe;

  @NonNull
  public final LinearLayout carInfoOfDelivery;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ShapeableImageView sivDrivinglicenseNegative;

  @NonNull
  public final ShapeableImageView sivDrivinglicensePositive;

  @NonNull
  public final ShapeableImageView sivIdcardNegative;

  @NonNull
  public final ShapeableImageView sivIdcardPositive;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvBarPlan;

  @NonNull
  public final TextView tvCarId;

  @NonNull
  public final TextView tvDate;

  private ItemDeliverycarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barPlanRe,
      @NonNull LinearLayout carInfoOfDelivery, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvVideo, @NonNull ShapeableImageView sivDrivinglicenseNegative,
      @NonNull ShapeableImageView sivDrivinglicensePositive,
      @NonNull ShapeableImageView sivIdcardNegative, @NonNull ShapeableImageView sivIdcardPositive,
      @NonNull TextView tvArriveDate, @NonNull TextView tvBarPlan, @NonNull TextView tvCarId,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.barPlanRe = barPlanRe;
    this.carInfoOfDelivery = carInfoOfDelivery;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.sivDrivinglicenseNegative = sivDrivinglicenseNegative;
    this.sivDrivinglicensePositive = sivDrivinglicensePositive;
    this.sivIdcardNegative = sivIdcardNegative;
    this.sivIdcardPositive = sivIdcardPositive;
    this.tvArriveDate = tvArriveDate;
    this.tvBarPlan = tvBarPlan;
    this.tvCarId = tvCarId;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as a LinearLayout, as the ViewBinding contract asks.
    return rootView;
  }

  @NonNull
  public static ItemDeliverycarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attachment means the root's layout_ attributes from the XML
    // are ignored until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.item_deliverycar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout missing one of the twelve ids makes this call throw rather than return.
    return bind(root);
  }

  @NonNull
  public static ItemDeliverycarBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Lookups run in the same order as the constructor parameters. missingId names the first id
    // not found; for example it is "rvVideo" when rv_pic exists but rv_video does not, and the
    // remaining lookups are skipped.
    missingId: {
      missingId = "barPlanRe";
      LinearLayout barPlanRe = rootView.findViewById(R.id.barPlanRe);
      if (barPlanRe == null) {
        break missingId;
      }

      missingId = "carInfoOfDelivery";
      LinearLayout carInfoOfDelivery = rootView.findViewById(R.id.carInfoOfDelivery);
      if (carInfoOfDelivery == null) {
        break missingId;
      }

      missingId = "rvPic";
      RecyclerView rvPic = rootView.findViewById(R.id.rv_pic);
      if (rvPic == null) {
        break missingId;
      }

      missingId = "rvVideo";
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      missingId = "sivDrivinglicenseNegative";
      // Each of the four image views is looked up by its own id; each is checked before the next
      // lookup runs.
      ShapeableImageView sivDrivinglicenseNegative = rootView.findViewById(R.id.siv_drivinglicense_negative);
      if (sivDrivinglicenseNegative == null) {
        break missingId;
      }

      missingId = "sivDrivinglicensePositive";
      ShapeableImageView sivDrivinglicensePositive = rootView.findViewById(R.id.siv_drivinglicense_positive);
      if (sivDrivinglicensePositive == null) {
        break missingId;
      }

      missingId = "sivIdcardNegative";
      ShapeableImageView sivIdcardNegative = rootView.findViewById(R.id.siv_idcard_negative);
      if (sivIdcardNegative == null) {
        break missingId;
      }

      missingId = "sivIdcardPositive";
      ShapeableImageView sivIdcardPositive = rootView.findViewById(R.id.siv_idcard_positive);
      if (sivIdcardPositive == null) {
        break missingId;
      }

      missingId = "tvArriveDate";
      TextView tvArriveDate = rootView.findViewById(R.id.tv_arriveDate);
      if (tvArriveDate == null) {
        break missingId;
      }

      missingId = "tvBarPlan";
      TextView tvBarPlan = rootView.findViewById(R.id.tv_barPlan);
      if (tvBarPlan == null) {
        break missingId;
      }

      missingId = "tvCarId";
      TextView tvCarId = rootView.findViewById(R.id.tv_carId);
      if (tvCarId == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemDeliverycarBinding((LinearLayout) rootView, barPlanRe, carInfoOfDelivery,
          rvPic, rvVideo, sivDrivinglicenseNegative, sivDrivinglicensePositive, sivIdcardNegative,
          sivIdcardPositive, tvArriveDate, tvBarPlan, tvCarId, tvDate);
    }
    // Only a break reaches this line, so missingId always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
