/*
 * Binds the view_broker_service_content_item layout: a RelativeLayout root that must contain the
 * TextView with ID tv_valueDes.
 */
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

public final class ViewBrokerServiceContentItemBinding implements ViewBinding {
  /**
   * The outermost view, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvValueDes;

  private ViewBrokerServiceContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvValueDes) {
    this.rootView = rootView;
    this.tvValueDes = tvValueDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokerServiceContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokerServiceContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, and attaches it only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_broker_service_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokerServiceContentItemBinding bind(@NonNull View rootView) {
    // A single required lookup, so it throws directly, naming the field tvValueDes, instead of
    // using a labeled block.
    TextView tvValueDes = (TextView) rootView.findViewById(R.id.tv_valueDes);
    if (tvValueDes == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvValueDes"));
    }

    // Throws ClassCastException if the view given to bind has a root that is not a RelativeLayout.
    return new ViewBrokerServiceContentItemBinding((RelativeLayout) rootView, tvValueDes);
  }
}
