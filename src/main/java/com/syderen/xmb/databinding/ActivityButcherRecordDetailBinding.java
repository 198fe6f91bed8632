/*
 * Binds activity_butcher_record_detail, a LinearLayout root holding a Button, a LinearLayout and
 * twenty-six CustomTwoTextView views. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up all twenty-eight children, setting missingId to each field name before its
 * lookup; the first null leaves the labelled block and throws. A binding therefore exists only
 * when every view is present. Fields are public final and set once by the private constructor, so
 * callers can read them but never replace them.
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

public final class ActivityButcherRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout sheepType;

  /**
   * The CustomTwoTextView fields follow the string order of their IDs, not numeric order: text1,
   * text10 to text19, text191, text2, text20, text201, text21 and so on. Each field name is its ID
   * with the underscore removed and the following part joined on, so text_191 maps to text191.
   */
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
  public final CustomTwoTextView text19;

  /**
   * text191 and text201 are separate views with their own IDs, text_191 and text_201, not parts of
   * text19 or text20.
   */
  @NonNull
  public final CustomTwoTextView text191;

  @NonNull
  public final CustomTwoTextView text2;

  @NonNull
  public final CustomTwoTextView text20;

  @NonNull
  public final CustomTwoTextView text201;

  @NonNull
  public final CustomTwoTextView text21;

  @NonNull
  public final CustomTwoTextView text22;

  @NonNull
  public final CustomTwoTextView text23;

  @NonNull
  public final CustomTwoTextView text3;

  @NonNull
  public final CustomTwoTextView text4;

  @NonNull
  public final CustomTwoTextView text5;

  @NonNull
  public final CustomTwoTextView text6;

  @NonNull
  public final CustomTwoTextView text7;

  @NonNull
  public final CustomTwoTextView text8;

  @NonNull
  public final CustomTwoTextView text9;

  @NonNull
  public final CustomTwoTextView textCancel;

  /**
   * Twenty-six parameters share the CustomTwoTextView type, so the compiler cannot catch two
   * arguments passed in swapped positions. The call in bind must list them in exactly this
   * parameter order, or a field will hold another row's view.
   */
  private ActivityButcherRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull LinearLayout sheepType, @NonNull CustomTwoTextView text1,
      @NonNull CustomTwoTextView text10, @NonNull CustomTwoTextView text11,
      @NonNull CustomTwoTextView text12, @NonNull CustomTwoTextView text13,
      @NonNull CustomTwoTextView text14, @NonNull CustomTwoTextView text15,
      @NonNull CustomTwoTextView text16, @NonNull CustomTwoTextView text17,
      @NonNull CustomTwoTextView text18, @NonNull CustomTwoTextView text19,
      @NonNull CustomTwoTextView text191, @NonNull CustomTwoTextView text2,
      @NonNull CustomTwoTextView text20, @NonNull CustomTwoTextView text201,
      @NonNull CustomTwoTextView text21, @NonNull CustomTwoTextView text22,
      @NonNull CustomTwoTextView text23, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5,
      @NonNull CustomTwoTextView text6, @NonNull CustomTwoTextView text7,
      @NonNull CustomTwoTextView text8, @NonNull CustomTwoTextView text9,
      @NonNull CustomTwoTextView textCancel) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.sheepType = sheepType;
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
    this.text19 = text19;
    this.text191 = text191;
    this.text2 = text2;
    this.text20 = text20;
    this.text201 = text201;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textCancel = textCancel;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButcherRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButcherRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added to parent below,
    // which requires parent to be non-null or addView throws NullPointerException. Attaching
    // manually keeps the inflated view the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_butcher_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButcherRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      // Lookups start with btSubmit and sheepType, then the text views in the same string order as
      // the fields; only the first missing view is reported.
      missingId = "btSubmit";
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missing;
      }

      missingId = "sheepType";
      LinearLayout sheepType = rootView.findViewById(R.id.sheep_type);
      if (sheepType == null) {
        break missing;
      }

      missingId = "text1";
      CustomTwoTextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missing;
      }

      missingId = "text10";
      CustomTwoTextView text10 = rootView.findViewById(R.id.text_10);
      if (text10 == null) {
        break missing;
      }

      missingId = "text11";
      CustomTwoTextView text11 = rootView.findViewById(R.id.text_11);
      if (text11 == null) {
        break missing;
      }

      missingId = "text12";
      CustomTwoTextView text12 = rootView.findViewById(R.id.text_12);
      if (text12 == null) {
        break missing;
      }

      missingId = "text13";
      CustomTwoTextView text13 = rootView.findViewById(R.id.text_13);
      if (text13 == null) {
        break missing;
      }

      missingId = "text14";
      CustomTwoTextView text14 = rootView.findViewById(R.id.text_14);
      if (text14 == null) {
        break missing;
      }

      missingId = "text15";
      CustomTwoTextView text15 = rootView.findViewById(R.id.text_15);
      if (text15 == null) {
        break missing;
      }

      missingId = "text16";
      CustomTwoTextView text16 = rootView.findViewById(R.id.text_16);
      if (text16 == null) {
        break missing;
      }

      missingId = "text17";
      CustomTwoTextView text17 = rootView.findViewById(R.id.text_17);
      if (text17 == null) {
        break missing;
      }

      missingId = "text18";
      CustomTwoTextView text18 = rootView.findViewById(R.id.text_18);
      if (text18 == null) {
        break missing;
      }

      missingId = "text19";
      CustomTwoTextView text19 = rootView.findViewById(R.id.text_19);
      if (text19 == null) {
        break missing;
      }

      // text_191 is searched right after text_19, matching the field order; a missing text_191
      // yields a message ending in "text191".
      missingId = "text191";
      CustomTwoTextView text191 = rootView.findViewById(R.id.text_191);
      if (text191 == null) {
        break missing;
      }

      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missing;
      }

      missingId = "text20";
      CustomTwoTextView text20 = rootView.findViewById(R.id.text_20);
      if (text20 == null) {
        break missing;
      }

      missingId = "text201";
      CustomTwoTextView text201 = rootView.findViewById(R.id.text_201);
      if (text201 == null) {
        break missing;
      }

      missingId = "text21";
      CustomTwoTextView text21 = rootView.findViewById(R.id.text_21);
      if (text21 == null) {
        break missing;
      }

      missingId = "text22";
      CustomTwoTextView text22 = rootView.findViewById(R.id.text_22);
      if (text22 == null) {
        break missing;
      }

      missingId = "text23";
      CustomTwoTextView text23 = rootView.findViewById(R.id.text_23);
      if (text23 == null) {
        break missing;
      }

      missingId = "text3";
      CustomTwoTextView text3 = rootView.findViewById(R.id.text_3);
      if (text3 == null) {
        break missing;
      }

      missingId = "text4";
      CustomTwoTextView text4 = rootView.findViewById(R.id.text_4);
      if (text4 == null) {
        break missing;
      }

      missingId = "text5";
      CustomTwoTextView text5 = rootView.findViewById(R.id.text_5);
      if (text5 == null) {
        break missing;
      }

      missingId = "text6";
      CustomTwoTextView text6 = rootView.findViewById(R.id.text_6);
      if (text6 == null) {
        break missing;
      }

      missingId = "text7";
      CustomTwoTextView text7 = rootView.findViewById(R.id.text_7);
      if (text7 == null) {
        break missing;
      }

      missingId = "text8";
      CustomTwoTextView text8 = rootView.findViewById(R.id.text_8);
      if (text8 == null) {
        break missing;
      }

      missingId = "text9";
      CustomTwoTextView text9 = rootView.findViewById(R.id.text_9);
      if (text9 == null) {
        break missing;
      }

      missingId = "textCancel";
      // textCancel is the last lookup, so its absence is reported only when all twenty-seven
      // earlier views were found.
      CustomTwoTextView textCancel = rootView.findViewById(R.id.text_cancel);
      if (textCancel == null) {
        break missing;
      }

      // Arguments follow the constructor's parameter order. Since all text views share one type, a
      // reordered argument here still compiles but binds the wrong view. The cast to LinearLayout
      // runs after all lookups and throws ClassCastException if the root is another type.
      return new ActivityButcherRecordDetailBinding((LinearLayout) rootView, btSubmit, sheepType,
          text1, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19,
          text191, text2, text20, text201, text21, text22, text23, text3, text4, text5, text6, text7,
          text8, text9, textCancel);
    }
    // Reached only through break missing. For example, if text_5 is absent, missingId was just set
    // to "text5" and the message is "Missing required view with ID: text5".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
