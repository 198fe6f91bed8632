/*
 * Binds the item_cure_record layout to eight TextViews held under a LinearLayout root. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up every TextView by ID in
 * the order the fields are declared and returns a binding only when all of them exist. Otherwise
 * it throws, naming the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemCureRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatches;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVaccineType;

  /**
   * Private. bind invokes it only after confirming that all eight TextViews are present, so every
   * field is non-null.
   */
  private ItemCureRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBatches,
      @NonNull TextView tvDoctor, @NonNull TextView tvManufacturer, @NonNull TextView tvName,
      @NonNull TextView tvRecordTime, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvVaccineType) {
    this.rootView = rootView;
    this.tvBatches = tvBatches;
    this.tvDoctor = tvDoctor;
    this.tvManufacturer = tvManufacturer;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVaccineType = tvVaccineType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which produces a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself. When a
    // parent is supplied it still provides the root's layout parameters, and addView attaches the
    // root only if attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_cure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCureRecordBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // The first TextView that findViewById cannot find ends the lookups and skips to the throw.
    // For example, if tv_batches and tv_doctor resolve but tv_manufacturer does not, the exception
    // reads "Missing required view with ID: tvManufacturer". Views after the failing one are never
    // looked up.
    missingId: {
      missingId = "tvBatches";
      TextView tvBatches = (TextView) rootView.findViewById(R.id.tv_batches);
      if (tvBatches == null) {
        break missingId;
      }

      missingId = "tvDoctor";
      TextView tvDoctor = (TextView) rootView.findViewById(R.id.tv_doctor);
      if (tvDoctor == null) {
        break missingId;
      }

      missingId = "tvManufacturer";
      TextView tvManufacturer = (TextView) rootView.findViewById(R.id.tv_manufacturer);
      if (tvManufacturer == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRecordTime";
      TextView tvRecordTime = (TextView) rootView.findViewById(R.id.tv_recordTime);
      if (tvRecordTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvVaccineType";
      TextView tvVaccineType = (TextView) rootView.findViewById(R.id.tv_vaccineType);
      if (tvVaccineType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ItemCureRecordBinding((LinearLayout) rootView, tvBatches, tvDoctor, tvManufacturer,
          tvName, tvRecordTime, tvTime, tvType, tvVaccineType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
