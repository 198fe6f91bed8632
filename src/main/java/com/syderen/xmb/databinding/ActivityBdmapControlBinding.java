/*
 * Holds typed references to the views of the activity_bdmap_control layout: a LinearLayout root
 * containing a MapView, a Button, an EditText, two RelativeLayouts, an ImageView and two
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and calls the private constructor only when all eight are found. Otherwise it throws
 * before any binding object exists, so every public field of a returned binding is non-null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.syderen.xmb.R;

public final class ActivityBdmapControlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so binding a view whose
   * root is another type throws ClassCastException, but only after all eight lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityBdmapControlBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull Button btSend, @NonNull EditText editContent, @NonNull RelativeLayout headBar,
      @NonNull ImageView imageBack, @NonNull RelativeLayout relative, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btSend = btSend;
    this.editContent = editContent;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.relative = relative;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdmapControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdmapControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is done separately so bind always receives the layout's own root rather
    // than the parent. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bdmap_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdmapControlBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "bmapView";
      MapView bmapView = rootView.findViewById(R.id.bmapView);
      if (bmapView == null) {
        break missing;
      }

      missingId = "btSend";
      Button btSend = rootView.findViewById(R.id.bt_send);
      if (btSend == null) {
        break missing;
      }

      missingId = "editContent";
      EditText editContent = rootView.findViewById(R.id.edit_content);
      if (editContent == null) {
        break missing;
      }

      missingId = "headBar";
      RelativeLayout headBar = rootView.findViewById(R.id.head_bar);
      if (headBar == null) {
        break missing;
      }

      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missing;
      }

      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missing;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      return new ActivityBdmapControlBinding((LinearLayout) rootView, bmapView, btSend, editContent,
          headBar, imageBack, relative, tvRight, tvTitle);
    }
    // Reached only through break missing. For example, if bmapView is found but bt_send is not,
    // missingId is "btSend" and the message ends with that field name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
