/*
 * Gives typed access to the yan_zheng layout, whose root is a CardView holding a SeekBar and a
 * TextView. The inflate methods build the tree and optionally attach it to a parent, then call
 * bind. Bind looks up both children by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class YanZhengBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tv;

  private YanZhengBinding(@NonNull CardView rootView, @NonNull SeekBar sb, @NonNull TextView tv) {
    this.rootView = rootView;
    this.sb = sb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YanZhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YanZhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so the CardView root is returned; it is added to parent only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yan_zheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YanZhengBinding bind(@NonNull View rootView) {
    String missingId;
    // The SeekBar is checked before the TextView, so when both are missing the message names "sb".
    missing: {
      missingId = "sb";
      SeekBar sb = rootView.findViewById(R.id.sb);
      if (sb == null) {
        break missing;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missing;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new YanZhengBinding((CardView) rootView, sb, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
