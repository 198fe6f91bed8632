/*
 * Connects the fragment_hersdman layout to a holder with an AutoLinearLayout, a
 * SuperRefreshRecyclerView and three TextViews. inflate builds the view tree and hands it to bind,
 * which checks the five IDs in field order. bind returns a holder only when all are found;
 * otherwise it throws a NullPointerException naming the first missing field. getRoot yields the
 * LinearLayout root for display.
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
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class FragmentHersdmanBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AutoLinearLayout at linear_sort, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout linearSort;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  /**
   * tvSortPurchaseNum, tvSortPurchasePrice and tvSortRestNum are checked in that order, so the
   * first missing one is the one reported.
   */
  @NonNull
  public final TextView tvSortPurchaseNum;

  @NonNull
  public final TextView tvSortPurchasePrice;

  @NonNull
  public final TextView tvSortRestNum;

  /**
   * The three TextView parameters share a type, so their order must match bind's return or fields
   * get the wrong views.
   */
  private FragmentHersdmanBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout linearSort, @NonNull SuperRefreshRecyclerView superRecycle,
      @NonNull TextView tvSortPurchaseNum, @NonNull TextView tvSortPurchasePrice,
      @NonNull TextView tvSortRestNum) {
    this.rootView = rootView;
    this.linearSort = linearSort;
    this.superRecycle = superRecycle;
    this.tvSortPurchaseNum = tvSortPurchaseNum;
    this.tvSortPurchasePrice = tvSortPurchasePrice;
    this.tvSortRestNum = tvSortRestNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHersdmanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from its XML attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHersdmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_hersdman, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHersdmanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is set before each lookup so the throw below can name the failing field.
    missingId: {
      missingId = "linearSort";
      AutoLinearLayout linearSort = rootView.findViewById(R.id.linear_sort);
      if (linearSort == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      missingId = "tvSortPurchaseNum";
      TextView tvSortPurchaseNum = rootView.findViewById(R.id.tv_sort_purchase_num);
      if (tvSortPurchaseNum == null) {
        break missingId;
      }

      missingId = "tvSortPurchasePrice";
      TextView tvSortPurchasePrice = rootView.findViewById(R.id.tv_sort_purchase_price);
      if (tvSortPurchasePrice == null) {
        break missingId;
      }

      missingId = "tvSortRestNum";
      // Example: if tv_sort_rest_num alone is absent, all other lookups pass and the message ends
      // in "tvSortRestNum".
      TextView tvSortRestNum = rootView.findViewById(R.id.tv_sort_rest_num);
      if (tvSortRestNum == null) {
        break missingId;
      }

      return new FragmentHersdmanBinding((LinearLayout) rootView, linearSort, superRecycle,
          tvSortPurchaseNum, tvSortPurchasePrice, tvSortRestNum);
    }
    // Reached only via a break; full success returns the holder inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
