/*
 * Wraps the item_header_location layout so callers get its root LinearLayout and the one TextView
 * it needs without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds tv_locationCity and throws a NullPointerException naming the field if the
 * layout lacks it.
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

public final class ItemHeaderLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationCity;

  private ItemHeaderLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters while this method controls
    // attaching. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_header_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLocationBinding bind(@NonNull View rootView) {
    TextView tvLocationCity = (TextView) rootView.findViewById(R.id.tv_locationCity);
    if (tvLocationCity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLocationCity"));
    }

    return new ItemHeaderLocationBinding((LinearLayout) rootView, tvLocationCity);
  }
}
