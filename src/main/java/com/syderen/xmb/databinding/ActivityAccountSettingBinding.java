/*
 * Binds the activity_account_setting layout: its final public fields hold thirteen
 * RelativeLayouts, one platform Switch and thirteen TextViews found under a LinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind, and both routes end in bind. bind looks the ids up one by one, in the same order as the
 * fields, and stops at the first absent one with a NullPointerException that names it, so a
 * returned instance never holds a null field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so it refers to
   * the view that was in the tree when bind ran; if that view is later removed from the hierarchy,
   * the field still points at it.
   */
  @NonNull
  public final RelativeLayout relativeCard;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlAgreement2;

  @NonNull
  public final RelativeLayout rlBankcard;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPaycode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * Typed as android.widget.Switch, and the assignment from findViewById in bind inserts a cast to
   * this type. An element with the switch_language id that is not a Switch therefore fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Switch switchLanguage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBankcard;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDividePassword;

  @NonNull
  public final TextView tvDividePhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaycode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdatePhone;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments are positional and many share a type, so their order here must match the call in
   * bind exactly; swapping two RelativeLayout arguments would still compile but leave fields
   * pointing at the wrong views.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeCard, @NonNull RelativeLayout relativeRoot,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlAgreement2,
      @NonNull RelativeLayout rlBankcard, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPaycode,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlVersion, @NonNull Switch switchLanguage, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBankcard, @NonNull TextView tvCache,
      @NonNull TextView tvCard, @NonNull TextView tvDividePassword,
      @NonNull TextView tvDividePhone, @NonNull TextView tvName, @NonNull TextView tvPaycode,
      @NonNull TextView tvPhone, @NonNull TextView tvUpdatePhone, @NonNull TextView tvUpdateTip,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.relativeCard = relativeCard;
    this.relativeRoot = relativeRoot;
    this.rlAgreement = rlAgreement;
    this.rlAgreement2 = rlAgreement2;
    this.rlBankcard = rlBankcard;
    this.rlCash = rlCash;
    this.rlChange = rlChange;
    this.rlLogOff = rlLogOff;
    this.rlPassword = rlPassword;
    this.rlPaycode = rlPaycode;
    this.rlPhone = rlPhone;
    this.rlUpdate = rlUpdate;
    this.rlVersion = rlVersion;
    this.switchLanguage = switchLanguage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBankcard = tvBankcard;
    this.tvCache = tvCache;
    this.tvCard = tvCard;
    this.tvDividePassword = tvDividePassword;
    this.tvDividePhone = tvDividePhone;
    this.tvName = tvName;
    this.tvPaycode = tvPaycode;
    this.tvPhone = tvPhone;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvUpdateTip = tvUpdateTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout
    // parameters; addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, and the first null leaves the labeled block by break,
    // so control reaches the throw carrying that view's name and every lookup after the first miss
    // is skipped. For example, if every view up to rl_bankcard exists but rl_cash does not, the
    // block stops at the sixth lookup and the message names rlCash.
    missingId: {
      missingId = "relativeCard";
      RelativeLayout relativeCard = rootView.findViewById(R.id.relative_card);
      if (relativeCard == null) {
        break missingId;
      }

      missingId = "relativeRoot";
      RelativeLayout relativeRoot = rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      missingId = "rlAgreement";
      RelativeLayout rlAgreement = rootView.findViewById(R.id.rl_agreement);
      if (rlAgreement == null) {
        break missingId;
      }

      missingId = "rlAgreement2";
      RelativeLayout rlAgreement2 = rootView.findViewById(R.id.rl_agreement2);
      if (rlAgreement2 == null) {
        break missingId;
      }

      missingId = "rlBankcard";
      RelativeLayout rlBankcard = rootView.findViewById(R.id.rl_bankcard);
      if (rlBankcard == null) {
        break missingId;
      }

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "rlChange";
      RelativeLayout rlChange = rootView.findViewById(R.id.rl_change);
      if (rlChange == null) {
        break missingId;
      }

      missingId = "rlLogOff";
      RelativeLayout rlLogOff = rootView.findViewById(R.id.rl_log_off);
      if (rlLogOff == null) {
        break missingId;
      }

      missingId = "rlPassword";
      RelativeLayout rlPassword = rootView.findViewById(R.id.rl_password);
      if (rlPassword == null) {
        break missingId;
      }

      missingId = "rlPaycode";
      RelativeLayout rlPaycode = rootView.findViewById(R.id.rl_paycode);
      if (rlPaycode == null) {
        break missingId;
      }

      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingId = "rlUpdate";
      RelativeLayout rlUpdate = rootView.findViewById(R.id.rl_update);
      if (rlUpdate == null) {
        break missingId;
      }

      missingId = "rlVersion";
      RelativeLayout rlVersion = rootView.findViewById(R.id.rl_version);
      if (rlVersion == null) {
        break missingId;
      }

      missingId = "switchLanguage";
      Switch switchLanguage = rootView.findViewById(R.id.switch_language);
      if (switchLanguage == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tvBankcard";
      TextView tvBankcard = rootView.findViewById(R.id.tv_bankcard);
      if (tvBankcard == null) {
        break missingId;
      }

      missingId = "tvCache";
      TextView tvCache = rootView.findViewById(R.id.tv_cache);
      if (tvCache == null) {
        break missingId;
      }

      missingId = "tvCard";
      TextView tvCard = rootView.findViewById(R.id.tv_card);
      if (tvCard == null) {
        break missingId;
      }

      missingId = "tvDividePassword";
      TextView tvDividePassword = rootView.findViewById(R.id.tv_divide_password);
      if (tvDividePassword == null) {
        break missingId;
      }

      missingId = "tvDividePhone";
      TextView tvDividePhone = rootView.findViewById(R.id.tv_divide_phone);
      if (tvDividePhone == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPaycode";
      TextView tvPaycode = rootView.findViewById(R.id.tv_paycode);
      if (tvPaycode == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvUpdatePhone";
      TextView tvUpdatePhone = rootView.findViewById(R.id.tv_update_phone);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      missingId = "tvUpdateTip";
      TextView tvUpdateTip = rootView.findViewById(R.id.tv_update_tip);
      if (tvUpdateTip == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null; the cast to LinearLayout throws a
      // ClassCastException if the layout root is another type.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, relativeCard, relativeRoot,
          rlAgreement, rlAgreement2, rlBankcard, rlCash, rlChange, rlLogOff, rlPassword, rlPaycode,
          rlPhone, rlUpdate, rlVersion, switchLanguage, tv1, tv2, tvBankcard, tvCache, tvCard,
          tvDividePassword, tvDividePhone, tvName, tvPaycode, tvPhone, tvUpdatePhone, tvUpdateTip,
          tvVersion);
    }
    // The message uses the field name, not the resource id name, so a missing tv_update_tip
    // reports tvUpdateTip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
