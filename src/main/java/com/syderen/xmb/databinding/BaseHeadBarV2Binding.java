/*
 * Binds base_head_bar_v2, a layout rooted at an AndroidX Toolbar, to six views inside it. inflate
 * creates the tree without attaching it, attaches only on request, then calls bind. bind looks up
 * every id in order and throws at the first one missing. The constructor is private, so instances
 * come only from bind.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class BaseHeadBarV2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv2;

  /**
   * An EditText rather than a TextView, so callers can both read and change its text.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Kept apart from rootView, though both are Toolbars. Because findViewById also tests the root's
   * own id, both refer to the same object when the root is the view carrying the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  private BaseHeadBarV2Binding(@NonNull Toolbar rootView, @NonNull ImageView leftIv,
      @NonNull ImageView rightIv2, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull RelativeLayout searchRl, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.rightIv2 = rightIv2;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchRl = searchRl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeadBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeadBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_head_bar_v2, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeadBarV2Binding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        missingId = "leftIv";
        break missingId;
      }

      // The resource id is right_iv_2, but a miss is reported as rightIv2, because the message
      // uses the field name and not the resource name.
      id = R.id.right_iv_2;
      ImageView rightIv2 = rootView.findViewById(id);
      if (rightIv2 == null) {
        missingId = "rightIv2";
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        missingId = "searchEt";
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        missingId = "searchIv";
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        missingId = "searchRl";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // The cast requires the root to be a Toolbar; any other root throws ClassCastException.
      return new BaseHeadBarV2Binding((Toolbar) rootView, leftIv, rightIv2, searchEt, searchIv,
          searchRl, toolbar);
    }
    // missingId holds the field name recorded just before the break that led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
