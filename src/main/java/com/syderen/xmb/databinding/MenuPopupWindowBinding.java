/*
 * Gives typed access to the menu_popup_window layout: a RelativeLayout root with three ListViews
 * (leftLv, rightLv, threeLv), the LinearLayouts listLayout, ll_area and bottomIv, and two
 * TextViews, tv_return and tv_confirmRelease. Both inflate overloads end in bind. bind looks up
 * the eight children in field order and returns a binding only when all are found; otherwise it
 * throws with the first missing name. The fields are final, so the binding refers to the same
 * views for its lifetime.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class MenuPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomIv;

  /**
   * The leftLv id is also used in menu_popup_grid_window, where it is a GridView; here the view
   * under that id must be a ListView or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ListView leftLv;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ListView rightLv;

  @NonNull
  public final ListView threeLv;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvReturn;

  /**
   * Reached only from bind, after each of the eight lookups returned non-null.
   */
  private MenuPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomIv,
      @NonNull ListView leftLv, @NonNull LinearLayout listLayout, @NonNull LinearLayout llArea,
      @NonNull ListView rightLv, @NonNull ListView threeLv, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.leftLv = leftLv;
    this.listLayout = listLayout;
    this.llArea = llArea;
    this.rightLv = rightLv;
    this.threeLv = threeLv;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params; the caller must attach getRoot()
   * wherever it is shown.
   */
  @NonNull
  public static MenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; adding to it is deferred to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupWindowBinding bind(@NonNull View rootView) {
    // Holds the field name of the current lookup; reassigned before each one, so a break leaves
    // the failing name.
    String missingId;
    // The labeled block has two exits: the return after all lookups succeed, or a break that falls
    // through to the throw.
    missingId: {
      missingId = "bottomIv";
      LinearLayout bottomIv = rootView.findViewById(R.id.bottomIv);
      if (bottomIv == null) {
        break missingId;
      }

      missingId = "leftLv";
      // findViewById returns a generic View type, so the assignment casts to ListView; a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      ListView leftLv = rootView.findViewById(R.id.leftLv);
      if (leftLv == null) {
        break missingId;
      }

      missingId = "listLayout";
      LinearLayout listLayout = rootView.findViewById(R.id.listLayout);
      if (listLayout == null) {
        break missingId;
      }

      missingId = "llArea";
      LinearLayout llArea = rootView.findViewById(R.id.ll_area);
      if (llArea == null) {
        break missingId;
      }

      missingId = "rightLv";
      ListView rightLv = rootView.findViewById(R.id.rightLv);
      if (rightLv == null) {
        break missingId;
      }

      missingId = "threeLv";
      ListView threeLv = rootView.findViewById(R.id.threeLv);
      if (threeLv == null) {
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

      // The cast needs the layout's root to be a RelativeLayout.
      return new MenuPopupWindowBinding((RelativeLayout) rootView, bottomIv, leftLv, listLayout,
          llArea, rightLv, threeLv, tvConfirmRelease, tvReturn);
    }
    // Only the first failure in field order is reported. For example, with ll_area and threeLv
    // both absent the message ends in "llArea", because llArea is checked before threeLv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
