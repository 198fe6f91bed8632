/*
 * Holds typed references to the six views of the activity_bind_phone layout. The inflate overloads
 * build the layout and hand its root to bind, which looks each view up by resource ID in a fixed
 * order and returns a new instance only if all are present. The first missing view ends the search
 * with a NullPointerException naming its field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etRegisteredCode;

  @NonNull
  public final EditText etRegisteredPhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView registerPhoneClear;

  @NonNull
  public final TextView tvRegisteredNext;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull EditText etRegisteredCode, @NonNull EditText etRegisteredPhone,
      @NonNull ImageView imageBack, @NonNull ImageView registerPhoneClear,
      @NonNull TextView tvRegisteredNext) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etRegisteredCode = etRegisteredCode;
    this.etRegisteredPhone = etRegisteredPhone;
    this.imageBack = imageBack;
    this.registerPhoneClear = registerPhoneClear;
    this.tvRegisteredNext = tvRegisteredNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams from, and the view stays detached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs; attaching, when asked for, is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String name;
    // name is updated before every test, so after a break it holds the absent view's field; with
    // both et_registeredPhone and image_back missing, the message names etRegisteredPhone.
    missingId: {
      id = R.id.btn_getCode;
      name = "btnGetCode";
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_registeredCode;
      name = "etRegisteredCode";
      EditText etRegisteredCode = rootView.findViewById(id);
      if (etRegisteredCode == null) {
        break missingId;
      }

      id = R.id.et_registeredPhone;
      name = "etRegisteredPhone";
      EditText etRegisteredPhone = rootView.findViewById(id);
      if (etRegisteredPhone == null) {
        break missingId;
      }

      id = R.id.image_back;
      name = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.registerPhoneClear;
      name = "registerPhoneClear";
      ImageView registerPhoneClear = rootView.findViewById(id);
      if (registerPhoneClear == null) {
        break missingId;
      }

      id = R.id.tv_registeredNext;
      name = "tvRegisteredNext";
      TextView tvRegisteredNext = rootView.findViewById(id);
      if (tvRegisteredNext == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; rootView must be a LinearLayout for the cast.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnGetCode, etRegisteredCode,
          etRegisteredPhone, imageBack, registerPhoneClear, tvRegisteredNext);
    }
    // Only a break reaches here; a layout lacking just registerPhoneClear passes four lookups and
    // yields "Missing required view with ID: registerPhoneClear".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
