/*
 * Gives typed access to the launcher screen, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other screens here. inflate builds the tree from
 * R.layout.activity_launcher, and bind resolves one ImageView, one RelativeLayout and three
 * TextViews by id. It throws NullPointerException naming the first view it cannot find.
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

public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries
   * relative_root, this field and rootView are the same object; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvNormal;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView tv, @NonNull TextView tvEnterprise,
      @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.image = image;
    this.relativeRoot = relativeRoot;
    this.tv = tv;
    this.tvEnterprise = tvEnterprise;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned RelativeLayout has not been added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the addView below attaches it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks image, relativeRoot, tv, tvEnterprise and tvNormal in that order. If only tv_normal
    // is absent, the first four lookups pass and the message names tvNormal.
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative_root;
      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      missingId = "tvEnterprise";
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      missingId = "tvNormal";
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of any other class throws ClassCastException even after
      // every child was found.
      return new ActivityLauncherBinding((RelativeLayout) rootView, image, relativeRoot, tv,
          tvEnterprise, tvNormal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
