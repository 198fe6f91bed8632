/*
 * Gives typed access to the menu_popup_grid_window layout: a RelativeLayout root holding a
 * GridView, a bottom LinearLayout and two TextViews, tv_return and tv_confirmRelease. inflate
 * creates the tree and optionally attaches it, then passes it to bind. bind checks the four ids in
 * field order and returns an immutable binding, or throws naming the first one missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class MenuPopupGridWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomIv;

  /**
   * Declared as a GridView here, while MenuPopupWindowBinding declares the same leftLv id as a
   * ListView; each binding's type must match the view in its own layout.
   */
  @NonNull
  public final GridView leftLv;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvReturn;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private MenuPopupGridWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomIv, @NonNull GridView leftLv,
      @NonNull TextView tvConfirmRelease, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.leftLv = leftLv;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static MenuPopupGridWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupGridWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent; the attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_popup_grid_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupGridWindowBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, so a break out of this labeled block carries the
    // name of the first absent view to the throw.
    missingId: {
      missingId = "bottomIv";
      LinearLayout bottomIv = rootView.findViewById(R.id.bottomIv);
      if (bottomIv == null) {
        break missingId;
      }

      missingId = "leftLv";
      GridView leftLv = rootView.findViewById(R.id.leftLv);
      if (leftLv == null) {
        break missingId;
      }

      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirmRelease);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      missingId = "tvReturn";
      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new MenuPopupGridWindowBinding((RelativeLayout) rootView, bottomIv, leftLv,
          tvConfirmRelease, tvReturn);
    }
    // If bottomIv and tv_return are both absent, only "bottomIv" is reported, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
