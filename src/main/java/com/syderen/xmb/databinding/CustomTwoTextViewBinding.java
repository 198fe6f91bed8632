package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view binding class for the layout 'custom_two_text_view.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link CustomTwoTextViewBinding} object. To get an instance of this class, call {@link
 * CustomTwoTextViewBinding#inflate(LayoutInflater, ViewGroup)}.
 */
@SuppressWarnings("unused")
public final class CustomTwoTextViewBinding implements ViewBinding {
  /**
   * The root is the parent the views were merged into, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private CustomTwoTextViewBinding(@NonNull View rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTwoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children are attached to the parent at once, and bind() then searches the
    // parent for them.
    inflater.inflate(R.layout.custom_two_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTwoTextViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      return new CustomTwoTextViewBinding(rootView, tvLeft, tvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
