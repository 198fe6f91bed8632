/*
 * Gives typed access to the thirteen child views of the recharge layout, plus its LinearLayout
 * root. inflate builds the tree from the layout resource and hands it to bind. bind looks the
 * children up by id in a fixed order and passes them to the private constructor. The fields are
 * final and set once, so binding a different tree means calling bind again.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btIdentification;

  @NonNull
  public final Button btRechargeSure;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final RelativeLayout targetRl;

  /**
   * Declared as plain View, so callers can use only View methods on it without a cast, and bind
   * checks only that a view with this id exists.
   */
  @NonNull
  public final View targetV;

  /**
   * Typed EditText although the neighbouring tv fields are TextView; the assignment from
   * findViewById casts, so a plain TextView carrying this id would fail bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeBank;

  @NonNull
  public final TextView tvRechargeTarget;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all thirteen lookups succeeded, and the argument order here
   * must match the call in bind, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btIdentification, @NonNull Button btRechargeSure,
      @NonNull RelativeLayout headBar, @NonNull ImageView imageBack,
      @NonNull RelativeLayout relativeRoot, @NonNull RelativeLayout targetRl, @NonNull View targetV,
      @NonNull EditText tvRechargeAmount, @NonNull TextView tvRechargeBank,
      @NonNull TextView tvRechargeTarget, @NonNull TextView tvRechargeTip, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btIdentification = btIdentification;
    this.btRechargeSure = btRechargeSure;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.relativeRoot = relativeRoot;
    this.targetRl = targetRl;
    this.targetV = targetV;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeBank = tvRechargeBank;
    this.tvRechargeTarget = tvRechargeTarget;
    this.tvRechargeTip = tvRechargeTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no container and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root rather than the parent;
    // the explicit addView then attaches it, and throws NullPointerException if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // The labeled block turns each null lookup into a jump to the throw, skipping the
    // construction; the return inside it runs only when every view was found.
    missingId: {
      id = R.id.bt_identification;
      Button btIdentification = rootView.findViewById(id);
      if (btIdentification == null) {
        missingId = "btIdentification";
        break missingId;
      }

      id = R.id.bt_recharge_sure;
      Button btRechargeSure = rootView.findViewById(id);
      if (btRechargeSure == null) {
        missingId = "btRechargeSure";
        break missingId;
      }

      id = R.id.head_bar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        missingId = "headBar";
        break missingId;
      }

      // image_back and tv_title are ids also used by the product-list binding; findViewById
      // searches only the subtree under rootView, so the same id in another layout does not
      // interfere.
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = rootView.findViewById(id);
      if (relativeRoot == null) {
        missingId = "relativeRoot";
        break missingId;
      }

      id = R.id.target_rl;
      RelativeLayout targetRl = rootView.findViewById(id);
      if (targetRl == null) {
        missingId = "targetRl";
        break missingId;
      }

      // A View lookup accepts any widget type with id target_v; only its absence makes bind fail.
      id = R.id.target_v;
      View targetV = rootView.findViewById(id);
      if (targetV == null) {
        missingId = "targetV";
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      EditText tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        missingId = "tvRechargeAmount";
        break missingId;
      }

      id = R.id.tv_recharge_bank;
      TextView tvRechargeBank = rootView.findViewById(id);
      if (tvRechargeBank == null) {
        missingId = "tvRechargeBank";
        break missingId;
      }

      id = R.id.tv_recharge_target;
      TextView tvRechargeTarget = rootView.findViewById(id);
      if (tvRechargeTarget == null) {
        missingId = "tvRechargeTarget";
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = rootView.findViewById(id);
      if (tvRechargeTip == null) {
        missingId = "tvRechargeTip";
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child id was
      // present.
      return new ActivityRechargeBinding((LinearLayout) rootView, btIdentification, btRechargeSure,
          headBar, imageBack, relativeRoot, targetRl, targetV, tvRechargeAmount, tvRechargeBank,
          tvRechargeTarget, tvRechargeTip, tvRight, tvTitle);
    }
    // Example: with relative_root and tv_tip both missing, relative_root is checked first (fifth
    // of thirteen), so the message ends in relativeRoot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
