/*
 * Turns the activity_update_certification layout into a typed holder for its root LinearLayout and
 * eleven descendants: a Button, two EditTexts, a LinearLayout, four ImageViews, a
 * CustomTwoTextView and two TextViews. inflate builds the tree and hands its root to bind, which
 * looks each view up by resource ID in a fixed order. bind returns the holder only when all eleven
 * are found; a failed lookup ends the search and throws a NullPointerException naming that field,
 * so no partly bound holder is ever returned.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityUpdateCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpdateSure;

  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout identityCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontTop;

  @NonNull
  public final CustomTwoTextView textDate;

  @NonNull
  public final TextView tvLeft;

  /**
   * Bound from the resource ID tv_right_1.
   */
  @NonNull
  public final TextView tvRight1;

  /**
   * Private, so instances come only from bind, after each of the eleven lookups has returned a
   * non-null view.
   */
  private ActivityUpdateCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btUpdateSure, @NonNull EditText editCard, @NonNull EditText editName,
      @NonNull LinearLayout identityCard, @NonNull ImageView ivBack, @NonNull ImageView ivBackTop,
      @NonNull ImageView ivFront, @NonNull ImageView ivFrontTop,
      @NonNull CustomTwoTextView textDate, @NonNull TextView tvLeft, @NonNull TextView tvRight1) {
    this.rootView = rootView;
    this.btUpdateSure = btUpdateSure;
    this.editCard = editCard;
    this.editName = editName;
    this.identityCard = identityCard;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivFront = ivFront;
    this.ivFrontTop = ivFrontTop;
    this.textDate = textDate;
    this.tvLeft = tvLeft;
    this.tvRight1 = tvRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's own root instead of the parent, so bind
    // searches the right tree. attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCertificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if iv_front_top is missing, the lookups up to ivFront succeed, missingId is
    // "ivFrontTop" at the break, and text_date, tv_left and tv_right_1 are never searched.
    missingId: {
      missingId = "btUpdateSure";
      Button btUpdateSure = (Button) rootView.findViewById(R.id.bt_update_sure);
      if (btUpdateSure == null) {
        break missingId;
      }

      missingId = "editCard";
      EditText editCard = (EditText) rootView.findViewById(R.id.edit_card);
      if (editCard == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = (EditText) rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        break missingId;
      }

      missingId = "identityCard";
      LinearLayout identityCard = (LinearLayout) rootView.findViewById(R.id.identity_card);
      if (identityCard == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBackTop";
      ImageView ivBackTop = (ImageView) rootView.findViewById(R.id.iv_back_top);
      if (ivBackTop == null) {
        break missingId;
      }

      missingId = "ivFront";
      ImageView ivFront = (ImageView) rootView.findViewById(R.id.iv_front);
      if (ivFront == null) {
        break missingId;
      }

      missingId = "ivFrontTop";
      ImageView ivFrontTop = (ImageView) rootView.findViewById(R.id.iv_front_top);
      if (ivFrontTop == null) {
        break missingId;
      }

      missingId = "textDate";
      // The cast assumes text_date is a CustomTwoTextView; any other view type under that ID
      // throws ClassCastException rather than reaching the null check.
      CustomTwoTextView textDate = (CustomTwoTextView) rootView.findViewById(R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight1";
      // A failure here is reported as tvRight1, the field name, so look for tv_right_1 in the
      // layout.
      TextView tvRight1 = (TextView) rootView.findViewById(R.id.tv_right_1);
      if (tvRight1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; otherwise ClassCastException is
      // thrown.
      return new ActivityUpdateCertificationBinding((LinearLayout) rootView, btUpdateSure, editCard,
          editName, identityCard, ivBack, ivBackTop, ivFront, ivFrontTop, textDate, tvLeft,
          tvRight1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
