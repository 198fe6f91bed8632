/*
 * Binds the platform_dialog layout, a LinearLayout root with one ListView child, to a field.
 * inflate builds the view detached, optionally adds it to the given parent, and passes it to bind.
 * bind looks up the ListView by ID and throws a NullPointerException naming it if it is absent.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class PlatformDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView shows no rows until it has an adapter, and this class sets none, so the caller must
   * supply one.
   */
  @NonNull
  public final ListView platformDialogList;

  private PlatformDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView platformDialogList) {
    this.rootView = rootView;
    this.platformDialogList = platformDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.platform_dialog_list;
      ListView platformDialogList = rootView.findViewById(id);
      if (platformDialogList == null) {
        missingId = "platformDialogList";
        break missingId;
      }

      // Once the list is found, the only other requirement is that the root passed in is a
      // LinearLayout; otherwise this cast throws ClassCastException.
      return new PlatformDialogBinding((LinearLayout) rootView, platformDialogList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
