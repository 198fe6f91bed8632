/*
 * Gives typed, final references to seven views of the activity_settle_detail2 layout under a
 * LinearLayout root, including two Buttons, a RelativeLayout headBar and a LinearLayout
 * linearContent. inflate creates the layout and passes its root to bind. bind looks the views up
 * in field order and builds the binding only when none is missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivitySettleDetail2Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller places on screen, and the seven public fields
   * are the views bind found from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private ActivitySettleDetail2Binding(@NonNull LinearLayout rootView, @NonNull Button btLeft,
      @NonNull Button btRight, @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
      @NonNull LinearLayout linearContent, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.linearContent = linearContent;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root even when parent is given, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_settle_detail2, parent, false);
    // parent must be non-null here; a true attachToParent with no parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleDetail2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.bt_left;
      Button btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        missingId = "btLeft";
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = rootView.findViewById(id);
      if (btRight == null) {
        missingId = "btRight";
        break missingId;
      }

      id = R.id.head_bar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        missingId = "headBar";
        break missingId;
      }

      // Matching is by ID only, so if the layout contains R.id.image_back more than once, the
      // first match findViewById finds is bound.
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        missingId = "linearContent";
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

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, even though
      // all seven views were found.
      return new ActivitySettleDetail2Binding((LinearLayout) rootView, btLeft, btRight, headBar,
          imageBack, linearContent, tvRight, tvTitle);
    }
    // For example, with head_bar absent the message is "Missing required view with ID: headBar",
    // and imageBack, linearContent, tvRight and tvTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
