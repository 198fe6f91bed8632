/*
 * Binds the activity_loan_detail layout, a LinearLayout root holding a Button and twenty
 * CustomTwoTextView rows, to typed public fields. The inflate overloads create the tree from that
 * layout and pass its root to bind, and bind can also be called on an existing tree. bind looks
 * the views up one by one and throws at the first absent ID, so a returned instance always has all
 * twenty-one views set. Field, parameter and lookup order follow name sorting, which puts text10
 * through text18 before text2, and text61 and text62 after text6.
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

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityLoanDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it without a cast, and it is the same
   * object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTwoTextView text10;

  @NonNull
  public final CustomTwoTextView text11;

  @NonNull
  public final CustomTwoTextView text12;

  @NonNull
  public final CustomTwoTextView text13;

  @NonNull
  public final CustomTwoTextView text14;

  @NonNull
  public final CustomTwoTextView text15;

  @NonNull
  public final CustomTwoTextView text16;

  @NonNull
  public final CustomTwoTextView text17;

  @NonNull
  public final CustomTwoTextView text18;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text4;

  @NonNull
  public final CustomTwoTextView text5;

  @NonNull
  public final CustomTwoTextView text6;

  @NonNull
  public final CustomTwoTextView text61;

  @NonNull
  public final CustomTwoTextView text62;

  @NonNull
  public final CustomTwoTextView text7;

  @NonNull
  public final CustomTwoTextView text8;

  @NonNull
  public final CustomTwoTextView text9;

  /**
   * With twenty parameters of the same CustomTwoTextView type, only position links an argument to
   * its field, so the call in bind must keep exactly this order.
   */
  private ActivityLoanDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CustomTwoTextView text1, @NonNull CustomTwoTextView text10,
      @NonNull CustomTwoTextView text11, @NonNull CustomTwoTextView text12,
      @NonNull CustomTwoTextView text13, @NonNull CustomTwoTextView text14,
      @NonNull CustomTwoTextView text15, @NonNull CustomTwoTextView text16,
      @NonNull CustomTwoTextView text17, @NonNull CustomTwoTextView text18,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5,
      @NonNull CustomTwoTextView text6, @NonNull CustomTwoTextView text61,
      @NonNull CustomTwoTextView text62, @NonNull CustomTwoTextView text7,
      @NonNull CustomTwoTextView text8, @NonNull CustomTwoTextView text9) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text61 = text61;
    this.text62 = text62;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach disabled, so the inflated root gets no parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params for the
    // root. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_loan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so on a break it names the view that failed, and
    // the label block lets one throw serve all twenty-one checks.
    missingId: {
      // The Button comes first in the sequence, so a tree missing it fails before any row is
      // looked up.
      id = R.id.bt_submit;
      missingId = "btSubmit";
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.text_1;
      missingId = "text1";
      CustomTwoTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_10;
      missingId = "text10";
      CustomTwoTextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_11;
      missingId = "text11";
      CustomTwoTextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text_12;
      missingId = "text12";
      CustomTwoTextView text12 = rootView.findViewById(id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text_13;
      missingId = "text13";
      CustomTwoTextView text13 = rootView.findViewById(id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text_14;
      missingId = "text14";
      CustomTwoTextView text14 = rootView.findViewById(id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text_15;
      missingId = "text15";
      CustomTwoTextView text15 = rootView.findViewById(id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text_16;
      missingId = "text16";
      CustomTwoTextView text16 = rootView.findViewById(id);
      if (text16 == null) {
        break missingId;
      }

      id = R.id.text_17;
      missingId = "text17";
      CustomTwoTextView text17 = rootView.findViewById(id);
      if (text17 == null) {
        break missingId;
      }

      id = R.id.text_18;
      missingId = "text18";
      CustomTwoTextView text18 = rootView.findViewById(id);
      if (text18 == null) {
        break missingId;
      }

      // text2 is checked after text10 to text18, so if both R.id.text_2 and R.id.text_10 are
      // absent, the error names text10.
      id = R.id.text_2;
      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      missingId = "text3";
      CustomTwoTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      missingId = "text4";
      CustomTwoTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      missingId = "text5";
      CustomTwoTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      missingId = "text6";
      CustomTwoTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // text61 and text62 have their own IDs and are looked up separately from text6, and each
      // must exist in the tree.
      id = R.id.text_61;
      missingId = "text61";
      CustomTwoTextView text61 = rootView.findViewById(id);
      if (text61 == null) {
        break missingId;
      }

      id = R.id.text_62;
      missingId = "text62";
      CustomTwoTextView text62 = rootView.findViewById(id);
      if (text62 == null) {
        break missingId;
      }

      id = R.id.text_7;
      missingId = "text7";
      CustomTwoTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_8;
      missingId = "text8";
      CustomTwoTextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text_9;
      missingId = "text9";
      CustomTwoTextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after every lookup has found its view.
      return new ActivityLoanDetailBinding((LinearLayout) rootView, btSubmit, text1, text10, text11,
          text12, text13, text14, text15, text16, text17, text18, text2, text3, text4, text5, text6,
          text61, text62, text7, text8, text9);
    }
    // Reached only by a break. For a tree lacking R.id.text_62 the message reads "Missing required
    // view with ID: text62", giving the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
