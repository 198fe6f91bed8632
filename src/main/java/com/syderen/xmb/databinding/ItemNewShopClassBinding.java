/*
 * Wraps one inflated item_new_shop_class layout and keeps direct references to its child views, so
 * callers skip repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by ID and either builds the holder or throws, naming the first view it could not find.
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

public final class ItemNewShopClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final View vLine;

  private ItemNewShopClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvRoot,
      @NonNull TextView tvClassName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.tvClassName = tvClassName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewShopClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewShopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout parameters. Attaching
    // is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_new_shop_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewShopClassBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order and stop at the first miss. For example, if tv_className is
    // absent, the break leaves missingId as "tvClassName" and the message ends with that field
    // name.
    missingId: {
      missingId = "cvRoot";
      LinearLayout cvRoot = rootView.findViewById(R.id.cv_root);
      if (cvRoot == null) {
        break missingId;
      }

      missingId = "tvClassName";
      TextView tvClassName = rootView.findViewById(R.id.tv_className);
      if (tvClassName == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The cast means binding a view that is not a LinearLayout throws ClassCastException here.
      return new ItemNewShopClassBinding((LinearLayout) rootView, cvRoot, tvClassName, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
