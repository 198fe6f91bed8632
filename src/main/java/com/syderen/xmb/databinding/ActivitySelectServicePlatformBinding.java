/*
 * Binds the views of R.layout.activity_select_service_platform to four public final fields: a
 * RecyclerView, a TitleView and two TextViews. The LinearLayout root is kept for getRoot. Both
 * inflate overloads funnel into bind. bind looks the views up in declaration order and either
 * returns a complete binding or throws naming the first absent one.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivitySelectServicePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectRc;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView vCommitBt;

  @NonNull
  public final TextView vTitMsg;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ActivitySelectServicePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectRc, @NonNull TitleView tvTitleView, @NonNull TextView vCommitBt,
      @NonNull TextView vTitMsg) {
    this.rootView = rootView;
    this.selectRc = selectRc;
    this.tvTitleView = tvTitleView;
    this.vCommitBt = vCommitBt;
    this.vTitMsg = vTitMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServicePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServicePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_service_platform, parent, false);
    if (attachToParent) {
      // Attachment precedes bind, so on a failed lookup the root remains inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServicePlatformBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.selectRc;
      missingId = "selectRc";
      RecyclerView selectRc = rootView.findViewById(id);
      if (selectRc == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      // The lookup is cast to TitleView. A view under tv_titleView of another class raises
      // ClassCastException instead of the missing-view exception.
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.vCommitBt;
      missingId = "vCommitBt";
      TextView vCommitBt = rootView.findViewById(id);
      if (vCommitBt == null) {
        break missingId;
      }

      id = R.id.vTitMsg;
      missingId = "vTitMsg";
      TextView vTitMsg = rootView.findViewById(id);
      if (vTitMsg == null) {
        break missingId;
      }

      // vCommitBt and vTitMsg are both TextViews. Swapping them here compiles but binds each view
      // to the other field.
      return new ActivitySelectServicePlatformBinding((LinearLayout) rootView, selectRc,
          tvTitleView, vCommitBt, vTitMsg);
    }
    // Reached only through a break. For example, if selectRc and tv_titleView resolve but
    // vCommitBt does not, the message ends in "vCommitBt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
