/*
 * Wraps an inflated view_dialog_custom layout so callers get typed references to its exit button
 * and text view. Both inflate overloads build the tree and pass it to bind, and bind also accepts
 * a tree inflated elsewhere. The constructor is private and bind is the only place that calls it,
 * so each instance has all fields set.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ViewDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final TextView text;

  private ViewDialogCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it apply the parent's layout params, while attaching is
    // left to the next step; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // A break out of this labelled block skips the return and falls through to the throw, with
    // missingId still holding the name of the view that was not found.
    missingId: {
      id = R.id.bt_exit;
      missingId = "btExit";
      Button btExit = (Button) rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewDialogCustomBinding((LinearLayout) rootView, btExit, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
