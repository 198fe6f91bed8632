package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view binding class for the layout [R.layout/activity_mall_web_view_h5].
 * Holds the widgets with the corresponding ids in the layout.
 */
public final class ActivityMallWebViewH5Binding implements ViewBinding {
  /**
   * The root view of the layout [R.layout/activity_mall_web_view_h5]. Provides access to the root
   * of the corresponding layout resource.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llRoot is a separate RelativeLayout found by id inside the hierarchy. It is not necessarily
   * the same object as rootView.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final WebView web;

  private ActivityMallWebViewH5Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull RelativeLayout llRoot, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llRoot = llRoot;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallWebViewH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMallWebViewH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind() expects to
    // cast.
    View root = inflater.inflate(R.layout.activity_mall_web_view_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, matching this layout's root, or the constructor call's cast
   * throws a ClassCastException.
   */
  @NonNull
  public static ActivityMallWebViewH5Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, and the first null breaks out so that only its name is reported.
    missingId: {
      missingId = "btnDone";
      TextView btnDone = rootView.findViewById(R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      missingId = "llRoot";
      // findViewById also checks rootView itself, so this would succeed even if ll_root were the
      // id of the root.
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "web";
      WebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      return new ActivityMallWebViewH5Binding((RelativeLayout) rootView, btnDone, llRoot, web);
    }
    // Only reached through a break, so missingId names the failing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
