/*
 * Gives typed access to the views of R.layout.activity_access, whose root is an AutoLinearLayout.
 * All 21 child fields are CustomTextView instances. Both inflate overloads inflate the layout and
 * then call bind. bind looks the views up in alphabetical order of field name and throws a
 * NullPointerException naming the first absent one. Otherwise it passes them all to the private
 * constructor, so a binding never exists with a null field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

public final class ActivityAccessBinding implements ViewBinding {
  /**
   * Typed as AutoLinearLayout because bind casts its argument to that class; a root of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * All 21 child fields share one type. The constructor call in bind must therefore keep its
   * arguments in this exact order, because a swap would compile and bind the wrong text views.
   */
  @NonNull
  public final CustomTextView accCount;

  @NonNull
  public final CustomTextView accCustom;

  @NonNull
  public final CustomTextView accDate;

  @NonNull
  public final CustomTextView accFDate;

  @NonNull
  public final CustomTextView accFType;

  @NonNull
  public final CustomTextView accInfoDate;

  @NonNull
  public final CustomTextView accJUser;

  @NonNull
  public final CustomTextView accList;

  @NonNull
  public final CustomTextView accMoney;

  @NonNull
  public final CustomTextView accNum;

  @NonNull
  public final CustomTextView accNums;

  @NonNull
  public final CustomTextView accOperatingTime;

  @NonNull
  public final CustomTextView accOutAmount;

  @NonNull
  public final CustomTextView accOutDate;

  @NonNull
  public final CustomTextView accOutDudate;

  @NonNull
  public final CustomTextView accOutKg;

  @NonNull
  public final CustomTextView accOutNum;

  @NonNull
  public final CustomTextView accOutStatus;

  @NonNull
  public final CustomTextView accOutUser;

  @NonNull
  public final CustomTextView accOutWay;

  @NonNull
  public final CustomTextView accUser;

  /**
   * Private, so bind is the only caller. No null checks are needed because bind throws before
   * calling this if any lookup failed.
   */
  private ActivityAccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CustomTextView accCount, @NonNull CustomTextView accCustom,
      @NonNull CustomTextView accDate, @NonNull CustomTextView accFDate,
      @NonNull CustomTextView accFType, @NonNull CustomTextView accInfoDate,
      @NonNull CustomTextView accJUser, @NonNull CustomTextView accList,
      @NonNull CustomTextView accMoney, @NonNull CustomTextView accNum,
      @NonNull CustomTextView accNums, @NonNull CustomTextView accOperatingTime,
      @NonNull CustomTextView accOutAmount, @NonNull CustomTextView accOutDate,
      @NonNull CustomTextView accOutDudate, @NonNull CustomTextView accOutKg,
      @NonNull CustomTextView accOutNum, @NonNull CustomTextView accOutStatus,
      @NonNull CustomTextView accOutUser, @NonNull CustomTextView accOutWay,
      @NonNull CustomTextView accUser) {
    this.rootView = rootView;
    this.accCount = accCount;
    this.accCustom = accCustom;
    this.accDate = accDate;
    this.accFDate = accFDate;
    this.accFType = accFType;
    this.accInfoDate = accInfoDate;
    this.accJUser = accJUser;
    this.accList = accList;
    this.accMoney = accMoney;
    this.accNum = accNum;
    this.accNums = accNums;
    this.accOperatingTime = accOperatingTime;
    this.accOutAmount = accOutAmount;
    this.accOutDate = accOutDate;
    this.accOutDudate = accOutDudate;
    this.accOutKg = accOutKg;
    this.accOutNum = accOutNum;
    this.accOutStatus = accOutStatus;
    this.accOutUser = accOutUser;
    this.accOutWay = accOutWay;
    this.accUser = accUser;
  }

  /**
   * Returns the stored root on each call; this object never inflates anything new.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation; attaching is done separately.
   * If attachToParent is true with a null parent, addView throws NullPointerException. The root is
   * added before bind runs, so a bind failure leaves it attached.
   */
  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree. findViewById searches rootView and its descendants
   * and returns the first matching view.
   */
  @NonNull
  public static ActivityAccessBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before searching, and a null result breaks straight to the throw.
    // For example, if acc_count and acc_custom exist but acc_date does not, the exception message
    // ends in "accDate" and no later ids are searched.
    missingId: {
      missingId = "accCount";
      CustomTextView accCount = rootView.findViewById(R.id.acc_count);
      if (accCount == null) {
        break missingId;
      }

      missingId = "accCustom";
      CustomTextView accCustom = rootView.findViewById(R.id.acc_custom);
      if (accCustom == null) {
        break missingId;
      }

      missingId = "accDate";
      CustomTextView accDate = rootView.findViewById(R.id.acc_date);
      if (accDate == null) {
        break missingId;
      }

      missingId = "accFDate";
      // Field names follow the ids with underscores dropped and the next letter capitalised, as
      // acc_f_date maps to accFDate. Errors report the field form.
      CustomTextView accFDate = rootView.findViewById(R.id.acc_f_date);
      if (accFDate == null) {
        break missingId;
      }

      missingId = "accFType";
      CustomTextView accFType = rootView.findViewById(R.id.acc_f_type);
      if (accFType == null) {
        break missingId;
      }

      missingId = "accInfoDate";
      CustomTextView accInfoDate = rootView.findViewById(R.id.acc_info_date);
      if (accInfoDate == null) {
        break missingId;
      }

      missingId = "accJUser";
      CustomTextView accJUser = rootView.findViewById(R.id.acc_j_user);
      if (accJUser == null) {
        break missingId;
      }

      missingId = "accList";
      CustomTextView accList = rootView.findViewById(R.id.acc_list);
      if (accList == null) {
        break missingId;
      }

      missingId = "accMoney";
      CustomTextView accMoney = rootView.findViewById(R.id.acc_money);
      if (accMoney == null) {
        break missingId;
      }

      missingId = "accNum";
      CustomTextView accNum = rootView.findViewById(R.id.acc_num);
      if (accNum == null) {
        break missingId;
      }

      missingId = "accNums";
      CustomTextView accNums = rootView.findViewById(R.id.acc_nums);
      if (accNums == null) {
        break missingId;
      }

      missingId = "accOperatingTime";
      CustomTextView accOperatingTime = rootView.findViewById(R.id.acc_operating_time);
      if (accOperatingTime == null) {
        break missingId;
      }

      missingId = "accOutAmount";
      CustomTextView accOutAmount = rootView.findViewById(R.id.acc_out_amount);
      if (accOutAmount == null) {
        break missingId;
      }

      missingId = "accOutDate";
      CustomTextView accOutDate = rootView.findViewById(R.id.acc_out_date);
      if (accOutDate == null) {
        break missingId;
      }

      missingId = "accOutDudate";
      CustomTextView accOutDudate = rootView.findViewById(R.id.acc_out_dudate);
      if (accOutDudate == null) {
        break missingId;
      }

      missingId = "accOutKg";
      CustomTextView accOutKg = rootView.findViewById(R.id.acc_out_kg);
      if (accOutKg == null) {
        break missingId;
      }

      missingId = "accOutNum";
      CustomTextView accOutNum = rootView.findViewById(R.id.acc_out_num);
      if (accOutNum == null) {
        break missingId;
      }

      missingId = "accOutStatus";
      CustomTextView accOutStatus = rootView.findViewById(R.id.acc_out_status);
      if (accOutStatus == null) {
        break missingId;
      }

      missingId = "accOutUser";
      CustomTextView accOutUser = rootView.findViewById(R.id.acc_out_user);
      if (accOutUser == null) {
        break missingId;
      }

      missingId = "accOutWay";
      CustomTextView accOutWay = rootView.findViewById(R.id.acc_out_way);
      if (accOutWay == null) {
        break missingId;
      }

      missingId = "accUser";
      CustomTextView accUser = rootView.findViewById(R.id.acc_user);
      if (accUser == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The root cast comes last, so a root of the wrong
      // class shows up only after the children are confirmed present.
      return new ActivityAccessBinding((AutoLinearLayout) rootView, accCount, accCustom, accDate,
          accFDate, accFType, accInfoDate, accJUser, accList, accMoney, accNum, accNums,
          accOperatingTime, accOutAmount, accOutDate, accOutDudate, accOutKg, accOutNum,
          accOutStatus, accOutUser, accOutWay, accUser);
    }
    // Reached only by a break out of the block above. The unchecked exception means callers of
    // bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
