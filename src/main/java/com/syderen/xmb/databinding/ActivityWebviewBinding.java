/*
 * Wraps the activity_webview layout, a LinearLayout root holding a TitleView and a WebView, in a
 * binding whose fields are filled once by bind and never change. inflate is the usual entry point
 * and ends in bind, which throws a NullPointerException if either view is missing.
 */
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final WebView web;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as from the one-argument inflate, gives the root no parent layout params.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The WebView is passed through exactly as found, with no settings applied here. rootView
      // must be a LinearLayout for the cast.
      return new ActivityWebviewBinding((LinearLayout) rootView, tvTitleView, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
