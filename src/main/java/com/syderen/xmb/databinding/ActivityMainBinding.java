/*
 * Gives typed access to the activity_main layout: a FrameLayout, a RadioGroup and five
 * RadioButtons under a RelativeLayout root. The inflate overloads create the tree and delegate to
 * bind. bind looks up each required view by ID and returns a complete instance, or throws, naming
 * the first view it could not find. Callers take getRoot as the content view and work with the
 * group and buttons through the public fields.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final RadioGroup fragmentRg;

  /**
   * Each radio button is looked up from rootView, not from fragmentRg. bind only needs the IDs to
   * exist somewhere in the tree; nesting inside the group is not checked here.
   */
  @NonNull
  public final RadioButton rbCart;

  @NonNull
  public final RadioButton rbHerdsman;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbShop;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentFrame,
      @NonNull RadioGroup fragmentRg, @NonNull RadioButton rbCart, @NonNull RadioButton rbHerdsman,
      @NonNull RadioButton rbMain, @NonNull RadioButton rbMine, @NonNull RadioButton rbShop) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
    this.fragmentRg = fragmentRg;
    this.rbCart = rbCart;
    this.rbHerdsman = rbHerdsman;
    this.rbMain = rbMain;
    this.rbMine = rbMine;
    this.rbShop = rbShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is always the layout's top view. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any null lookup jumps out of this block to the throw, carrying the name set just before it.
    // For example, a missing rb_main after fragment_frame, fragment_rg, rb_cart and rb_herdsman
    // are found yields a message ending in rbMain.
    missingId: {
      id = R.id.fragment_frame;
      missingId = "fragmentFrame";
      FrameLayout fragmentFrame = rootView.findViewById(id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.fragment_rg;
      missingId = "fragmentRg";
      RadioGroup fragmentRg = rootView.findViewById(id);
      if (fragmentRg == null) {
        break missingId;
      }

      id = R.id.rb_cart;
      missingId = "rbCart";
      RadioButton rbCart = rootView.findViewById(id);
      if (rbCart == null) {
        break missingId;
      }

      id = R.id.rb_herdsman;
      missingId = "rbHerdsman";
      RadioButton rbHerdsman = rootView.findViewById(id);
      if (rbHerdsman == null) {
        break missingId;
      }

      id = R.id.rb_main;
      missingId = "rbMain";
      RadioButton rbMain = rootView.findViewById(id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      missingId = "rbMine";
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      missingId = "rbShop";
      RadioButton rbShop = rootView.findViewById(id);
      if (rbShop == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root; another root type throws
      // ClassCastException even if every child is present.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentFrame, fragmentRg, rbCart,
          rbHerdsman, rbMain, rbMine, rbShop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
