/*
 * Binds the item_search_history_key layout, a LinearLayout root holding one TextView. inflate
 * loads the layout unattached and passes its root to bind, which looks up that single child and
 * throws if it is absent.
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

/**
 * 标签item
 */
public final class ItemSearchHistoryKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchKey;

  private ItemSearchHistoryKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchKey) {
    this.rootView = rootView;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the item root; attaching happens afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryKeyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "searchKey";
      TextView searchKey = rootView.findViewById(R.id.search_key);
      if (searchKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSearchHistoryKeyBinding((LinearLayout) rootView, searchKey);
    }
    // Reached only when search_key is missing, which gives the message "Missing required view with
    // ID: searchKey".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
