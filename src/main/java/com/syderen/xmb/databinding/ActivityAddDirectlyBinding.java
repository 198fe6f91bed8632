/*
 * Gives typed access to the activity_add_directly layout: a Button, ten CustomTextViews and one
 * CustomPhotoView under a LinearLayout root. Instances come only from bind, which both inflate
 * overloads call after inflating. bind resolves the twelve ids in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomPhotoView;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;

public final class ActivityAddDirectlyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated or passed-in root itself, cast to LinearLayout in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button subimt;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  @NonNull
  public final CustomTextView text4;

  @NonNull
  public final CustomTextView text5;

  @NonNull
  public final CustomTextView text6;

  @NonNull
  public final CustomTextView text7;

  @NonNull
  public final CustomTextView text8;

  @NonNull
  public final CustomTextView text9;

  @NonNull
  public final CustomTextView textRfid;

  @NonNull
  public final CustomPhotoView textphoto;

  /**
   * Only bind calls this, with arguments in field order; the ten CustomTextView parameters share
   * one type, so a reordering would still compile yet bind the wrong views.
   */
  private ActivityAddDirectlyBinding(@NonNull LinearLayout rootView, @NonNull Button subimt,
      @NonNull CustomTextView text1, @NonNull CustomTextView text2, @NonNull CustomTextView text3,
      @NonNull CustomTextView text4, @NonNull CustomTextView text5, @NonNull CustomTextView text6,
      @NonNull CustomTextView text7, @NonNull CustomTextView text8, @NonNull CustomTextView text9,
      @NonNull CustomTextView textRfid, @NonNull CustomPhotoView textphoto) {
    this.rootView = rootView;
    this.subimt = subimt;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textRfid = textRfid;
    this.textphoto = textphoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDirectlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDirectlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false; when attachToParent is true,
    // addView adds the root to parent before bind resolves its children.
    View root = inflater.inflate(R.layout.activity_add_directly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDirectlyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name, then looks up the id under rootView; a null breaks out of
    // the labeled block to the throw, so nothing past the first miss is looked up. For example,
    // with subimt through text4 present and text5 absent, the sixth lookup breaks and the message
    // is "Missing required view with ID: text5".
    missingId: {
      missingId = "subimt";
      Button subimt = rootView.findViewById(R.id.subimt);
      if (subimt == null) {
        break missingId;
      }

      missingId = "text1";
      CustomTextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      CustomTextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      CustomTextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      CustomTextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      CustomTextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      missingId = "text6";
      CustomTextView text6 = rootView.findViewById(R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      missingId = "text7";
      CustomTextView text7 = rootView.findViewById(R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      missingId = "text8";
      CustomTextView text8 = rootView.findViewById(R.id.text8);
      if (text8 == null) {
        break missingId;
      }

      missingId = "text9";
      CustomTextView text9 = rootView.findViewById(R.id.text9);
      if (text9 == null) {
        break missingId;
      }

      missingId = "textRfid";
      CustomTextView textRfid = rootView.findViewById(R.id.text_rfid);
      if (textRfid == null) {
        break missingId;
      }

      missingId = "textphoto";
      // The assignment casts the found view to CustomPhotoView, so a view with this id of another
      // class fails with a ClassCastException instead of the missing-view exception.
      CustomPhotoView textphoto = rootView.findViewById(R.id.textphoto);
      if (textphoto == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddDirectlyBinding((LinearLayout) rootView, subimt, text1, text2, text3,
          text4, text5, text6, text7, text8, text9, textRfid, textphoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
