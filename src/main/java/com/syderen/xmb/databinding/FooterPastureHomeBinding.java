/*
 * Gives typed access to the footer_pasture_home layout, a LinearLayout root that holds a
 * RecyclerView at id rv_pastureFooter. The inflate overloads create the tree and pass it to bind.
 * bind can also be used on a tree that already exists, and it either returns a complete binding or
 * throws a NullPointerException naming the missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class FooterPastureHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPastureFooter;

  private FooterPastureHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPastureFooter) {
    this.rootView = rootView;
    this.rvPastureFooter = rvPastureFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPastureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPastureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater returns the layout root
    // rather than parent. parent still shapes the layout params, and when attaching it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.footer_pasture_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPastureHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_pastureFooter;
      missingId = "rvPastureFooter";
      RecyclerView rvPastureFooter = rootView.findViewById(id);
      if (rvPastureFooter == null) {
        break missingId;
      }

      return new FooterPastureHomeBinding((LinearLayout) rootView, rvPastureFooter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
