/*
 * Binds the views of the fragment_main layout to typed final fields, so callers reach each view
 * directly instead of looking it up themselves. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already-inflated root
 * straight to bind. bind looks up every required id in a fixed order and builds the object only
 * when all of them are found. The first missing view stops the lookups and throws an exception
 * naming its field. After construction the binding holds fixed references, and getRoot returns the
 * top FrameLayout that contains all of them.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.CustomThreeTextView;
import com.wang.rollviewpager.RollPagerView;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;

/**
 * A view binding for
 * {@code R.layout.fragment_main}
 * file.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the root it
   * receives to FrameLayout, so the layout's root element must be one or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five appoint fields map to ids appoint_1 through appoint_5. Each field name is its id with
   * the underscore dropped and the words camel-cased, and that field name, not the id, is what the
   * exception reports when a lookup fails.
   */
  @NonNull
  public final CustomThreeTextView appoint1;

  @NonNull
  public final CustomThreeTextView appoint2;

  @NonNull
  public final CustomThreeTextView appoint3;

  @NonNull
  public final CustomThreeTextView appoint4;

  @NonNull
  public final CustomThreeTextView appoint5;

  /**
   * butcher1 to butcher5 come from ids butcher_1 to butcher_5 and share the CustomThreeTextView
   * type with the appoint and purchase groups.
   */
  @NonNull
  public final CustomThreeTextView butcher1;

  @NonNull
  public final CustomThreeTextView butcher2;

  @NonNull
  public final CustomThreeTextView butcher3;

  @NonNull
  public final CustomThreeTextView butcher4;

  @NonNull
  public final CustomThreeTextView butcher5;

  /**
   * Found through id image_society; like every other field here it is required, and there are no
   * optional views in this binding.
   */
  @NonNull
  public final ImageView imageSociety;

  /**
   * The five linear fields map to ids linear_appoint, linear_butcher, linear_menu, linear_purchase
   * and linear_society.
   */
  @NonNull
  public final LinearLayout linearAppoint;

  @NonNull
  public final LinearLayout linearButcher;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final LinearLayout linearPurchase;

  @NonNull
  public final LinearLayout linearSociety;

  /**
   * There are six menu fields, menu1 to menu6, one more than the appoint, butcher and purchase
   * groups; they map to ids menu_1 to menu_6.
   */
  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final LinearLayout menu4;

  @NonNull
  public final LinearLayout menu5;

  @NonNull
  public final LinearLayout menu6;

  /**
   * purchase1 to purchase5 map to ids purchase_1 to purchase_5.
   */
  @NonNull
  public final CustomThreeTextView purchase1;

  @NonNull
  public final CustomThreeTextView purchase2;

  @NonNull
  public final CustomThreeTextView purchase3;

  @NonNull
  public final CustomThreeTextView purchase4;

  @NonNull
  public final CustomThreeTextView purchase5;

  /**
   * Four relative fields cover appoint, butcher, purchase and society; menu has no relative
   * counterpart.
   */
  @NonNull
  public final RelativeLayout relativeAppoint;

  @NonNull
  public final RelativeLayout relativeButcher;

  @NonNull
  public final RelativeLayout relativePurchase;

  @NonNull
  public final RelativeLayout relativeSociety;

  /**
   * Looked up through id roll_pager and held by its concrete library type, so callers can use that
   * type's API without casting.
   */
  @NonNull
  public final RollPagerView rollPager;

  /**
   * The four swipe fields come from ids swipe_load_more_footer, swipe_refresh_header, swipe_target
   * and swipe_to_load. They are held by their concrete types, so the binding fails if a view with
   * one of these ids has a different class.
   */
  @NonNull
  public final SwipeLoadMoreFooterLayout swipeLoadMoreFooter;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoad;

  /**
   * tv1 to tv6 map to ids tv_1 to tv_6, matching the six menu fields in count.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * The six remaining text fields map to ids tv_appoint, tv_butcher, tv_description_society,
   * tv_name_society, tv_purchase and tv_society.
   */
  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvButcher;

  @NonNull
  public final TextView tvDescriptionSociety;

  @NonNull
  public final TextView tvNameSociety;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSociety;

  /**
   * Private, so bind is the only way to create an instance, which is why every field can be
   * declared non-null. The argument order must match the call in bind exactly: many parameters
   * share a type, so swapping two of the same type would still compile but silently cross the
   * fields.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull CustomThreeTextView appoint1,
      @NonNull CustomThreeTextView appoint2, @NonNull CustomThreeTextView appoint3,
      @NonNull CustomThreeTextView appoint4, @NonNull CustomThreeTextView appoint5,
      @NonNull CustomThreeTextView butcher1, @NonNull CustomThreeTextView butcher2,
      @NonNull CustomThreeTextView butcher3, @NonNull CustomThreeTextView butcher4,
      @NonNull CustomThreeTextView butcher5, @NonNull ImageView imageSociety,
      @NonNull LinearLayout linearAppoint, @NonNull LinearLayout linearButcher,
      @NonNull LinearLayout linearMenu, @NonNull LinearLayout linearPurchase,
      @NonNull LinearLayout linearSociety, @NonNull LinearLayout menu1, @NonNull LinearLayout menu2,
      @NonNull LinearLayout menu3, @NonNull LinearLayout menu4, @NonNull LinearLayout menu5,
      @NonNull LinearLayout menu6, @NonNull CustomThreeTextView purchase1,
      @NonNull CustomThreeTextView purchase2, @NonNull CustomThreeTextView purchase3,
      @NonNull CustomThreeTextView purchase4, @NonNull CustomThreeTextView purchase5,
      @NonNull RelativeLayout relativeAppoint, @NonNull RelativeLayout relativeButcher,
      @NonNull RelativeLayout relativePurchase, @NonNull RelativeLayout relativeSociety,
      @NonNull RollPagerView rollPager, @NonNull SwipeLoadMoreFooterLayout swipeLoadMoreFooter,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull ScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoad, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvAppoint, @NonNull TextView tvButcher,
      @NonNull TextView tvDescriptionSociety, @NonNull TextView tvNameSociety,
      @NonNull TextView tvPurchase, @NonNull TextView tvSociety) {
    // Plain assignments with no checks, because bind has already rejected any null before calling
    // here.
    this.rootView = rootView;
    this.appoint1 = appoint1;
    this.appoint2 = appoint2;
    this.appoint3 = appoint3;
    this.appoint4 = appoint4;
    this.appoint5 = appoint5;
    this.butcher1 = butcher1;
    this.butcher2 = butcher2;
    this.butcher3 = butcher3;
    this.butcher4 = butcher4;
    this.butcher5 = butcher5;
    this.imageSociety = imageSociety;
    this.linearAppoint = linearAppoint;
    this.linearButcher = linearButcher;
    this.linearMenu = linearMenu;
    this.linearPurchase = linearPurchase;
    this.linearSociety = linearSociety;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menu6 = menu6;
    this.purchase1 = purchase1;
    this.purchase2 = purchase2;
    this.purchase3 = purchase3;
    this.purchase4 = purchase4;
    this.purchase5 = purchase5;
    this.relativeAppoint = relativeAppoint;
    this.relativeButcher = relativeButcher;
    this.relativePurchase = relativePurchase;
    this.relativeSociety = relativeSociety;
    this.rollPager = rollPager;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoad = swipeToLoad;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAppoint = tvAppoint;
    this.tvButcher = tvButcher;
    this.tvDescriptionSociety = tvDescriptionSociety;
    this.tvNameSociety = tvNameSociety;
    this.tvPurchase = tvPurchase;
    this.tvSociety = tvSociety;
  }

  /**
   * Satisfies ViewBinding and narrows the return type from View to FrameLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. With no parent, the
   * inflater has nothing to build layout parameters for the root from, so the caller must supply
   * them when adding the root somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given without attaching, which lets the inflater build layout parameters
   * suited to that parent while the caller still decides when to add the view.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand afterwards. With true, LayoutInflater returns
    // the parent rather than the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds the fragment_main hierarchy, whether it came from these
   * inflate methods or elsewhere. It either returns a fully populated binding or throws; it never
   * returns a partial one.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found, used in the exception message.
    String missingId;
    // A labeled block acts as a single exit for every failure. Each step sets missingId before its
    // lookup, so a break leaves it naming exactly the field that failed, while passing every check
    // reaches the return and skips the throw.
    missingId: {
      missingId = "appoint1";
      // findViewById searches rootView and its descendants. For example, if appoint_1 and
      // appoint_3 exist but appoint_2 does not, the break happens with missingId set to
      // "appoint2", and no later ids are checked.
      CustomThreeTextView appoint1 = rootView.findViewById(R.id.appoint_1);
      if (appoint1 == null) {
        break missingId;
      }

      missingId = "appoint2";
      CustomThreeTextView appoint2 = rootView.findViewById(R.id.appoint_2);
      if (appoint2 == null) {
        break missingId;
      }

      missingId = "appoint3";
      CustomThreeTextView appoint3 = rootView.findViewById(R.id.appoint_3);
      if (appoint3 == null) {
        break missingId;
      }

      missingId = "appoint4";
      CustomThreeTextView appoint4 = rootView.findViewById(R.id.appoint_4);
      if (appoint4 == null) {
        break missingId;
      }

      missingId = "appoint5";
      CustomThreeTextView appoint5 = rootView.findViewById(R.id.appoint_5);
      if (appoint5 == null) {
        break missingId;
      }

      missingId = "butcher1";
      CustomThreeTextView butcher1 = rootView.findViewById(R.id.butcher_1);
      if (butcher1 == null) {
        break missingId;
      }

      missingId = "butcher2";
      CustomThreeTextView butcher2 = rootView.findViewById(R.id.butcher_2);
      if (butcher2 == null) {
        break missingId;
      }

      missingId = "butcher3";
      CustomThreeTextView butcher3 = rootView.findViewById(R.id.butcher_3);
      if (butcher3 == null) {
        break missingId;
      }

      missingId = "butcher4";
      CustomThreeTextView butcher4 = rootView.findViewById(R.id.butcher_4);
      if (butcher4 == null) {
        break missingId;
      }

      missingId = "butcher5";
      CustomThreeTextView butcher5 = rootView.findViewById(R.id.butcher_5);
      if (butcher5 == null) {
        break missingId;
      }

      // findViewById is generic, so the cast happens at this assignment. A view that has the id
      // but is not an ImageView throws a ClassCastException here rather than taking the
      // missing-view path.
      missingId = "imageSociety";
      ImageView imageSociety = rootView.findViewById(R.id.image_society);
      if (imageSociety == null) {
        break missingId;
      }

      missingId = "linearAppoint";
      LinearLayout linearAppoint = rootView.findViewById(R.id.linear_appoint);
      if (linearAppoint == null) {
        break missingId;
      }

      missingId = "linearButcher";
      LinearLayout linearButcher = rootView.findViewById(R.id.linear_butcher);
      if (linearButcher == null) {
        break missingId;
      }

      missingId = "linearMenu";
      LinearLayout linearMenu = rootView.findViewById(R.id.linear_menu);
      if (linearMenu == null) {
        break missingId;
      }

      missingId = "linearPurchase";
      LinearLayout linearPurchase = rootView.findViewById(R.id.linear_purchase);
      if (linearPurchase == null) {
        break missingId;
      }

      missingId = "linearSociety";
      LinearLayout linearSociety = rootView.findViewById(R.id.linear_society);
      if (linearSociety == null) {
        break missingId;
      }

      missingId = "menu1";
      LinearLayout menu1 = rootView.findViewById(R.id.menu_1);
      if (menu1 == null) {
        break missingId;
      }

      missingId = "menu2";
      LinearLayout menu2 = rootView.findViewById(R.id.menu_2);
      if (menu2 == null) {
        break missingId;
      }

      missingId = "menu3";
      LinearLayout menu3 = rootView.findViewById(R.id.menu_3);
      if (menu3 == null) {
        break missingId;
      }

      missingId = "menu4";
      LinearLayout menu4 = rootView.findViewById(R.id.menu_4);
      if (menu4 == null) {
        break missingId;
      }

      missingId = "menu5";
      LinearLayout menu5 = rootView.findViewById(R.id.menu_5);
      if (menu5 == null) {
        break missingId;
      }

      missingId = "menu6";
      LinearLayout menu6 = rootView.findViewById(R.id.menu_6);
      if (menu6 == null) {
        break missingId;
      }

      missingId = "purchase1";
      CustomThreeTextView purchase1 = rootView.findViewById(R.id.purchase_1);
      if (purchase1 == null) {
        break missingId;
      }

      missingId = "purchase2";
      CustomThreeTextView purchase2 = rootView.findViewById(R.id.purchase_2);
      if (purchase2 == null) {
        break missingId;
      }

      missingId = "purchase3";
      CustomThreeTextView purchase3 = rootView.findViewById(R.id.purchase_3);
      if (purchase3 == null) {
        break missingId;
      }

      missingId = "purchase4";
      CustomThreeTextView purchase4 = rootView.findViewById(R.id.purchase_4);
      if (purchase4 == null) {
        break missingId;
      }

      missingId = "purchase5";
      CustomThreeTextView purchase5 = rootView.findViewById(R.id.purchase_5);
      if (purchase5 == null) {
        break missingId;
      }

      missingId = "relativeAppoint";
      RelativeLayout relativeAppoint = rootView.findViewById(R.id.relative_appoint);
      if (relativeAppoint == null) {
        break missingId;
      }

      missingId = "relativeButcher";
      RelativeLayout relativeButcher = rootView.findViewById(R.id.relative_butcher);
      if (relativeButcher == null) {
        break missingId;
      }

      missingId = "relativePurchase";
      RelativeLayout relativePurchase = rootView.findViewById(R.id.relative_purchase);
      if (relativePurchase == null) {
        break missingId;
      }

      missingId = "relativeSociety";
      RelativeLayout relativeSociety = rootView.findViewById(R.id.relative_society);
      if (relativeSociety == null) {
        break missingId;
      }

      // The order of lookups affects only which name is reported when several views are missing;
      // the earliest in this sequence wins.
      missingId = "rollPager";
      RollPagerView rollPager = rootView.findViewById(R.id.roll_pager);
      if (rollPager == null) {
        break missingId;
      }

      missingId = "swipeLoadMoreFooter";
      SwipeLoadMoreFooterLayout swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      missingId = "swipeRefreshHeader";
      RefreshHeaderView swipeRefreshHeader = rootView.findViewById(R.id.swipe_refresh_header);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      missingId = "swipeTarget";
      ScrollView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      // Held as SwipeToLoadLayout; any other class under this id fails at the assignment, as with
      // every lookup here.
      missingId = "swipeToLoad";
      SwipeToLoadLayout swipeToLoad = rootView.findViewById(R.id.swipe_to_load);
      if (swipeToLoad == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tv5";
      TextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv6";
      TextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      missingId = "tvAppoint";
      TextView tvAppoint = rootView.findViewById(R.id.tv_appoint);
      if (tvAppoint == null) {
        break missingId;
      }

      missingId = "tvButcher";
      TextView tvButcher = rootView.findViewById(R.id.tv_butcher);
      if (tvButcher == null) {
        break missingId;
      }

      missingId = "tvDescriptionSociety";
      TextView tvDescriptionSociety = rootView.findViewById(R.id.tv_description_society);
      if (tvDescriptionSociety == null) {
        break missingId;
      }

      missingId = "tvNameSociety";
      TextView tvNameSociety = rootView.findViewById(R.id.tv_name_society);
      if (tvNameSociety == null) {
        break missingId;
      }

      missingId = "tvPurchase";
      TextView tvPurchase = rootView.findViewById(R.id.tv_purchase);
      if (tvPurchase == null) {
        break missingId;
      }

      // The last of the 48 lookups, one per public field, taken in the order the fields are
      // declared.
      missingId = "tvSociety";
      TextView tvSociety = rootView.findViewById(R.id.tv_society);
      if (tvSociety == null) {
        break missingId;
      }

      // Reached only when all 48 lookups returned non-null. rootView is cast to FrameLayout only
      // at this point, so a root of another type still costs the full set of lookups before it
      // fails.
      return new FragmentMainBinding((FrameLayout) rootView, appoint1, appoint2, appoint3, appoint4,
          appoint5, butcher1, butcher2, butcher3, butcher4, butcher5, imageSociety, linearAppoint,
          linearButcher, linearMenu, linearPurchase, linearSociety, menu1, menu2, menu3, menu4,
          menu5, menu6, purchase1, purchase2, purchase3, purchase4, purchase5, relativeAppoint,
          relativeButcher, relativePurchase, relativeSociety, rollPager, swipeLoadMoreFooter,
          swipeRefreshHeader, swipeTarget, swipeToLoad, tv1, tv2, tv3, tv4, tv5, tv6, tvAppoint,
          tvButcher, tvDescriptionSociety, tvNameSociety, tvPurchase, tvSociety);
    }
    // Reached only by a break, so missingId always holds a field name here, for example "Missing
    // required view with ID: menu4". The exception is a NullPointerException, not a resource or
    // lookup error, so callers catching by type must expect that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
