package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

/**
 * 支付成功
 */
public final class ActivityPaySuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvToOrder;

  @NonNull
  public final TextView vBackHome;

  @NonNull
  public final TextView vSelOrder;

  private ActivityPaySuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView tvTitleView, @NonNull TextView tvToOrder, @NonNull TextView vBackHome,
      @NonNull TextView vSelOrder) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
    this.tvToOrder = tvToOrder;
    this.vBackHome = vBackHome;
    this.vSelOrder = vSelOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates using default LayoutInflater
   * @param inflater The inflater used to expand the layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout itself rather than
    // the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.activity_pay_successful, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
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
  public static ActivityPaySuccessfulBinding bind(@NonNull View rootView) {
        // Dependent ViewList
        String id;
    // Each lookup records its name in id first, so a break leaves id naming exactly the first view
    // not found.
    missingId: {
      id = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);

      if (tvTitleView == null) {
        break missingId;
      }

      id = "tvToOrder";
      TextView tvToOrder = rootView.findViewById(R.id.tv_toOrder);

      if (tvToOrder == null) {
        break missingId;
      }

      id = "vBackHome";
      TextView vBackHome = rootView.findViewById(R.id.vBackHome);

      if (vBackHome == null) {
        break missingId;
      }

      id = "vSelOrder";
      TextView vSelOrder = rootView.findViewById(R.id.vSelOrder);

      if (vSelOrder == null) {
        break missingId;
      }

        // The cast assumes the layout's root element is a RelativeLayout; binding any other root
        // throws ClassCastException.
        return new ActivityPaySuccessfulBinding((RelativeLayout) rootView, tvTitleView, tvToOrder, vBackHome, vSelOrder);
    }

    // The id of Dependent View is missed or changed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
