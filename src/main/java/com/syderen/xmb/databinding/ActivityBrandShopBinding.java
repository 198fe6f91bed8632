/*
 * Binds activity_brand_shop, a RelativeLayout root holding one FrameLayout. With a single child
 * there is no labelled block: bind checks fragment_frame directly and throws NullPointerException
 * naming fragmentFrame if it is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityBrandShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  private ActivityBrandShopBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFrame) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // inflater itself only uses parent for layout params.
    View root = inflater.inflate(R.layout.activity_brand_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandShopBinding bind(@NonNull View rootView) {
    FrameLayout fragmentFrame = rootView.findViewById(R.id.fragment_frame);
    if (fragmentFrame == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fragmentFrame"));
    }
    // Casting rootView to RelativeLayout throws ClassCastException if a view with another root
    // type is passed in.
    return new ActivityBrandShopBinding((RelativeLayout) rootView, fragmentFrame);
  }
}
