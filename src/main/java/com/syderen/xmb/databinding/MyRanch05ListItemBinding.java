/*
 * Gives typed, non-null access to a LinearLayout named line and nine TextViews, text1 through
 * text9, inside the my_ranch05_list_item layout. Callers get an instance either from inflate,
 * which builds and optionally attaches the tree before delegating, or from bind on a view they
 * inflated themselves. bind performs ten lookups in field order and calls the private constructor
 * only when all succeed, so code holding an instance can use every field without null checks. The
 * root must itself be a LinearLayout.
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

public final class MyRanch05ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  private MyRanch05ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9) {
    this.rootView = rootView;
    this.line = line;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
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
  public static MyRanch05ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRanch05ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ranch05_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRanch05ListItemBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // findViewById searches the root and its descendants, and the first null result breaks out
    // with missingId naming that view. For example, if text8 is absent, nine lookups succeed,
    // missingId is "text8" at the break, and text9 is skipped.
    missingId: {
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "text4";
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      TextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      missingId = "text6";
      TextView text6 = rootView.findViewById(R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      missingId = "text7";
      TextView text7 = rootView.findViewById(R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      missingId = "text8";
      TextView text8 = rootView.findViewById(R.id.text8);
      if (text8 == null) {
        break missingId;
      }

      missingId = "text9";
      TextView text9 = rootView.findViewById(R.id.text9);
      if (text9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast then requires the root to be a
      // LinearLayout.
      return new MyRanch05ListItemBinding((LinearLayout) rootView, line, text1, text2, text3, text4,
          text5, text6, text7, text8, text9);
    }
    // Any break lands here, so the exception always carries exactly one name, the first absent
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
