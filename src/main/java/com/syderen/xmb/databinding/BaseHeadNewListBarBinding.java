/*
 * Binds base_head_new_list_bar, a RelativeLayout root and five views inside it. inflate creates
 * the tree, optionally adds it to the parent, and passes it to bind. bind fetches each id in
 * order, throws a NullPointerException naming the first absent field, and otherwise casts the root
 * and builds the binding.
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

public final class BaseHeadNewListBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backGreen;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final TextView tvRight;

  /**
   * Looked up by its own id, tv_right1, separately from tvRight; both must exist or bind throws.
   */
  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  private BaseHeadNewListBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backGreen, @NonNull RelativeLayout headBar, @NonNull TextView tvRight,
      @NonNull TextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backGreen = backGreen;
    this.headBar = headBar;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeadNewListBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and supplies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeadNewListBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_head_new_list_bar, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeadNewListBarBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_green;
      ImageView backGreen = rootView.findViewById(id);
      if (backGreen == null) {
        missingId = "backGreen";
        break missingId;
      }

      id = R.id.head_bar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        missingId = "headBar";
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      // For example, a layout that has tv_right but not tv_right1 passes three checks, then throws
      // "Missing required view with ID: tvRight1".
      id = R.id.tv_right1;
      TextView tvRight1 = rootView.findViewById(id);
      if (tvRight1 == null) {
        missingId = "tvRight1";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new BaseHeadNewListBarBinding((RelativeLayout) rootView, backGreen, headBar, tvRight,
          tvRight1, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
