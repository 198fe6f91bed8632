/*
 * Binds the fragment_company_detali layout, rooted at a LinearLayout, to twenty-eight typed view
 * fields. The inflate overloads create the tree and pass it to bind. bind finds every view by ID
 * in field order and calls the private constructor only after all of them are present, so each
 * public field is non-null on any instance. By ID prefix the fields form groups: eight TextViews
 * under left_, eight LinearLayouts under linear_, one RelativeLayout, and eleven TextViews under
 * tv_. Nothing else is stored, and getRoot returns the view bind was handed.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class FragmentCompanyDetaliBinding implements ViewBinding {
  /**
   * The root passed to bind and cast to LinearLayout there. getRoot hands back this same
   * reference, so adding it to a container is the caller's job when inflate was not asked to
   * attach.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * leftAddress starts a run of eight TextViews. The same eight suffixes recur among the linear_
   * and tv_ IDs, with tv_ adding abstract, company and description.
   */
  @NonNull
  public final TextView leftAddress;

  @NonNull
  public final TextView leftBusiness;

  @NonNull
  public final TextView leftCapital;

  @NonNull
  public final TextView leftLegal;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftNum;

  @NonNull
  public final TextView leftProduct;

  @NonNull
  public final TextView leftTurnover;

  /**
   * First of eight LinearLayouts. bind casts each of these lookups to LinearLayout, so the layout
   * must declare these IDs with that type or a subclass.
   */
  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearBusiness;

  @NonNull
  public final LinearLayout linearCapital;

  @NonNull
  public final LinearLayout linearLegal;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearNum;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final LinearLayout linearTurnover;

  /**
   * Found by ID inside the tree, and never the same view as the root. The root is cast to
   * LinearLayout and this one to RelativeLayout, and no view passes both casts.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * First of eleven TextViews with the tv_ prefix. As with every field here, a view of another
   * type under one of these IDs makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTurnover;

  /**
   * Only bind invokes this, after every lookup has returned non-null. Of the twenty-eight
   * parameters, nineteen are TextViews and eight are LinearLayouts. A transposed pair here or in
   * bind's return therefore compiles and silently swaps which view a field refers to, so the two
   * lists must stay in the same order.
   */
  private FragmentCompanyDetaliBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView leftAddress,
                                       @NonNull TextView leftBusiness, @NonNull TextView leftCapital,
                                       @NonNull TextView leftLegal, @NonNull TextView leftName,
                                       @NonNull TextView leftNum, @NonNull TextView leftProduct,
                                       @NonNull TextView leftTurnover,
                                       @NonNull LinearLayout linearAddress,
                                       @NonNull LinearLayout linearBusiness,
                                       @NonNull LinearLayout linearCapital,
                                       @NonNull LinearLayout linearLegal,
                                       @NonNull LinearLayout linearName,
                                       @NonNull LinearLayout linearNum,
                                       @NonNull LinearLayout linearProduct,
                                       @NonNull LinearLayout linearTurnover,
                                       @NonNull RelativeLayout relativeRoot,
                                       @NonNull TextView tvAbstract, @NonNull TextView tvAddress,
                                       @NonNull TextView tvBusiness, @NonNull TextView tvCapital,
                                       @NonNull TextView tvCompany, @NonNull TextView tvDescription,
                                       @NonNull TextView tvLegal, @NonNull TextView tvName,
                                       @NonNull TextView tvNum, @NonNull TextView tvProduct,
                                       @NonNull TextView tvTurnover) {
    this.rootView = rootView;
    this.leftAddress = leftAddress;
    this.leftBusiness = leftBusiness;
    this.leftCapital = leftCapital;
    this.leftLegal = leftLegal;
    this.leftName = leftName;
    this.leftNum = leftNum;
    this.leftProduct = leftProduct;
    this.leftTurnover = leftTurnover;
    this.linearAddress = linearAddress;
    this.linearBusiness = linearBusiness;
    this.linearCapital = linearCapital;
    this.linearLegal = linearLegal;
    this.linearName = linearName;
    this.linearNum = linearNum;
    this.linearProduct = linearProduct;
    this.linearTurnover = linearTurnover;
    this.relativeRoot = relativeRoot;
    this.tvAbstract = tvAbstract;
    this.tvAddress = tvAddress;
    this.tvBusiness = tvBusiness;
    this.tvCapital = tvCapital;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
    this.tvLegal = tvLegal;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvProduct = tvProduct;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetaliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root is not attached and receives no layout parameters
    // from a parent, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetaliBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // When given, the parent lets the inflater create layout parameters for the root. Attaching is
    // kept out of the inflater and done only by the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_company_detali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetaliBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can name the missing view.
    String missingView;
    // Twenty-eight lookups run in the order the fields are declared, and the first null breaks out
    // to the throw. With left_num and tv_company both absent, the error names leftNum and the
    // later IDs are never checked.
    missingId: {
      missingView = "leftAddress";
      TextView leftAddress = (TextView) rootView.findViewById(R.id.left_address);
      if (leftAddress == null) {
        break missingId;
      }

      missingView = "leftBusiness";
      TextView leftBusiness = (TextView) rootView.findViewById(R.id.left_business);
      if (leftBusiness == null) {
        break missingId;
      }

      missingView = "leftCapital";
      TextView leftCapital = (TextView) rootView.findViewById(R.id.left_capital);
      if (leftCapital == null) {
        break missingId;
      }

      missingView = "leftLegal";
      TextView leftLegal = (TextView) rootView.findViewById(R.id.left_legal);
      if (leftLegal == null) {
        break missingId;
      }

      missingView = "leftName";
      TextView leftName = (TextView) rootView.findViewById(R.id.left_name);
      if (leftName == null) {
        break missingId;
      }

      missingView = "leftNum";
      TextView leftNum = (TextView) rootView.findViewById(R.id.left_num);
      if (leftNum == null) {
        break missingId;
      }

      missingView = "leftProduct";
      TextView leftProduct = (TextView) rootView.findViewById(R.id.left_product);
      if (leftProduct == null) {
        break missingId;
      }

      missingView = "leftTurnover";
      TextView leftTurnover = (TextView) rootView.findViewById(R.id.left_turnover);
      if (leftTurnover == null) {
        break missingId;
      }

      // The linear_ lookups begin here, after all eight left_ views, so a missing linear_address
      // is reported only if every left_ ID was found.
      missingView = "linearAddress";
      LinearLayout linearAddress = (LinearLayout) rootView.findViewById(R.id.linear_address);
      if (linearAddress == null) {
        break missingId;
      }

      missingView = "linearBusiness";
      LinearLayout linearBusiness = (LinearLayout) rootView.findViewById(R.id.linear_business);
      if (linearBusiness == null) {
        break missingId;
      }

      missingView = "linearCapital";
      LinearLayout linearCapital = (LinearLayout) rootView.findViewById(R.id.linear_capital);
      if (linearCapital == null) {
        break missingId;
      }

      missingView = "linearLegal";
      LinearLayout linearLegal = (LinearLayout) rootView.findViewById(R.id.linear_legal);
      if (linearLegal == null) {
        break missingId;
      }

      missingView = "linearName";
      LinearLayout linearName = (LinearLayout) rootView.findViewById(R.id.linear_name);
      if (linearName == null) {
        break missingId;
      }

      missingView = "linearNum";
      LinearLayout linearNum = (LinearLayout) rootView.findViewById(R.id.linear_num);
      if (linearNum == null) {
        break missingId;
      }

      missingView = "linearProduct";
      LinearLayout linearProduct = (LinearLayout) rootView.findViewById(R.id.linear_product);
      if (linearProduct == null) {
        break missingId;
      }

      missingView = "linearTurnover";
      LinearLayout linearTurnover = (LinearLayout) rootView.findViewById(R.id.linear_turnover);
      if (linearTurnover == null) {
        break missingId;
      }

      // Looked up between the linear_ and tv_ groups, matching its position in the constructor's
      // parameter list.
      missingView = "relativeRoot";
      RelativeLayout relativeRoot = (RelativeLayout) rootView.findViewById(R.id.relative_root);
      if (relativeRoot == null) {
        break missingId;
      }

      // The eleven tv_ lookups follow. The last of them, tv_turnover, is the final check before
      // the binding is built.
      missingView = "tvAbstract";
      TextView tvAbstract = (TextView) rootView.findViewById(R.id.tv_abstract);
      if (tvAbstract == null) {
        break missingId;
      }

      missingView = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingView = "tvBusiness";
      TextView tvBusiness = (TextView) rootView.findViewById(R.id.tv_business);
      if (tvBusiness == null) {
        break missingId;
      }

      missingView = "tvCapital";
      TextView tvCapital = (TextView) rootView.findViewById(R.id.tv_capital);
      if (tvCapital == null) {
        break missingId;
      }

      missingView = "tvCompany";
      TextView tvCompany = (TextView) rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingView = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingView = "tvLegal";
      TextView tvLegal = (TextView) rootView.findViewById(R.id.tv_legal);
      if (tvLegal == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingView = "tvProduct";
      TextView tvProduct = (TextView) rootView.findViewById(R.id.tv_product);
      if (tvProduct == null) {
        break missingId;
      }

      missingView = "tvTurnover";
      TextView tvTurnover = (TextView) rootView.findViewById(R.id.tv_turnover);
      if (tvTurnover == null) {
        break missingId;
      }

      // Every lookup passed. The argument list mirrors the constructor's parameter order exactly.
      // The root is cast to LinearLayout only here, so a wrong root type throws ClassCastException
      // after all IDs have been confirmed.
      return new FragmentCompanyDetaliBinding((LinearLayout) rootView, leftAddress, leftBusiness,
          leftCapital, leftLegal, leftName, leftNum, leftProduct, leftTurnover, linearAddress,
          linearBusiness, linearCapital, linearLegal, linearName, linearNum, linearProduct,
          linearTurnover, relativeRoot, tvAbstract, tvAddress, tvBusiness, tvCapital, tvCompany,
          tvDescription, tvLegal, tvName, tvNum, tvProduct, tvTurnover);
    }
    // Uses the recorded field name, not the resource name: a layout without R.id.tv_description
    // produces "Missing required view with ID: tvDescription".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
