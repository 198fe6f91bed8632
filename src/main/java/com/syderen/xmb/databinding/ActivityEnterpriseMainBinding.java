/*
 * Binds the activity_enterprise_main layout. Beneath a LinearLayout root, bind looks up a
 * CircleImageView, four LinearLayout children and two TextViews. It throws naming the first one
 * absent, and otherwise stores them in final fields through the private constructor. The inflate
 * overloads only build the tree and delegate to bind, so both paths share the same checks.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEnterpriseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's generic result is cast on assignment in bind, so a view of another type under
   * R.id.circle throws ClassCastException there instead of the missing-view message.
   */
  @NonNull
  public final CircleImageView circle;

  @NonNull
  public final LinearLayout linearBank;

  @NonNull
  public final LinearLayout linearCheckIn;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearSettleAccounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityEnterpriseMainBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circle, @NonNull LinearLayout linearBank,
      @NonNull LinearLayout linearCheckIn, @NonNull LinearLayout linearPassword,
      @NonNull LinearLayout linearSettleAccounts, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circle = circle;
    this.linearBank = linearBank;
    this.linearCheckIn = linearCheckIn;
    this.linearPassword = linearPassword;
    this.linearSettleAccounts = linearSettleAccounts;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false because LayoutInflater would otherwise return parent instead of the
    // inflated root; addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      // With linear_bank missing, circle is found first, then the block breaks with missingId
      // "linearBank", and the message reads "Missing required view with ID: linearBank"; the later
      // ids are not searched.
      missingId = "circle";
      CircleImageView circle = rootView.findViewById(R.id.circle);
      if (circle == null) {
        break missingId;
      }

      missingId = "linearBank";
      LinearLayout linearBank = rootView.findViewById(R.id.linear_bank);
      if (linearBank == null) {
        break missingId;
      }

      missingId = "linearCheckIn";
      LinearLayout linearCheckIn = rootView.findViewById(R.id.linear_check_in);
      if (linearCheckIn == null) {
        break missingId;
      }

      missingId = "linearPassword";
      LinearLayout linearPassword = rootView.findViewById(R.id.linear_password);
      if (linearPassword == null) {
        break missingId;
      }

      missingId = "linearSettleAccounts";
      LinearLayout linearSettleAccounts = rootView.findViewById(R.id.linear_settle_accounts);
      if (linearSettleAccounts == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments are positional and four are LinearLayout, so keep them in field order here; a
      // swap compiles but binds a field to the wrong view.
      return new ActivityEnterpriseMainBinding((LinearLayout) rootView, circle, linearBank,
          linearCheckIn, linearPassword, linearSettleAccounts, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
