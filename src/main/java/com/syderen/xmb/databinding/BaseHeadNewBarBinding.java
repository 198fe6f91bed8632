/*
 * Binds base_head_new_bar, a RelativeLayout root and four views found in it, through inflate and
 * then bind. bind stops at the first absent id and throws, so a returned binding always has every
 * field set.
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

public final class BaseHeadNewBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backGreen;

  /**
   * Also a RelativeLayout. If the root itself carries the head_bar id, findViewById returns the
   * root, and this field equals getRoot().
   */
  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private BaseHeadNewBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backGreen,
      @NonNull RelativeLayout headBar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backGreen = backGreen;
    this.headBar = headBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeadNewBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeadNewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own root, not the parent, since the inflater was told not to attach.
    View root = inflater.inflate(R.layout.base_head_new_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeadNewBarBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The order backGreen, headBar, tvRight, tvTitle fixes which missing view gets named. A tree
      // lacking only tv_title fails after three successful lookups.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new BaseHeadNewBarBinding((RelativeLayout) rootView, backGreen, headBar, tvRight,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
