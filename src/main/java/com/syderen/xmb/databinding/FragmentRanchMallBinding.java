/*
 * Binds the fragment_ranch_mall layout. bind finds a LinearLayout under ll_root and a WebView
 * under web, then stores both with the LinearLayout root. llRoot is a separate field from the root
 * returned by getRoot; the two are the same object only if the root view itself carries the
 * ll_root ID, because findViewById also checks the view it is called on.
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

/**
 * Class containing named references to all views in fragment_ranch_mall.xml.
 */
public final class FragmentRanchMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * bind only finds this WebView; this class applies no settings, client or URL to it.
   */
  @NonNull
  public final WebView web;

  private FragmentRanchMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRanchMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRanchMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranch_mall, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRanchMallBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with its name.
    int id;
    String missingId;
    missingId: {
      // Checked first, so if both ll_root and web are absent, the message names llRoot.
      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new FragmentRanchMallBinding((LinearLayout) rootView, llRoot, web);
    }
    // Reached only via a break, so missingId is llRoot or web, whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
