/*
 * Gives typed access to the four views of the activity_scan layout, plus its LinearLayout root.
 * One of them is a DecoratedBarcodeView from the imported barcode scanner library. inflate builds
 * the layout and hands it to bind. bind resolves btnSwitch, dbvCustom, imageBack and tvTitle in
 * that order, and either returns them all or throws a NullPointerException naming the first absent
 * one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnSwitch,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull ImageView imageBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.dbvCustom = dbvCustom;
    this.imageBack = imageBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // For example, a layout without dbv_custom breaks out with missingId set to dbvCustom after
    // btnSwitch was found, and imageBack and tvTitle are not looked up.
    missingId: {
      id = R.id.btn_switch;
      missingId = "btnSwitch";
      Button btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.dbv_custom;
      missingId = "dbvCustom";
      DecoratedBarcodeView dbvCustom = rootView.findViewById(id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.image_back;
      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the tree root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though all four views were found.
      return new ActivityScanBinding((LinearLayout) rootView, btnSwitch, dbvCustom, imageBack,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
