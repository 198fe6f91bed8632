/*
 * Holds typed references to a layout's root RelativeLayout and its FrameLayout, RadioGroup and
 * five RadioButtons. Both inflate overloads build the view tree from the layout resource and hand
 * the root to bind. bind looks up each child by id and fills the final fields once through the
 * private constructor. If any child is absent, binding stops with a NullPointerException that
 * names the field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * Generated base binding for R.layout.activity_main_mall.
 */
public final class ActivityMainMallBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final RadioGroup fragmentRg;

  @NonNull
  public final RadioButton rbCart;

  @NonNull
  public final RadioButton rbMallMain;

  @NonNull
  public final RadioButton rbMallmine;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioButton rbSquare;

  private ActivityMainMallBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFrame, @NonNull RadioGroup fragmentRg,
      @NonNull RadioButton rbCart, @NonNull RadioButton rbMallMain, @NonNull RadioButton rbMallmine,
      @NonNull RadioButton rbShop, @NonNull RadioButton rbSquare) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
    this.fragmentRg = fragmentRg;
    this.rbCart = rbCart;
    this.rbMallMain = rbMallMain;
    this.rbMallmine = rbMallmine;
    this.rbShop = rbShop;
    this.rbSquare = rbSquare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root, not the parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMallBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and leaves the block.
    String missingId;
    // Lookups run in field order, so only the first absent view is reported: if both
    // fragment_frame and rb_cart are missing, the message names "fragmentFrame".
    missingViews: {
      FrameLayout fragmentFrame = (FrameLayout) rootView.findViewById(R.id.fragment_frame);
      if (fragmentFrame == null) {
        missingId = "fragmentFrame";
        break missingViews;
      }

      RadioGroup fragmentRg = (RadioGroup) rootView.findViewById(R.id.fragment_rg);
      if (fragmentRg == null) {
        missingId = "fragmentRg";
        break missingViews;
      }

      RadioButton rbCart = (RadioButton) rootView.findViewById(R.id.rb_cart);
      if (rbCart == null) {
        missingId = "rbCart";
        break missingViews;
      }

      RadioButton rbMallMain = (RadioButton) rootView.findViewById(R.id.rb_mallMain);
      if (rbMallMain == null) {
        missingId = "rbMallMain";
        break missingViews;
      }

      RadioButton rbMallmine = (RadioButton) rootView.findViewById(R.id.rb_mallmine);
      if (rbMallmine == null) {
        missingId = "rbMallmine";
        break missingViews;
      }

      RadioButton rbShop = (RadioButton) rootView.findViewById(R.id.rb_shop);
      if (rbShop == null) {
        missingId = "rbShop";
        break missingViews;
      }

      RadioButton rbSquare = (RadioButton) rootView.findViewById(R.id.rb_square);
      if (rbSquare == null) {
        missingId = "rbSquare";
        break missingViews;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMainMallBinding((RelativeLayout) rootView, fragmentFrame, fragmentRg,
          rbCart, rbMallMain, rbMallmine, rbShop, rbSquare);
    }
    // Reachable only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
