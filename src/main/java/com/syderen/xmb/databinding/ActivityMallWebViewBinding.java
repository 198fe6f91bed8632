package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

/**
 * A view binding class for the layout [R.layout/activity_mall_web_view].
 * Holds the widgets with the corresponding ids in the layout.
 */
public final class ActivityMallWebViewBinding implements ViewBinding {
  /**
   * The root view of the layout [R.layout/activity_mall_web_view]. Provides access to the root of
   * the corresponding layout resource.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are non-null, because bind() only constructs after both lookups succeed.
   */
  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final WebView web;

  private ActivityMallWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView tvTitleView, @NonNull WebView web) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMallWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned root as the layout root while still
    // giving it parent-specific layout params.
    View root = inflater.inflate(R.layout.activity_mall_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_mall_web_view, or the cast at construction
   * throws a ClassCastException.
   */
  @NonNull
  public static ActivityMallWebViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks out of this block, so missingId names the first view that was not
    // found.
    missingId: {
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      missingId = "web";
      WebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      return new ActivityMallWebViewBinding((LinearLayout) rootView, tvTitleView, web);
    }
    // Only reached through a break, so missingId is never stale.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
