package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.views.TitleView;

/**
 * 平台认证
 */
public final class ActivityPlatformAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectorInputView sivRealNameAuthentication;

  @NonNull
  public final SelectorInputView sivUploadBusinessLicense;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityPlatformAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorInputView sivRealNameAuthentication,
      @NonNull SelectorInputView sivUploadBusinessLicense, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.sivRealNameAuthentication = sivRealNameAuthentication;
    this.sivUploadBusinessLicense = sivUploadBusinessLicense;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPlatformAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a layout using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @param parent The parent to which the inflated view should be added.
   * @param attachToParent Whether the inflated view should be added to the provided parent.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPlatformAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always sees the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_platform_authentication, parent, false);
    // With attachToParent true a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dependent Views of given layout
   * @param rootView of the Layout
   * @return The binding for the given layout.
   * @throws java.lang.NullPointerException, if the dependent View is not found in the rootView or the id of View has changed.
   */
  @NonNull
  public static ActivityPlatformAuthenticationBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // Lookups run in order and break on the first null; the later views are not searched.
    missingId: {
      id = "sivRealNameAuthentication";
      SelectorInputView sivRealNameAuthentication = rootView.findViewById(R.id.siv_realNameAuthentication);

      if (sivRealNameAuthentication == null) {
        break missingId;
      }

      id = "sivUploadBusinessLicense";
      SelectorInputView sivUploadBusinessLicense = rootView.findViewById(R.id.siv_uploadBusinessLicense);

      if (sivUploadBusinessLicense == null) {
        break missingId;
      }

      id = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);

      if (tvTitleView == null) {
        break missingId;
      }

        // The cast requires a LinearLayout root; binding a view from another layout throws.
        return new ActivityPlatformAuthenticationBinding((LinearLayout) rootView, sivRealNameAuthentication, sivUploadBusinessLicense, tvTitleView);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
