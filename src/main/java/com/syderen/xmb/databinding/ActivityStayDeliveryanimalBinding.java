/*
 * Binds the views of the activity_stay_deliveryanimal layout, a RecyclerView, a LinearLayout, six
 * TextViews and a TitleView under a LinearLayout root, to final non-null fields. The inflate
 * overloads inflate the layout without attaching it during inflation and then call bind. bind
 * checks each id in field order and constructs the object only if all nine are found; otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityStayDeliveryanimalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout noDataRe;

  @NonNull
  public final TextView tvChoosed;

  @NonNull
  public final TextView tvChoosedNum;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TitleView tvTitleView;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalName;

  /**
   * Reached only from bind, which null-checks every view first. Seven adjacent parameters are
   * TextView or its subclass, so the argument order in bind must match this list or the fields
   * would swap without a compile error.
   */
  private ActivityStayDeliveryanimalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listview, @NonNull LinearLayout noDataRe, @NonNull TextView tvChoosed,
      @NonNull TextView tvChoosedNum, @NonNull TextView tvConfirmRelease, @NonNull TextView tvName,
      @NonNull TitleView tvTitleView, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalName) {
    this.rootView = rootView;
    this.listview = listview;
    this.noDataRe = noDataRe;
    this.tvChoosed = tvChoosed;
    this.tvChoosedNum = tvChoosedNum;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvName = tvName;
    this.tvTitleView = tvTitleView;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalName = tvTotalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStayDeliveryanimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws.
   * Inflating with attachment off makes the returned root the layout's own view, which bind then
   * casts.
   */
  @NonNull
  public static ActivityStayDeliveryanimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stay_deliveryanimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStayDeliveryanimalBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    int id;
    String name;
    // Lookups run in field order, and the first null breaks out to the throw with name holding
    // that field. For example, a missing tv_choosedNum is reported as tvChoosedNum after two
    // successful lookups, and the remaining six views are not searched.
    missingId: {
      id = R.id.listview;
      name = "listview";
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.noDataRe;
      name = "noDataRe";
      LinearLayout noDataRe = rootView.findViewById(id);
      if (noDataRe == null) {
        break missingId;
      }

      id = R.id.tv_choosed;
      name = "tvChoosed";
      TextView tvChoosed = rootView.findViewById(id);
      if (tvChoosed == null) {
        break missingId;
      }

      id = R.id.tv_choosedNum;
      name = "tvChoosedNum";
      TextView tvChoosedNum = rootView.findViewById(id);
      if (tvChoosedNum == null) {
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      name = "tvConfirmRelease";
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        break missingId;
      }

      // The resource id is tv_Name with a capital N, while the field and the reported name are
      // tvName, so a failure reported as tvName points to tv_Name in the layout.
      id = R.id.tv_Name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      name = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      name = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_totalName;
      name = "tvTotalName";
      TextView tvTotalName = rootView.findViewById(id);
      if (tvTotalName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStayDeliveryanimalBinding((LinearLayout) rootView, listview, noDataRe,
          tvChoosed, tvChoosedNum, tvConfirmRelease, tvName, tvTitleView, tvTotalMoney, tvTotalName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
