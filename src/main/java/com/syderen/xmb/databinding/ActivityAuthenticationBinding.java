/*
 * Holds typed references to the views of the activity_authentication layout so callers use fields
 * instead of repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up eleven child views by resource ID in a fixed order and constructs the object only
 * when every one is found; otherwise it throws with the field name of the first absent view. bind
 * can also be called directly on an already inflated root, provided it is a LinearLayout
 * containing all eleven IDs.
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
import com.syderen.xmb.views.TitleView;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * The layout's top-level view, set from whatever view was passed to bind and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuthLook;

  @NonNull
  public final LinearLayout llCompanyLook;

  @NonNull
  public final LinearLayout llRealnameLook;

  @NonNull
  public final LinearLayout llShowAuth;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvCompanyAuth;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEnterpriseApply;

  @NonNull
  public final TextView tvRealnameAuth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAuthLook, @NonNull LinearLayout llCompanyLook,
      @NonNull LinearLayout llRealnameLook, @NonNull LinearLayout llShowAuth,
      @NonNull TextView tvAuthTip, @NonNull TextView tvCompanyAuth, @NonNull TextView tvComplete,
      @NonNull TextView tvEnterpriseApply, @NonNull TextView tvRealnameAuth,
      @NonNull TextView tvTitle, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.llAuthLook = llAuthLook;
    this.llCompanyLook = llCompanyLook;
    this.llRealnameLook = llRealnameLook;
    this.llShowAuth = llShowAuth;
    this.tvAuthTip = tvAuthTip;
    this.tvCompanyAuth = tvCompanyAuth;
    this.tvComplete = tvComplete;
    this.tvEnterpriseApply = tvEnterpriseApply;
    this.tvRealnameAuth = tvRealnameAuth;
    this.tvTitle = tvTitle;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets LayoutParams built for it, but attaching is left to
    // addView: with attachToRoot true the inflater would return parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String name;
    // Each step sets name before testing, so a break leaves name on the view just found absent;
    // because of this order, a layout missing both tv_authTip and tv_title reports tvAuthTip.
    missingId: {
      id = R.id.ll_authLook;
      name = "llAuthLook";
      LinearLayout llAuthLook = rootView.findViewById(id);
      if (llAuthLook == null) {
        break missingId;
      }

      id = R.id.ll_companyLook;
      name = "llCompanyLook";
      LinearLayout llCompanyLook = rootView.findViewById(id);
      if (llCompanyLook == null) {
        break missingId;
      }

      id = R.id.ll_realnameLook;
      name = "llRealnameLook";
      LinearLayout llRealnameLook = rootView.findViewById(id);
      if (llRealnameLook == null) {
        break missingId;
      }

      id = R.id.ll_showAuth;
      name = "llShowAuth";
      LinearLayout llShowAuth = rootView.findViewById(id);
      if (llShowAuth == null) {
        break missingId;
      }

      id = R.id.tv_authTip;
      name = "tvAuthTip";
      TextView tvAuthTip = rootView.findViewById(id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_companyAuth;
      name = "tvCompanyAuth";
      TextView tvCompanyAuth = rootView.findViewById(id);
      if (tvCompanyAuth == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      name = "tvComplete";
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseApply;
      name = "tvEnterpriseApply";
      TextView tvEnterpriseApply = rootView.findViewById(id);
      if (tvEnterpriseApply == null) {
        break missingId;
      }

      id = R.id.tv_realnameAuth;
      name = "tvRealnameAuth";
      TextView tvRealnameAuth = rootView.findViewById(id);
      if (tvRealnameAuth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      name = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, llAuthLook, llCompanyLook,
          llRealnameLook, llShowAuth, tvAuthTip, tvCompanyAuth, tvComplete, tvEnterpriseApply,
          tvRealnameAuth, tvTitle, tvTitleView);
    }
    // Reachable only by a break, since the block ends in a return: a layout lacking only
    // tv_complete passes six lookups and throws "Missing required view with ID: tvComplete".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
