/*
 * Binds the view_car layout, whose LinearLayout root holds an ImageView and five custom input
 * views from the app's square view package. The inflate overloads build the tree and pass the root
 * to bind. bind looks up the six IDs in order and throws, naming the field, at the first one
 * missing. Otherwise it returns one instance whose fields never change.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

public final class ViewCarBinding implements ViewBinding {
  /**
   * The outermost view, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteCar;

  @NonNull
  public final SelectorInputView sivEndDate;

  @NonNull
  public final SelectorInputView sivStartDate;

  @NonNull
  public final SelectorInputView sivTransportCard;

  @NonNull
  public final SingleLineInputView slivNum;

  @NonNull
  public final SingleLineInputView slivTotalamount;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ViewCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeleteCar,
      @NonNull SelectorInputView sivEndDate, @NonNull SelectorInputView sivStartDate,
      @NonNull SelectorInputView sivTransportCard, @NonNull SingleLineInputView slivNum,
      @NonNull SingleLineInputView slivTotalamount) {
    this.rootView = rootView;
    this.imgDeleteCar = imgDeleteCar;
    this.sivEndDate = sivEndDate;
    this.sivStartDate = sivStartDate;
    this.sivTransportCard = sivTransportCard;
    this.slivNum = slivNum;
    this.slivTotalamount = slivTotalamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the root comes back, and parent, when given, still sets
    // the root's layout params.
    View root = inflater.inflate(R.layout.view_car, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this block to the throw, and missingId holds the name that was
    // being looked up.
    missingId: {
      missingId = "imgDeleteCar";
      ImageView imgDeleteCar = (ImageView) rootView.findViewById(R.id.img_deleteCar);
      if (imgDeleteCar == null) {
        break missingId;
      }

      missingId = "sivEndDate";
      // The cast is to the app's SelectorInputView, so an ID bound to a different view class in
      // the layout throws ClassCastException here.
      SelectorInputView sivEndDate = (SelectorInputView) rootView.findViewById(R.id.siv_endDate);
      if (sivEndDate == null) {
        break missingId;
      }

      missingId = "sivStartDate";
      SelectorInputView sivStartDate = (SelectorInputView) rootView.findViewById(R.id.siv_startDate);
      if (sivStartDate == null) {
        break missingId;
      }

      missingId = "sivTransportCard";
      SelectorInputView sivTransportCard =
          (SelectorInputView) rootView.findViewById(R.id.siv_transportCard);
      if (sivTransportCard == null) {
        break missingId;
      }

      missingId = "slivNum";
      // The same rule applies to SingleLineInputView: the layout must declare sliv_num with that
      // class or a subclass.
      SingleLineInputView slivNum = (SingleLineInputView) rootView.findViewById(R.id.sliv_num);
      if (slivNum == null) {
        break missingId;
      }

      missingId = "slivTotalamount";
      SingleLineInputView slivTotalamount =
          (SingleLineInputView) rootView.findViewById(R.id.sliv_totalamount);
      if (slivTotalamount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new ViewCarBinding((LinearLayout) rootView, imgDeleteCar, sivEndDate, sivStartDate,
          sivTransportCard, slivNum, slivTotalamount);
    }
    // Example: if siv_startDate is missing and the two earlier IDs are found, the message is
    // Missing required view with ID: sivStartDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
