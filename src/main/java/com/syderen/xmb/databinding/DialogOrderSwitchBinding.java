/*
 * Inflates dialog_order_switch and binds its LinearLayout root to ten public final child
 * references: two RelativeLayouts, four ImageViews, three TextViews and one plain View. inflate
 * always leads to bind. bind searches the root's subtree for all ten ids in field order before the
 * private constructor runs, so no field of a returned binding is null.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class DialogOrderSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agentRe;

  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final RelativeLayout directlyRe;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView ivAgentOk;

  @NonNull
  public final ImageView ivRadioOk;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvDirectly;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever widget type carries v_divider in the layout passes the
   * lookup without a failing cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Takes the already-found views in the same order bind checks them and assigns them without
   * validation.
   */
  private DialogOrderSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agentRe, @NonNull ImageView backWrite,
      @NonNull RelativeLayout directlyRe, @NonNull ImageView imgCategory,
      @NonNull ImageView ivAgentOk, @NonNull ImageView ivRadioOk, @NonNull TextView tvAgent,
      @NonNull TextView tvDirectly, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.agentRe = agentRe;
    this.backWrite = backWrite;
    this.directlyRe = directlyRe;
    this.imgCategory = imgCategory;
    this.ivAgentOk = ivAgentOk;
    this.ivRadioOk = ivRadioOk;
    this.tvAgent = tvAgent;
    this.tvDirectly = tvDirectly;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static DialogOrderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent's type while leaving the add to the next step, so a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSwitchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    // Lookups run from agentRe first to vDivider last, and if several views are absent, only the
    // earliest in this order is reported; for instance, a layout missing both back_write and
    // tv_title names backWrite.
    missingId: {
      id = R.id.agentRe;
      missingId = "agentRe";
      RelativeLayout agentRe = rootView.findViewById(id);
      if (agentRe == null) {
        break missingId;
      }

      id = R.id.back_write;
      missingId = "backWrite";
      ImageView backWrite = rootView.findViewById(id);
      if (backWrite == null) {
        break missingId;
      }

      id = R.id.directlyRe;
      missingId = "directlyRe";
      RelativeLayout directlyRe = rootView.findViewById(id);
      if (directlyRe == null) {
        break missingId;
      }

      id = R.id.img_category;
      missingId = "imgCategory";
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.iv_agentOk;
      missingId = "ivAgentOk";
      ImageView ivAgentOk = rootView.findViewById(id);
      if (ivAgentOk == null) {
        break missingId;
      }

      id = R.id.iv_radioOk;
      missingId = "ivRadioOk";
      ImageView ivRadioOk = rootView.findViewById(id);
      if (ivRadioOk == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      missingId = "tvAgent";
      TextView tvAgent = rootView.findViewById(id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_directly;
      missingId = "tvDirectly";
      TextView tvDirectly = rootView.findViewById(id);
      if (tvDirectly == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      missingId = "vDivider";
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // All ten lookups have succeeded here, and the root cast throws ClassCastException when bind
      // is handed a view that is not a LinearLayout.
      return new DialogOrderSwitchBinding((LinearLayout) rootView, agentRe, backWrite, directlyRe,
          imgCategory, ivAgentOk, ivRadioOk, tvAgent, tvDirectly, tvTitle, vDivider);
    }
    // The message carries the field name rather than the numeric resource id, such as "Missing
    // required view with ID: imgCategory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
