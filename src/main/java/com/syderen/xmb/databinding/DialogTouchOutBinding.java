/*
 * Binds the dialog_touch_out layout, whose root is a TouchOutDialogContentRootGroup holding one
 * RecyclerView. inflate builds the tree, and bind looks up the RecyclerView by ID and wraps the
 * root and the list in the instance.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;

public final class DialogTouchOutBinding implements ViewBinding {
  @NonNull
  private final TouchOutDialogContentRootGroup rootView;

  @NonNull
  public final RecyclerView rv;

  private DialogTouchOutBinding(@NonNull TouchOutDialogContentRootGroup rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public TouchOutDialogContentRootGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_touch_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchOutBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. A missing rv throws at once with the
    // name "rv".
    int id = R.id.rv;
    RecyclerView rv = rootView.findViewById(id);
    if (rv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rv"));
    }
    // The cast throws ClassCastException unless the root view is a TouchOutDialogContentRootGroup,
    // so bind accepts only roots of that type.
    return new DialogTouchOutBinding((TouchOutDialogContentRootGroup) rootView, rv);
  }
}
