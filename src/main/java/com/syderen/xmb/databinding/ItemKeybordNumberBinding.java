/*
 * Binds the views of the item_keybord_number layout: an ImageView, a nested LinearLayout and a
 * TextView under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks
 * each view up by ID and throws naming the first one it cannot find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemKeybordNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tv;

  private ItemKeybordNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeybordNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeybordNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_keybord_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeybordNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "image";
      // The lookups run in the same order as the constructor parameters. The first null ends the
      // block with missingId still naming that field.
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "linear";
      // findViewById also checks the root itself, so if the root carries the linear ID, this field
      // and getRoot() are the same object.
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemKeybordNumberBinding((LinearLayout) rootView, image, linear, tv);
    }
    // Only a break reaches this line. For example, a missing tv ends the message in "tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
