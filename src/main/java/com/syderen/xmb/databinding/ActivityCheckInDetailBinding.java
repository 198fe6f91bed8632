/*
 * Wraps the check-in detail screen's view tree in an object that holds a typed reference to its
 * root and to each child view it needs. Either inflate overload builds the tree from
 * R.layout.activity_check_in_detail and passes it to bind. A caller that already has the tree can
 * call bind directly. bind looks up every child once, in a fixed order, and then either builds the
 * binding or throws, naming the first field it could not fill. All fields are final and set only
 * by the private constructor, so a binding never changes after it is created.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;

public final class ActivityCheckInDetailBinding implements ViewBinding {
  /**
   * Holds the exact view that bind was given, not a lookup result, and is exposed only through
   * getRoot. It is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout sheepType;

  @NonNull
  public final CustomTwoTextView text1;

  @NonNull
  public final CustomTextEditView text10;

  @NonNull
  public final CustomTextEditView text11;

  @NonNull
  public final CustomTextEditView text12;

  @NonNull
  public final CustomTwoTextView text13;

  @NonNull
  public final CustomTextEditView text14;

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
  public final CustomTwoTextView text7;

  @NonNull
  public final CustomTwoTextView text8;

  @NonNull
  public final CustomTwoTextView text9;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCheckInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout sheepType,
      @NonNull CustomTwoTextView text1, @NonNull CustomTextEditView text10,
      @NonNull CustomTextEditView text11, @NonNull CustomTextEditView text12,
      @NonNull CustomTwoTextView text13, @NonNull CustomTextEditView text14,
      @NonNull CustomTwoTextView text2, @NonNull CustomTwoTextView text3,
      @NonNull CustomTwoTextView text4, @NonNull CustomTwoTextView text5,
      @NonNull CustomTwoTextView text6, @NonNull CustomTwoTextView text7,
      @NonNull CustomTwoTextView text8, @NonNull CustomTwoTextView text9,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.sheepType = sheepType;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the tree. Pass it to setContentView or add it to a container when the
    // binding came from the one-argument inflate.
    return rootView;
  }

  @NonNull
  public static ActivityCheckInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater builds no
    // LayoutParams for the root element's layout attributes until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. A parent passed in only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_check_in_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is attached before bind runs, so if bind then throws, the
    // incomplete tree stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. missingId is set just before each lookup so that it names the view
    // being sought.
    missingId: {
      missingId = "linearBottom";
      // findViewById searches rootView and all its descendants. If an id occurs more than once,
      // the first match found in the tree is used.
      LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
      if (linearBottom == null) {
        break missingId;
      }

      missingId = "sheepType";
      LinearLayout sheepType = rootView.findViewById(R.id.sheep_type);
      if (sheepType == null) {
        break missingId;
      }

      missingId = "text1";
      CustomTwoTextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      // Lookups follow the field names sorted as strings, so text10 to text14 are checked before
      // text2. If text_10 and text_2 are both absent, the message names "text10".
      missingId = "text10";
      CustomTextEditView text10 = rootView.findViewById(R.id.text_10);
      if (text10 == null) {
        break missingId;
      }

      missingId = "text11";
      CustomTextEditView text11 = rootView.findViewById(R.id.text_11);
      if (text11 == null) {
        break missingId;
      }

      missingId = "text12";
      CustomTextEditView text12 = rootView.findViewById(R.id.text_12);
      if (text12 == null) {
        break missingId;
      }

      missingId = "text13";
      CustomTwoTextView text13 = rootView.findViewById(R.id.text_13);
      if (text13 == null) {
        break missingId;
      }

      missingId = "text14";
      CustomTextEditView text14 = rootView.findViewById(R.id.text_14);
      if (text14 == null) {
        break missingId;
      }

      missingId = "text2";
      CustomTwoTextView text2 = rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      CustomTwoTextView text3 = rootView.findViewById(R.id.text_3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      CustomTwoTextView text4 = rootView.findViewById(R.id.text_4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      CustomTwoTextView text5 = rootView.findViewById(R.id.text_5);
      if (text5 == null) {
        break missingId;
      }

      missingId = "text6";
      CustomTwoTextView text6 = rootView.findViewById(R.id.text_6);
      if (text6 == null) {
        break missingId;
      }

      missingId = "text7";
      CustomTwoTextView text7 = rootView.findViewById(R.id.text_7);
      if (text7 == null) {
        break missingId;
      }

      missingId = "text8";
      CustomTwoTextView text8 = rootView.findViewById(R.id.text_8);
      if (text8 == null) {
        break missingId;
      }

      missingId = "text9";
      CustomTwoTextView text9 = rootView.findViewById(R.id.text_9);
      if (text9 == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. If the tree's top view is not a
      // LinearLayout, it throws ClassCastException instead of the missing-view error.
      return new ActivityCheckInDetailBinding((LinearLayout) rootView, linearBottom, sheepType,
          text1, text10, text11, text12, text13, text14, text2, text3, text4, text5, text6, text7,
          text8, text9, tvSubmit);
    }
    // Reached only through a break. The message uses the Java field name, for example "Missing
    // required view with ID: sheepType", not the resource name sheep_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
