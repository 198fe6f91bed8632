/*
 * Binds the fragment_commercial_info layout to typed fields, with LinearLayout as its root type.
 * inflate builds the tree and always delegates to bind. bind finds ten views by ID in a fixed
 * order and only then calls the private constructor, so every field of an instance holds a
 * non-null reference. A layout that lacks one of these IDs makes bind throw, naming the field of
 * the first absent view.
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
import com.syderen.xmb.views.CustomTwoTextView;

public final class FragmentCommercialInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the view it is given to LinearLayout, which throws
   * ClassCastException if the layout's top element is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextEditView edit3;

  @NonNull
  public final CustomTextEditView edit4;

  @NonNull
  public final CustomTextEditView edit5;

  @NonNull
  public final CustomTextEditView edit6;

  @NonNull
  public final CustomTextEditView edit7;

  /**
   * Unlike edit3 to edit7, this one is bound as CustomTwoTextView, so the layout must declare it
   * with that type. On a mismatch, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTwoTextView edit8;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after all ten lookups have returned non-null. The parameters are
   * positional and several share a type, so reordering them here or in bind's return still
   * compiles but binds the wrong views.
   */
  private FragmentCommercialInfoBinding(@NonNull LinearLayout rootView,
                                        @NonNull CustomTextEditView edit3,
                                        @NonNull CustomTextEditView edit4,
                                        @NonNull CustomTextEditView edit5,
                                        @NonNull CustomTextEditView edit6,
                                        @NonNull CustomTextEditView edit7,
                                        @NonNull CustomTwoTextView edit8,
                                        @NonNull RelativeLayout relativeRoot,
                                        @NonNull CustomTwoTextView text1,
                                        @NonNull CustomTwoTextView text2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.relativeRoot = relativeRoot;
    this.text1 = text1;
    this.text2 = text2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root is neither attached nor given container
    // layout parameters, leaving both to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout
    // parameters. Attaching happens through addView below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commercial_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can name the missing view.
    String missingView;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw.
    // Checks run in field order, so with edit_5 and text_2 both absent the error names edit5.
    missingId: {
      missingView = "edit3";
      CustomTextEditView edit3 = (CustomTextEditView) rootView.findViewById(R.id.edit_3);
      if (edit3 == null) {
        break missingId;
      }

      missingView = "edit4";
      CustomTextEditView edit4 = (CustomTextEditView) rootView.findViewById(R.id.edit_4);
      if (edit4 == null) {
        break missingId;
      }

      missingView = "edit5";
      CustomTextEditView edit5 = (CustomTextEditView) rootView.findViewById(R.id.edit_5);
      if (edit5 == null) {
        break missingId;
      }

      missingView = "edit6";
      CustomTextEditView edit6 = (CustomTextEditView) rootView.findViewById(R.id.edit_6);
      if (edit6 == null) {
        break missingId;
      }

      missingView = "edit7";
      CustomTextEditView edit7 = (CustomTextEditView) rootView.findViewById(R.id.edit_7);
      if (edit7 == null) {
        break missingId;
      }

      missingView = "edit8";
      CustomTwoTextView edit8 = (CustomTwoTextView) rootView.findViewById(R.id.edit_8);
      if (edit8 == null) {
        break missingId;
      }

      missingView = "relativeRoot";
      RelativeLayout relativeRoot = (RelativeLayout) rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      missingView = "text1";
      CustomTwoTextView text1 = (CustomTwoTextView) rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      missingView = "text2";
      CustomTwoTextView text2 = (CustomTwoTextView) rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      missingView = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root cast is done here, so a wrong root
      // type is reported only after the ID checks pass.
      return new FragmentCommercialInfoBinding((LinearLayout) rootView, edit3, edit4, edit5, edit6,
          edit7, edit8, relativeRoot, text1, text2, tvSubmit);
    }
    // Builds the message from the recorded field name, for example "Missing required view with ID:
    // tvSubmit" when R.id.tv_submit is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
