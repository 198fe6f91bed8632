/*
 * Binds the four text views of the item_weighing_record layout to typed fields under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds each view
 * by ID in order and either returns a filled instance or throws, naming the first field it could
 * not find.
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

public final class ItemWeighingRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddWeight;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so the only source of instances is bind, which rejects any null view first.
   */
  private ItemWeighingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddWeight, @NonNull TextView tvRecordTime, @NonNull TextView tvTime,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvAddWeight = tvAddWeight;
    this.tvRecordTime = tvRecordTime;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeighingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeighingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params. Attaching is done explicitly below so
    // it happens after inflation.
    View root = inflater.inflate(R.layout.item_weighing_record, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeighingRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "tvAddWeight";
      TextView tvAddWeight = rootView.findViewById(R.id.tv_addWeight);
      if (tvAddWeight == null) {
        break missingId;
      }

      missingId = "tvRecordTime";
      TextView tvRecordTime = rootView.findViewById(R.id.tv_recordTime);
      if (tvRecordTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      // Only reached once all four views are found. Returning here avoids the throw.
      return new ItemWeighingRecordBinding((LinearLayout) rootView, tvAddWeight, tvRecordTime,
          tvTime, tvWeight);
    }
    // For example, if tv_time is missing, the message ends in "tvTime", and tv_weight is never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
