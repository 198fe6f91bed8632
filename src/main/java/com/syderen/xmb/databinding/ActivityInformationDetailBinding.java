/*
 * Gives typed access to the activity_information_detail layout: a nested LinearLayout and three
 * TextViews under a LinearLayout root. inflate builds the tree and delegates to bind. bind checks
 * the four children in order and builds the instance only when all of them exist. Otherwise it
 * throws, naming the first field that is missing.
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

public final class ActivityInformationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.linear. findViewById also checks the root itself, so if the root carried
   * that id, this field and rootView would be the same view.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTip;

  private ActivityInformationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvContent, @NonNull TextView tvHead,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller still has to place getRoot() in the window or
    // in a parent for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here without attaching, since attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    // Precondition: attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.linear;
      name = "linear";
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      name = "tvHead";
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      name = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached once all four lookups have returned views, so every constructor argument is
      // non-null.
      return new ActivityInformationDetailBinding((LinearLayout) rootView, linear, tvContent,
          tvHead, tvTip);
    }
    // Example: with linear and tv_content present but tv_head absent, the lookup stops there,
    // tv_tip is never searched, and the message names "tvHead".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
