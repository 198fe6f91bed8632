/*
 * Holds typed references to a LinearLayout named line and five TextViews, text1 to text5, found
 * inside the my_ranch02_list_item layout. Inflation and binding are split: inflate creates the
 * view tree and optionally attaches it, then bind resolves the six children by ID in field order.
 * Construction happens only after every lookup succeeds, so each field of an instance is non-null.
 * The root must be a LinearLayout for the final cast to succeed.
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

public final class MyRanch02ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  private MyRanch02ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.line = line;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRanch02ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root inflated with no parent, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRanch02ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ranch02_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRanch02ListItemBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // Lookups run in field order and stop at the first failure. If line and text1 exist but text2
    // does not, missingId stays "text2", control jumps past the return, and text3 to text5 are
    // never searched.
    missingId: {
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      TextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      return new MyRanch02ListItemBinding((LinearLayout) rootView, line, text1, text2, text3, text4,
          text5);
    }
    // The message is the fixed prefix followed by the recorded label, for example "Missing
    // required view with ID: text2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
