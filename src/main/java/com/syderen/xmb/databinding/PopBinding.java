/*
 * Binds the pop layout, a LinearLayout root with two LinearLayouts, an ImageButton and a
 * RecyclerView, to typed fields. Both inflate overloads lead into bind. bind resolves line, line2,
 * out and super_recycle in that order, stops at the first one missing and throws with its field
 * name, and otherwise builds the instance. The constructor only stores the references.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class PopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageButton out;

  @NonNull
  public final RecyclerView superRecycle;

  private PopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull LinearLayout line2, @NonNull ImageButton out, @NonNull RecyclerView superRecycle) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.out = out;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means the binding always wraps
    // the inflated root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // R.id values are shared across the app. This same line ID is checked as a LinearLayout here
      // but as a TextView in PopListMyranchBinding, so each layout file decides the type.
      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.out;
      ImageButton out = rootView.findViewById(id);
      if (out == null) {
        missingId = "out";
        break missingId;
      }

      id = R.id.super_recycle;
      RecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after every child
      // lookup has passed.
      return new PopBinding((LinearLayout) rootView, line, line2, out, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
