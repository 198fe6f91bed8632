/*
 * Binds the activity_loan_type layout to typed fields: a RelativeLayout, an ImageView, two text
 * views and three CustomFourTextView entries. The inflate overloads create the tree and hand its
 * root to bind, which resolves all seven views by ID and builds the instance only when none is
 * missing.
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
import com.syderen.xmb.views.CustomFourTextView;

public final class ActivityLoanTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFourTextView creditLoan;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CustomFourTextView livingPledgeLoan;

  @NonNull
  public final CustomFourTextView productPledgeLoan;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. The three CustomFourTextView parameters share a type, so their order
   * here must match bind's call, or fields would point at the wrong views.
   */
  private ActivityLoanTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFourTextView creditLoan, @NonNull RelativeLayout headBar,
      @NonNull ImageView imageBack, @NonNull CustomFourTextView livingPledgeLoan,
      @NonNull CustomFourTextView productPledgeLoan, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.creditLoan = creditLoan;
    this.headBar = headBar;
    this.imageBack = imageBack;
    this.livingPledgeLoan = livingPledgeLoan;
    this.productPledgeLoan = productPledgeLoan;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, which is always given
    // false; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_loan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups go in field-name order, so if R.id.credit_loan is absent the method stops here and
      // reports creditLoan, whatever else is missing.
      id = R.id.credit_loan;
      missingId = "creditLoan";
      CustomFourTextView creditLoan = rootView.findViewById(id);
      if (creditLoan == null) {
        break missingId;
      }

      id = R.id.head_bar;
      missingId = "headBar";
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.living_pledge_loan;
      missingId = "livingPledgeLoan";
      CustomFourTextView livingPledgeLoan = rootView.findViewById(id);
      if (livingPledgeLoan == null) {
        break missingId;
      }

      id = R.id.product_pledge_loan;
      missingId = "productPledgeLoan";
      CustomFourTextView productPledgeLoan = rootView.findViewById(id);
      if (productPledgeLoan == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after all seven views are found; a root of any other type
      // throws ClassCastException.
      return new ActivityLoanTypeBinding((LinearLayout) rootView, creditLoan, headBar, imageBack,
          livingPledgeLoan, productPledgeLoan, tvRight, tvTitle);
    }
    // missingId holds the last name assigned before the break, for example "tvTitle" when only
    // R.id.tv_title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
