/*
 * Gathers the views of the activity_stockist_authention layout into one object, so callers reach
 * each view through a final field instead of searching the tree again. A caller either passes a
 * view tree it already built to bind, or calls an inflate overload, which builds the tree from the
 * layout resource and then hands it to bind. bind looks up fourteen view ids in a fixed order and
 * builds the object only when every one is found, so an instance never holds a null view. The
 * layout's root must be a LinearLayout, because bind casts it to that type.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ActivityStockistAuthentionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding interface exposes
   * the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioGroup rgp;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final SelectorInputView sivAddress;

  @NonNull
  public final SelectorInputView sivGoodAt;

  @NonNull
  public final SelectorInputView sivPlatform;

  @NonNull
  public final SingleLineInputView slivDetailAddress;

  @NonNull
  public final SingleLineInputView slivIdCard;

  @NonNull
  public final SingleLineInputView slivPhone;

  @NonNull
  public final SingleLineInputView slivStockistName;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each reference once.
   */
  private ActivityStockistAuthentionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReturnIcon, @NonNull RadioButton rbHave, @NonNull RadioButton rbNo,
      @NonNull RadioGroup rgp, @NonNull RelativeLayout rlReturn,
      @NonNull SelectorInputView sivAddress, @NonNull SelectorInputView sivGoodAt,
      @NonNull SelectorInputView sivPlatform, @NonNull SingleLineInputView slivDetailAddress,
      @NonNull SingleLineInputView slivIdCard, @NonNull SingleLineInputView slivPhone,
      @NonNull SingleLineInputView slivStockistName, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturnIcon = ivReturnIcon;
    this.rbHave = rbHave;
    this.rbNo = rbNo;
    this.rgp = rgp;
    this.rlReturn = rlReturn;
    this.sivAddress = sivAddress;
    this.sivGoodAt = sivGoodAt;
    this.sivPlatform = sivPlatform;
    this.slivDetailAddress = slivDetailAddress;
    this.slivIdCard = slivIdCard;
    this.slivPhone = slivPhone;
    this.slivStockistName = slivStockistName;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockistAuthentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and the caller must
    // place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockistAuthentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root can get layout parameters that suit it.
    // attachToRoot stays false so that bind always receives the inflated root, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_stockist_authention, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockistAuthentionBinding bind(@NonNull View rootView) {
    // id and missingId are set before each lookup so that, after a break, missingId holds the name
    // of the view that was not found.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block to the throw at its end; reaching the
    // return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.iv_returnIcon;
      missingId = "ivReturnIcon";
      // findViewById searches rootView and its descendants. Its result is assigned to the declared
      // type, so a view with this id but an unrelated class fails with ClassCastException rather
      // than taking the break.
      ImageView ivReturnIcon = rootView.findViewById(id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.rb_have;
      missingId = "rbHave";
      RadioButton rbHave = rootView.findViewById(id);
      if (rbHave == null) {
        break missingId;
      }

      id = R.id.rb_no;
      missingId = "rbNo";
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rgp;
      missingId = "rgp";
      RadioGroup rgp = rootView.findViewById(id);
      if (rgp == null) {
        break missingId;
      }

      id = R.id.rl_return;
      missingId = "rlReturn";
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.siv_address;
      missingId = "sivAddress";
      SelectorInputView sivAddress = rootView.findViewById(id);
      if (sivAddress == null) {
        break missingId;
      }

      id = R.id.siv_goodAt;
      missingId = "sivGoodAt";
      SelectorInputView sivGoodAt = rootView.findViewById(id);
      if (sivGoodAt == null) {
        break missingId;
      }

      id = R.id.siv_platform;
      missingId = "sivPlatform";
      SelectorInputView sivPlatform = rootView.findViewById(id);
      if (sivPlatform == null) {
        break missingId;
      }

      id = R.id.sliv_detailAddress;
      missingId = "slivDetailAddress";
      SingleLineInputView slivDetailAddress = rootView.findViewById(id);
      if (slivDetailAddress == null) {
        break missingId;
      }

      id = R.id.sliv_idCard;
      missingId = "slivIdCard";
      SingleLineInputView slivIdCard = rootView.findViewById(id);
      if (slivIdCard == null) {
        break missingId;
      }

      id = R.id.sliv_phone;
      missingId = "slivPhone";
      SingleLineInputView slivPhone = rootView.findViewById(id);
      if (slivPhone == null) {
        break missingId;
      }

      id = R.id.sliv_stockistName;
      missingId = "slivStockistName";
      SingleLineInputView slivStockistName = rootView.findViewById(id);
      if (slivStockistName == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      missingId = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStockistAuthentionBinding((LinearLayout) rootView, ivReturnIcon, rbHave,
          rbNo, rgp, rlReturn, sivAddress, sivGoodAt, sivPlatform, slivDetailAddress, slivIdCard,
          slivPhone, slivStockistName, tvConfirmRelease, tvTitle);
    }
    // Only the first missing view in lookup order is reported: if rb_have and tv_title were both
    // absent, the message would end in rbHave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
