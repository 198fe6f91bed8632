/*
 * Inflates dialog_push_order and binds its LinearLayout root to a RelativeLayout and two
 * TextViews. inflate creates the tree and optionally adds it to a parent. bind then looks up
 * rl_close, tv_remindBtn1 and tv_remindBtn2 in order and either builds the binding or throws,
 * naming the first absent view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogPushOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a RelativeLayout, so bind throws ClassCastException if the layout puts rl_close on
   * some other widget type.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvRemindBtn1;

  @NonNull
  public final TextView tvRemindBtn2;

  private DialogPushOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvRemindBtn1, @NonNull TextView tvRemindBtn2) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvRemindBtn1 = tvRemindBtn1;
    this.tvRemindBtn2 = tvRemindBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false yields layout params matching the
    // parent while deferring the add, so attachToParent true cannot be used with a null parent.
    View root = inflater.inflate(R.layout.dialog_push_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_close;
      missingId = "rlClose";
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_remindBtn1;
      missingId = "tvRemindBtn1";
      TextView tvRemindBtn1 = rootView.findViewById(id);
      if (tvRemindBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_remindBtn2;
      missingId = "tvRemindBtn2";
      TextView tvRemindBtn2 = rootView.findViewById(id);
      if (tvRemindBtn2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogPushOrderBinding((LinearLayout) rootView, rlClose, tvRemindBtn1,
          tvRemindBtn2);
    }
    // missingId still holds the name set just before the failing lookup, for example
    // "tvRemindBtn2" when only the second button's id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
