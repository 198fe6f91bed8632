package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view binding class for the layout 'custom_three_text_view.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link CustomThreeTextViewBinding} object. To get an instance of this class, call {@link
 * CustomThreeTextViewBinding#inflate(LayoutInflater, ViewGroup)}.
 */
@SuppressWarnings("unused")
public final class CustomThreeTextViewBinding implements ViewBinding {
  /**
   * This is the parent the layout contents were merged into, as returned by getRoot(); there is no
   * separate root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  private CustomThreeTextViewBinding(@NonNull View rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvMiddle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomThreeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the children share the parent with any earlier children, so lookups in
    // bind() search the whole parent.
    inflater.inflate(R.layout.custom_three_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomThreeTextViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvMiddle";
      TextView tvMiddle = rootView.findViewById(R.id.tv_middle);
      if (tvMiddle == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      return new CustomThreeTextViewBinding(rootView, tvLeft, tvMiddle, tvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
