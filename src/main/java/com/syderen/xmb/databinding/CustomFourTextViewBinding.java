package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * A view binding class for the layout 'custom_four_text_view.xml'.
 *
 * <p>This class implements {@link ViewBinding} to allow easily bind views in the layout to properties
 * of a {@link CustomFourTextViewBinding} object. To get an instance of this class, call {@link
 * CustomFourTextViewBinding#inflate(LayoutInflater, ViewGroup)}.
 */
@SuppressWarnings("unused")
public final class CustomFourTextViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate(), not a view created by this layout, because the
   * layout's contents are added straight into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editRight;

  @NonNull
  public final TextView tvLeft;

  private CustomFourTextViewBinding(@NonNull View rootView, @NonNull EditText editRight,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.editRight = editRight;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout has no root of its own and is merged into the parent, so a parent is required; a
   * null parent is rejected before inflating.
   */
  @NonNull
  public static CustomFourTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to the parent. Binding then searches from the
    // parent, so same-named ids already in it may match first.
    inflater.inflate(R.layout.custom_four_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomFourTextViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name.
    String missingId;
    missingId: {
      missingId = "editRight";
      EditText editRight = rootView.findViewById(R.id.edit_right);
      if (editRight == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      return new CustomFourTextViewBinding(rootView, editRight, tvLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
