/*
 * Maps the fragment_herdsman_field layout onto a holder with six CustomTextEditView fields, a
 * RelativeLayout and a TextView. Both inflate overloads funnel into bind, which checks the eight
 * IDs one by one in field order. It constructs the holder only when all are present; otherwise it
 * throws with the first missing field's name. Each inflate or bind call creates a new instance,
 * and callers place getRoot on screen and use the fields directly.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;

public final class FragmentHerdsmanFieldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot, whose LinearLayout
   * return type narrows the View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edit1 through edit6 are bound to the IDs edit_1 through edit_6.
   */
  @NonNull
  public final CustomTextEditView edit1;

  @NonNull
  public final CustomTextEditView edit2;

  @NonNull
  public final CustomTextEditView edit3;

  @NonNull
  public final CustomTextEditView edit4;

  @NonNull
  public final CustomTextEditView edit5;

  @NonNull
  public final CustomTextEditView edit6;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes views that bind has already checked for null. The parameter order here must match the
   * argument order in bind's return, so adding a view means editing both.
   */
  private FragmentHerdsmanFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextEditView edit1, @NonNull CustomTextEditView edit2,
      @NonNull CustomTextEditView edit3, @NonNull CustomTextEditView edit4,
      @NonNull CustomTextEditView edit5, @NonNull CustomTextEditView edit6,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.relativeRoot = relativeRoot;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHerdsmanFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHerdsmanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching is done separately, so the
    // inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_herdsman_field, parent, false);
    // A non-null parent is required whenever attachToParent is true; otherwise addView is called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHerdsmanFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is reassigned before each lookup so that, when a break leaves the block, it names
    // the view that failed.
    missingId: {
      missingId = "edit1";
      CustomTextEditView edit1 = rootView.findViewById(R.id.edit_1);
      if (edit1 == null) {
        break missingId;
      }

      missingId = "edit2";
      CustomTextEditView edit2 = rootView.findViewById(R.id.edit_2);
      if (edit2 == null) {
        break missingId;
      }

      missingId = "edit3";
      CustomTextEditView edit3 = rootView.findViewById(R.id.edit_3);
      if (edit3 == null) {
        break missingId;
      }

      missingId = "edit4";
      CustomTextEditView edit4 = rootView.findViewById(R.id.edit_4);
      if (edit4 == null) {
        break missingId;
      }

      missingId = "edit5";
      CustomTextEditView edit5 = rootView.findViewById(R.id.edit_5);
      if (edit5 == null) {
        break missingId;
      }

      missingId = "edit6";
      CustomTextEditView edit6 = rootView.findViewById(R.id.edit_6);
      if (edit6 == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      // Example: a layout with edit_1 to edit_6 and relative_root but no tv_submit reaches this
      // break with missingId set to "tvSubmit".
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentHerdsmanFieldBinding((LinearLayout) rootView, edit1, edit2, edit3, edit4,
          edit5, edit6, relativeRoot, tvSubmit);
    }
    // Only reached through a break; a run in which every lookup succeeds returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
