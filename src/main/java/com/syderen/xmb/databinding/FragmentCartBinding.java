/*
 * Binds the fragment_cart layout to a typed holder. The inflate methods build the view tree and
 * hand its root to bind. bind looks up twelve views by resource ID and passes them, with the root,
 * to the private constructor. bind is the only path to an instance, so every public field is
 * non-null once a binding exists, and a missing view shows up as an exception at bind time rather
 * than as a null later. The binding keeps no other state, and getRoot returns the same root that
 * bind was given.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.autolayout.AutoRelativeLayout;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to RelativeLayout, so a layout whose top
   * element is another view type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final AutoRelativeLayout headBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line;

  @NonNull
  public final AutoLinearLayout linear;

  @NonNull
  public final AutoLinearLayout linearPrice;

  @NonNull
  public final AutoRelativeLayout numNull;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
                              @NonNull CheckBox checkboxAll, @NonNull AutoRelativeLayout headBar,
                              @NonNull ImageView image, @NonNull TextView line,
                              @NonNull AutoLinearLayout linear, @NonNull AutoLinearLayout linearPrice,
                              @NonNull AutoRelativeLayout numNull,
                              @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView tvEdit,
                              @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkboxAll = checkboxAll;
    this.headBar = headBar;
    this.image = image;
    this.line = line;
    this.linear = linear;
    this.linearPrice = linearPrice;
    this.numNull = numNull;
    this.superRecycle = superRecycle;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can name the missing view.
    String missingView;
    // A failed lookup jumps out of this labeled block to the throw below, and since the block ends
    // in a return, the throw is reached only through a break. Lookups run in field order and stop
    // at the first gap: if both tv_edit and tv_total are absent, the message names tvEdit.
    missingId: {
      missingView = "btSubmit";
      Button btSubmit = (Button) rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      missingView = "checkboxAll";
      CheckBox checkboxAll = (CheckBox) rootView.findViewById(R.id.checkbox_all);
      if (checkboxAll == null) {
        break missingId;
      }

      missingView = "headBar";
      AutoRelativeLayout headBar = (AutoRelativeLayout) rootView.findViewById(R.id.head_bar);
      if (headBar == null) {
        break missingId;
      }

      missingView = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingView = "line";
      TextView line = (TextView) rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingView = "linear";
      AutoLinearLayout linear = (AutoLinearLayout) rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingView = "linearPrice";
      AutoLinearLayout linearPrice = (AutoLinearLayout) rootView.findViewById(R.id.linear_price);
      if (linearPrice == null) {
        break missingId;
      }

      missingView = "numNull";
      AutoRelativeLayout numNull = (AutoRelativeLayout) rootView.findViewById(R.id.num_null);
      if (numNull == null) {
        break missingId;
      }

      missingView = "superRecycle";
      SuperRefreshRecyclerView superRecycle = (SuperRefreshRecyclerView) rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingView = "tvEdit";
      TextView tvEdit = (TextView) rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingView = "tvTotal";
      TextView tvTotal = (TextView) rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast of the root to RelativeLayout happens only here,
      // after the IDs have been checked.
      return new FragmentCartBinding((RelativeLayout) rootView, btSubmit, checkboxAll, headBar,
          image, line, linear, linearPrice, numNull, superRecycle, tvEdit, tvTitle, tvTotal);
    }
    // The message carries the field name rather than the resource name, so a layout lacking
    // R.id.bt_submit yields "Missing required view with ID: btSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
