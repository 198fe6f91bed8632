/*
 * Holds typed references to the dialog_add_live layout: a cancel image and two LinearLayout rows.
 * An inflate overload builds the tree and hands it to bind. bind looks up the three children in
 * field order and either returns the holder or throws, naming the first one it did not find. The
 * references are final and set once at construction, so a new tree needs a new bind call.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogAddLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llAddBuy;

  @NonNull
  public final LinearLayout llAddSupply;

  private DialogAddLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llAddBuy, @NonNull LinearLayout llAddSupply) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llAddBuy = llAddBuy;
    this.llAddSupply = llAddSupply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, such as one given to a dialog as its content; the root
    // then keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. If the flag asks for it, attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLiveBinding bind(@NonNull View rootView) {
    // A failed lookup records its field name for the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      // Example: a layout without iv_cancel stops here and the exception reads "Missing required
      // view with ID: ivCancel"; the later views are not looked up.
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      id = R.id.ll_addBuy;
      LinearLayout llAddBuy = rootView.findViewById(id);
      if (llAddBuy == null) {
        missingId = "llAddBuy";
        break missingId;
      }

      id = R.id.ll_addSupply;
      LinearLayout llAddSupply = rootView.findViewById(id);
      if (llAddSupply == null) {
        missingId = "llAddSupply";
        break missingId;
      }

      // Reached only when all three lookups succeeded; the outer element must be a LinearLayout
      // for this cast to pass.
      return new DialogAddLiveBinding((LinearLayout) rootView, ivCancel, llAddBuy, llAddSupply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
