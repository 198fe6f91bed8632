/*
 * Binds the view_description_input layout, whose LinearLayout root holds an EditText, an inner
 * LinearLayout and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * looks up the four IDs in order, throws at the first one missing, and otherwise returns one
 * instance whose fields never change.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewDescriptionInputBinding implements ViewBinding {
  /**
   * The outermost view, not the same object as the llRootView child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the layout must declare et_desContent with that class or a subclass, or
   * bind fails on the cast.
   */
  @NonNull
  public final EditText etDesContent;

  /**
   * A descendant LinearLayout found by ID, separate from the private root.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvMustSelect;

  private ViewDescriptionInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull LinearLayout llRootView,
      @NonNull TextView tvDesTitle, @NonNull TextView tvMustSelect) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.llRootView = llRootView;
    this.tvDesTitle = tvDesTitle;
    this.tvMustSelect = tvMustSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned, and attaches it below only on request.
    View root = inflater.inflate(R.layout.view_description_input, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionInputBinding bind(@NonNull View rootView) {
    String missingId;
    // Set before each lookup, so after a break it names the absent view for the exception.
    missingId: {
      missingId = "etDesContent";
      EditText etDesContent = (EditText) rootView.findViewById(R.id.et_desContent);
      if (etDesContent == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = (LinearLayout) rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "tvDesTitle";
      TextView tvDesTitle = (TextView) rootView.findViewById(R.id.tv_desTitle);
      if (tvDesTitle == null) {
        break missingId;
      }

      missingId = "tvMustSelect";
      TextView tvMustSelect = (TextView) rootView.findViewById(R.id.tv_mustSelect);
      if (tvMustSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind has a root that is not a
      // LinearLayout.
      return new ViewDescriptionInputBinding((LinearLayout) rootView, etDesContent, llRootView,
          tvDesTitle, tvMustSelect);
    }
    // Example: if tv_desTitle is missing but the two earlier IDs are found, the message is Missing
    // required view with ID: tvDesTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
