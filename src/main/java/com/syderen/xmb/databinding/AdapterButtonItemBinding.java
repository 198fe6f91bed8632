/*
 * Wraps the adapter_button_item layout, a LinearLayout root holding one TextView, in a binding.
 * inflate creates the views, and bind finds the TextView by id, throwing a NullPointerException
 * named after it when it is absent.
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

public final class AdapterButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButtonName;

  private AdapterButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButtonName) {
    this.rootView = rootView;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets layout params built from parent yet stays
    // unattached, leaving attachment to the caller.
    View root = inflater.inflate(R.layout.adapter_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_buttonName;
      missingId = "tvButtonName";
      TextView tvButtonName = rootView.findViewById(id);
      if (tvButtonName == null) {
        break missingId;
      }

      // Only this one lookup stands between inflation and the return; the root must be a
      // LinearLayout for the cast.
      return new AdapterButtonItemBinding((LinearLayout) rootView, tvButtonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
