/*
 * Gives typed access to one inner LinearLayout and six text views of the item_breed_record_list
 * layout, whose root must be a LinearLayout. inflate builds the tree and passes it to bind, which
 * looks up every id in a fixed order. bind throws a NullPointerException naming the first view it
 * cannot find, so a constructed binding holds no null field.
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

public final class ItemBreedRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept separate from rootView; if the root itself carried the ll_breedRoot id, findViewById
   * would return the root and both fields would point at the same view.
   */
  @NonNull
  public final LinearLayout llBreedRoot;

  @NonNull
  public final TextView tvBreedTime;

  @NonNull
  public final TextView tvBreeder;

  @NonNull
  public final TextView tvBreederDis;

  @NonNull
  public final TextView tvEarTag;

  @NonNull
  public final TextView tvNumberType;

  @NonNull
  public final TextView tvRecordTime;

  private ItemBreedRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBreedRoot, @NonNull TextView tvBreedTime,
      @NonNull TextView tvBreeder, @NonNull TextView tvBreederDis, @NonNull TextView tvEarTag,
      @NonNull TextView tvNumberType, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.llBreedRoot = llBreedRoot;
    this.tvBreedTime = tvBreedTime;
    this.tvBreeder = tvBreeder;
    this.tvBreederDis = tvBreederDis;
    this.tvEarTag = tvEarTag;
    this.tvNumberType = tvNumberType;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreedRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreedRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_breed_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreedRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each lookup sets missingId before it searches, so a break leaves the name of the view that
    // was just found missing.
    missingId: {
      missingId = "llBreedRoot";
      LinearLayout llBreedRoot = rootView.findViewById(R.id.ll_breedRoot);
      if (llBreedRoot == null) {
        break missingId;
      }

      missingId = "tvBreedTime";
      TextView tvBreedTime = rootView.findViewById(R.id.tv_breedTime);
      if (tvBreedTime == null) {
        break missingId;
      }

      missingId = "tvBreeder";
      TextView tvBreeder = rootView.findViewById(R.id.tv_breeder);
      if (tvBreeder == null) {
        break missingId;
      }

      missingId = "tvBreederDis";
      TextView tvBreederDis = rootView.findViewById(R.id.tv_breederDis);
      if (tvBreederDis == null) {
        break missingId;
      }

      missingId = "tvEarTag";
      TextView tvEarTag = rootView.findViewById(R.id.tv_earTag);
      if (tvEarTag == null) {
        break missingId;
      }

      missingId = "tvNumberType";
      TextView tvNumberType = rootView.findViewById(R.id.tv_numberType);
      if (tvNumberType == null) {
        break missingId;
      }

      missingId = "tvRecordTime";
      // R.id values are shared across layouts, so this is the same tv_recordTime id that
      // ItemAbortionRecordBinding looks up; only the tree searched differs.
      TextView tvRecordTime = rootView.findViewById(R.id.tv_recordTime);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Casts the root after every child lookup has succeeded; a root of another type throws
      // ClassCastException here.
      return new ItemBreedRecordListBinding((LinearLayout) rootView, llBreedRoot, tvBreedTime,
          tvBreeder, tvBreederDis, tvEarTag, tvNumberType, tvRecordTime);
    }
    // Order decides the message: with both tv_breeder and tv_earTag absent it reports tvBreeder,
    // because that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
