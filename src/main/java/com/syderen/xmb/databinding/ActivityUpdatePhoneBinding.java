/*
 * Turns the activity_update_phone layout into a typed holder for its root LinearLayout, two
 * Buttons, three EditTexts and a TextView. inflate builds the tree and passes the root to bind,
 * which finds each of the six views by resource ID in a fixed order. The first absent view ends
 * the search with a NullPointerException naming its field; otherwise a holder with every reference
 * set is returned.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final Button btUpdateSure;

  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final EditText editUpdatePhone;

  @NonNull
  public final TextView tvUpdateArea;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneCode,
      @NonNull Button btUpdateSure, @NonNull EditText editLoginPassword,
      @NonNull EditText editUpdateCode, @NonNull EditText editUpdatePhone,
      @NonNull TextView tvUpdateArea) {
    this.rootView = rootView;
    this.btPhoneCode = btPhoneCode;
    this.btUpdateSure = btUpdateSure;
    this.editLoginPassword = editLoginPassword;
    this.editUpdateCode = editUpdateCode;
    this.editUpdatePhone = editUpdatePhone;
    this.tvUpdateArea = tvUpdateArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and attaches nothing; layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root, not the parent. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if edit_login_password is missing, both buttons are found, missingId is
    // "editLoginPassword" at the break, and the three later IDs are never searched.
    missingId: {
      missingId = "btPhoneCode";
      Button btPhoneCode = (Button) rootView.findViewById(R.id.bt_phone_code);
      if (btPhoneCode == null) {
        break missingId;
      }

      missingId = "btUpdateSure";
      Button btUpdateSure = (Button) rootView.findViewById(R.id.bt_update_sure);
      if (btUpdateSure == null) {
        break missingId;
      }

      missingId = "editLoginPassword";
      EditText editLoginPassword = (EditText) rootView.findViewById(R.id.edit_login_password);
      if (editLoginPassword == null) {
        break missingId;
      }

      missingId = "editUpdateCode";
      EditText editUpdateCode = (EditText) rootView.findViewById(R.id.edit_update_code);
      if (editUpdateCode == null) {
        break missingId;
      }

      missingId = "editUpdatePhone";
      EditText editUpdatePhone = (EditText) rootView.findViewById(R.id.edit_update_phone);
      if (editUpdatePhone == null) {
        break missingId;
      }

      missingId = "tvUpdateArea";
      // A view of any TextView subclass under tv_update_area passes this cast; other types throw
      // ClassCastException.
      TextView tvUpdateArea = (TextView) rootView.findViewById(R.id.tv_update_area);
      if (tvUpdateArea == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, btPhoneCode, btUpdateSure,
          editLoginPassword, editUpdateCode, editUpdatePhone, tvUpdateArea);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
