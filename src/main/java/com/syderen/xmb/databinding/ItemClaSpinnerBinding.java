/*
 * Binds the single text1 TextView of the item_cla_spinner layout, whose root is a LinearLayout,
 * and throws a NullPointerException naming text1 if it is absent.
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

public final class ItemClaSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  private ItemClaSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent. Attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_cla_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaSpinnerBinding bind(@NonNull View rootView) {
    // With only one view to find, the error is thrown directly and no labeled block is needed.
    // This is the project's R.id.text1, not the android.R.id constant.
    TextView text1 = (TextView) rootView.findViewById(R.id.text1);
    if (text1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text1"));
    }

    // The root is cast to LinearLayout only after text1 is found, so a wrong root type surfaces as
    // ClassCastException here.
    return new ItemClaSpinnerBinding((LinearLayout) rootView, text1);
  }
}
