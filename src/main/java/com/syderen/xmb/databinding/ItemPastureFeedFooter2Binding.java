/*
 * Binds the footer layout item_pasture_feed_footer2, whose only required child is the ll_addFeed2
 * container. With a single lookup, bind checks it directly rather than tracking a missing name
 * across several checks. If the view is absent, it throws a NullPointerException naming
 * "llAddFeed2".
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemPastureFeedFooter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFeed2;

  private ItemPastureFeedFooter2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFeed2) {
    this.rootView = rootView;
    this.llAddFeed2 = llAddFeed2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastureFeedFooter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastureFeedFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the footer root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_pasture_feed_footer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastureFeedFooter2Binding bind(@NonNull View rootView) {
    LinearLayout llAddFeed2 = rootView.findViewById(R.id.ll_addFeed2);
    if (llAddFeed2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llAddFeed2"));
    }

    // The cast means a root that is not a LinearLayout throws ClassCastException.
    return new ItemPastureFeedFooter2Binding((LinearLayout) rootView, llAddFeed2);
  }
}
