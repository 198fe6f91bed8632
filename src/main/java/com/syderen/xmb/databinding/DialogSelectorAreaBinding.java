/*
 * Inflates dialog_selector_area and binds its LinearLayout root to two LinearLayouts, a
 * RelativeLayout and three TextViews. The inflate overloads create the tree and pass it to bind,
 * which resolves all six ids in field order. bind returns a binding only when each id is found.
 * getRoot returns the view passed to bind, while llRootView is whichever view carries the
 * ll_rootView id.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogSelectorAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPleaseSelect;

  /**
   * Found by id like the other children, so it is not necessarily the object getRoot returns;
   * findViewById also matches the root itself if the root carries ll_rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * Arguments arrive in the order bind checks them and are stored unchanged.
   */
  private DialogSelectorAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPleaseSelect, @NonNull LinearLayout llRootView,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.llPleaseSelect = llPleaseSelect;
    this.llRootView = llRootView;
    this.rlClose = rlClose;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the addView below attaches the root, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selector_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_pleaseSelect;
      missingId = "llPleaseSelect";
      LinearLayout llPleaseSelect = rootView.findViewById(id);
      if (llPleaseSelect == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      missingId = "rlClose";
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      missingId = "tvProvince";
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new DialogSelectorAreaBinding((LinearLayout) rootView, llPleaseSelect, llRootView,
          rlClose, tvArea, tvCity, tvProvince);
    }
    // A tree with tv_province but no tv_city, for example, ends here with "Missing required view
    // with ID: tvCity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
