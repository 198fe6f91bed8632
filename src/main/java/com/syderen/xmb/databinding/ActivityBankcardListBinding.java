/*
 * Binds the activity_bankcard_list layout to seven typed view fields. inflate creates the tree and
 * passes its root to bind, which looks each view up in declaration order and constructs the object
 * only once all seven are found. A missing view throws NullPointerException with its field name.
 * getRoot returns the LinearLayout root that bind received.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityBankcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView radioBtn1;

  @NonNull
  public final TextView radioBtn2;

  @NonNull
  public final LinearLayout radioLl;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityBankcardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView radioBtn1, @NonNull TextView radioBtn2, @NonNull LinearLayout radioLl,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioLl = radioLl;
    this.superRecycle = superRecycle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if non-null, only shapes the root's layout
    // params, and attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bankcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first lookup that returns null breaks out of this block with missingId holding its field
    // name; the remaining IDs are not looked up.
    missingId: {
      missingId = "imageBack";
      ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "radioBtn1";
      TextView radioBtn1 = (TextView) rootView.findViewById(R.id.radio_btn_1);
      if (radioBtn1 == null) {
        break missingId;
      }

      missingId = "radioBtn2";
      TextView radioBtn2 = (TextView) rootView.findViewById(R.id.radio_btn_2);
      if (radioBtn2 == null) {
        break missingId;
      }

      missingId = "radioLl";
      LinearLayout radioLl = (LinearLayout) rootView.findViewById(R.id.radio_ll);
      if (radioLl == null) {
        break missingId;
      }

      missingId = "superRecycle";
      // The cast needs the view with ID super_recycle to be a SuperRefreshRecyclerView or a
      // subclass; anything else throws ClassCastException.
      SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the root cast to LinearLayout comes last and
      // throws ClassCastException for another root type.
      return new ActivityBankcardListBinding((LinearLayout) rootView, imageBack, radioBtn1,
          radioBtn2, radioLl, superRecycle, tvRight, tvTitle);
    }
    // Only a break reaches this; for example, no tv_title in the tree gives "Missing required view
    // with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
