/*
 * Binds the adapter_touch_out_item_home layout, a LinearLayout root plus four views looked up
 * inside it. inflate creates the tree and passes it to bind, which fails at the first missing id
 * and otherwise builds the binding. The fields are final, so one binding serves exactly one
 * inflated item view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class AdapterTouchOutItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * findViewById also tests the root's own id, so this is the same object as the root whenever the
   * root carries the linear_root id.
   */
  @NonNull
  public final LinearLayout linearRoot;

  /**
   * Declared as a plain View, so a widget of any type carrying the separate id passes the lookup.
   */
  @NonNull
  public final View separate;

  @NonNull
  public final TextView tv;

  private AdapterTouchOutItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout linearRoot, @NonNull View separate, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.linearRoot = linearRoot;
    this.separate = separate;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTouchOutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTouchOutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_touch_out_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTouchOutItemHomeBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // This is the first lookup. A tree lacking this id throws "Missing required view with ID:
      // iv" before any other view is searched.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      id = R.id.linear_root;
      LinearLayout linearRoot = rootView.findViewById(id);
      if (linearRoot == null) {
        missingId = "linearRoot";
        break missingId;
      }

      id = R.id.separate;
      View separate = rootView.findViewById(id);
      if (separate == null) {
        missingId = "separate";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new AdapterTouchOutItemHomeBinding((LinearLayout) rootView, iv, linearRoot, separate,
          tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
