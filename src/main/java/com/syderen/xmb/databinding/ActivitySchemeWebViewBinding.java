/*
 * Wraps the view tree inflated from R.layout.activity_scheme_web_view and exposes its one WebView
 * as the field web. Both inflate overloads end in bind. bind looks the WebView up under the root
 * and either returns a binding or throws.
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

public final class ActivitySchemeWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView web;

  private ActivitySchemeWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment happens
    // separately. A null parent with attachToParent true therefore throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_scheme_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new ActivitySchemeWebViewBinding((LinearLayout) rootView, web);
    }
    // Reached only through the break, so missingId always names the WebView field here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
