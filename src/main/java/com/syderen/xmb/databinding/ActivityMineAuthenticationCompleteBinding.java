/*
 * Binds the fifteen child views of the authentication-complete layout to typed fields under a
 * LinearLayout root. Both inflate overloads produce a view tree and hand it to bind. bind looks up
 * each view in field order, and the first one that is absent ends the lookups and throws a
 * NullPointerException. When every view is found, the private constructor stores them all. Callers
 * then read the public fields and display getRoot.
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
import com.syderen.xmb.views.TitleView;

public final class ActivityMineAuthenticationCompleteBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind casts the root to LinearLayout, so a layout with
   * another root type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddresstitle;

  @NonNull
  public final TextView tvDetailaddr;

  @NonNull
  public final TextView tvEnterprisename;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvLicens;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatustitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so an instance can only come from bind, which passes each view only after its lookup
   * returned non-null. Every public field is therefore set once and is never null afterwards. bind
   * passes the arguments by position, and most of them are TextViews, so reordering the parameters
   * would still compile but would put views in the wrong fields.
   */
  private ActivityMineAuthenticationCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLicense, @NonNull ImageView imgStatus, @NonNull TextView tvAddr,
      @NonNull TextView tvAddresstitle, @NonNull TextView tvDetailaddr,
      @NonNull TextView tvEnterprisename, @NonNull TextView tvIdcard, @NonNull TextView tvLicens,
      @NonNull TextView tvOperator, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvStatustitle, @NonNull TextView tvTime, @NonNull TitleView tvTitleView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgLicense = imgLicense;
    this.imgStatus = imgStatus;
    this.tvAddr = tvAddr;
    this.tvAddresstitle = tvAddresstitle;
    this.tvDetailaddr = tvDetailaddr;
    this.tvEnterprisename = tvEnterprisename;
    this.tvIdcard = tvIdcard;
    this.tvLicens = tvLicens;
    this.tvOperator = tvOperator;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStatustitle = tvStatustitle;
    this.tvTime = tvTime;
    this.tvTitleView = tvTitleView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a tree with no parent and no attachment. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMineAuthenticationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAuthenticationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout parameters. The caller
    // asks for attachment separately, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_authentication_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAuthenticationCompleteBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaves the block with the field name of the first view that is not found.
    missingId: {
      id = R.id.img_license;
      ImageView imgLicense = rootView.findViewById(id);
      if (imgLicense == null) {
        missingId = "imgLicense";
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        missingId = "imgStatus";
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        missingId = "tvAddr";
        break missingId;
      }

      id = R.id.tv_addresstitle;
      TextView tvAddresstitle = rootView.findViewById(id);
      if (tvAddresstitle == null) {
        missingId = "tvAddresstitle";
        break missingId;
      }

      id = R.id.tv_detailaddr;
      TextView tvDetailaddr = rootView.findViewById(id);
      if (tvDetailaddr == null) {
        missingId = "tvDetailaddr";
        break missingId;
      }

      id = R.id.tv_enterprisename;
      TextView tvEnterprisename = rootView.findViewById(id);
      if (tvEnterprisename == null) {
        missingId = "tvEnterprisename";
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        missingId = "tvIdcard";
        break missingId;
      }

      id = R.id.tv_licens;
      TextView tvLicens = rootView.findViewById(id);
      if (tvLicens == null) {
        missingId = "tvLicens";
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        missingId = "tvOperator";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tv_statustitle;
      TextView tvStatustitle = rootView.findViewById(id);
      if (tvStatustitle == null) {
        missingId = "tvStatustitle";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // TitleView is a project view type. findViewById returns a generic type that is cast on
      // assignment, so a different widget class under tv_titleView fails here with a
      // ClassCastException rather than returning null.
      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      return new ActivityMineAuthenticationCompleteBinding((LinearLayout) rootView, imgLicense,
          imgStatus, tvAddr, tvAddresstitle, tvDetailaddr, tvEnterprisename, tvIdcard, tvLicens,
          tvOperator, tvPhone, tvStatus, tvStatustitle, tvTime, tvTitleView, tvType);
    }
    // Reached only through a break. The message carries the Java field name, such as tvAddr, not
    // the resource name tv_addr, so map it back before searching the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
