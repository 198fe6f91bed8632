/*
 * Gives typed access to the activity_up_base_url layout: two LinearLayouts, a TitleView, three
 * EditText fields, a TextView and the LinearLayout root. inflate builds the hierarchy from the
 * layout resource and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. The lookups run in a fixed order, and the first missing view stops binding with a
 * NullPointerException, so no instance exists with a null field.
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
import com.syderen.xmb.views.TitleView;

public final class ActivityUpBaseUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myData;

  @NonNull
  public final LinearLayout sivAddressManage;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final EditText vH5Ed;

  @NonNull
  public final EditText vPayServiceEd;

  @NonNull
  public final TextView vSaveBt;

  @NonNull
  public final EditText vServiceEd;

  private ActivityUpBaseUrlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myData, @NonNull LinearLayout sivAddressManage,
      @NonNull TitleView tvTitleView, @NonNull EditText vH5Ed, @NonNull EditText vPayServiceEd,
      @NonNull TextView vSaveBt, @NonNull EditText vServiceEd) {
    this.rootView = rootView;
    this.myData = myData;
    this.sivAddressManage = sivAddressManage;
    this.tvTitleView = tvTitleView;
    this.vH5Ed = vH5Ed;
    this.vPayServiceEd = vPayServiceEd;
    this.vSaveBt = vSaveBt;
    this.vServiceEd = vServiceEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, taking layout params from parent when one is given, and is
    // attached only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpBaseUrlBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // A break here skips the return and lands on the throw, so missingId holds the name of the
    // lookup that failed. For example, it is vH5Ed when myData, sivAddressManage and tvTitleView
    // were found first.
    missingId: {
      id = R.id.myData;
      missingId = "myData";
      LinearLayout myData = rootView.findViewById(id);
      if (myData == null) {
        break missingId;
      }

      id = R.id.siv_addressManage;
      missingId = "sivAddressManage";
      LinearLayout sivAddressManage = rootView.findViewById(id);
      if (sivAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.vH5Ed;
      missingId = "vH5Ed";
      EditText vH5Ed = rootView.findViewById(id);
      if (vH5Ed == null) {
        break missingId;
      }

      id = R.id.vPayServiceEd;
      missingId = "vPayServiceEd";
      EditText vPayServiceEd = rootView.findViewById(id);
      if (vPayServiceEd == null) {
        break missingId;
      }

      id = R.id.vSaveBt;
      missingId = "vSaveBt";
      TextView vSaveBt = rootView.findViewById(id);
      if (vSaveBt == null) {
        break missingId;
      }

      id = R.id.vServiceEd;
      missingId = "vServiceEd";
      EditText vServiceEd = rootView.findViewById(id);
      if (vServiceEd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type declared
      // by getRoot.
      return new ActivityUpBaseUrlBinding((LinearLayout) rootView, myData, sivAddressManage,
          tvTitleView, vH5Ed, vPayServiceEd, vSaveBt, vServiceEd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
