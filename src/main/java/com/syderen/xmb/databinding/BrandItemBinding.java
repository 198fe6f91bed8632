/*
 * Binds brand_item, a RelativeLayout root and four views inside it. inflate creates the tree and
 * passes it to bind, which fetches each id in order. bind throws a NullPointerException naming the
 * first absent field, and otherwise casts the root and builds the binding.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class BrandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The resource id is already camelCase, so the field name and the reported name equal the id
   * name.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView jiaobiao;

  @NonNull
  public final RelativeLayout llbox;

  @NonNull
  public final TextView textView;

  private BrandItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView jiaobiao, @NonNull RelativeLayout llbox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.jiaobiao = jiaobiao;
    this.llbox = llbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The first of four lookups; a miss here skips the rest and reports imageView.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.jiaobiao;
      ImageView jiaobiao = rootView.findViewById(id);
      if (jiaobiao == null) {
        missingId = "jiaobiao";
        break missingId;
      }

      id = R.id.llbox;
      RelativeLayout llbox = rootView.findViewById(id);
      if (llbox == null) {
        missingId = "llbox";
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise this cast throws ClassCastException.
      return new BrandItemBinding((RelativeLayout) rootView, imageView, jiaobiao, llbox, textView);
    }
    // Only a break reaches this line, so the message always names one field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
