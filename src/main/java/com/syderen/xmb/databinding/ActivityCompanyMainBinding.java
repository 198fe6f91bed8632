/*
 * Binds the company main layout: an image, a page indicator, level and name texts, a linear
 * container, a rating bar and a ViewPager. inflate builds the tree from
 * R.layout.activity_company_main and hands it to bind. bind resolves each child by id in a fixed
 * order. It returns a binding whose final fields keep those references for the binding's lifetime,
 * or throws a NullPointerException naming the first field it could not find.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.wang.magicindicator.MagicIndicator;

public final class ActivityCompanyMainBinding implements ViewBinding {
  /**
   * The same view object bind received. It is typed LinearLayout, which is why bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCompany;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView levelCompany;

  @NonNull
  public final LinearLayout linearConnect;

  @NonNull
  public final TextView nameCompany;

  @NonNull
  public final RatingBar ratingCompany;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only through bind, so no field can be null once a binding exists.
   */
  private ActivityCompanyMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCompany, @NonNull MagicIndicator indicator,
      @NonNull TextView levelCompany, @NonNull LinearLayout linearConnect,
      @NonNull TextView nameCompany, @NonNull RatingBar ratingCompany,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imageCompany = imageCompany;
    this.indicator = indicator;
    this.levelCompany = levelCompany;
    this.linearConnect = linearConnect;
    this.nameCompany = nameCompany;
    this.ratingCompany = ratingCompany;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the returned view
    // is this layout's root.
    View root = inflater.inflate(R.layout.activity_company_main, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    // Attaching comes before validation, so a failed bind leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // A break from any lookup skips the return and reaches the throw, with missingId naming the
    // view that was sought.
    missingId: {
      missingId = "imageCompany";
      ImageView imageCompany = rootView.findViewById(R.id.image_company);
      if (imageCompany == null) {
        break missingId;
      }

      missingId = "indicator";
      // This id matches its field name exactly (R.id.indicator), whereas most ids here use
      // underscores, such as image_company for imageCompany.
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "levelCompany";
      TextView levelCompany = rootView.findViewById(R.id.level_company);
      if (levelCompany == null) {
        break missingId;
      }

      missingId = "linearConnect";
      LinearLayout linearConnect = rootView.findViewById(R.id.linear_connect);
      if (linearConnect == null) {
        break missingId;
      }

      missingId = "nameCompany";
      TextView nameCompany = rootView.findViewById(R.id.name_company);
      if (nameCompany == null) {
        break missingId;
      }

      missingId = "ratingCompany";
      RatingBar ratingCompany = rootView.findViewById(R.id.rating_company);
      if (ratingCompany == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityCompanyMainBinding((LinearLayout) rootView, imageCompany, indicator,
          levelCompany, linearConnect, nameCompany, ratingCompany, viewpager);
    }
    // The message reports the field name, for example "ratingCompany", not the resource id
    // rating_company.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
