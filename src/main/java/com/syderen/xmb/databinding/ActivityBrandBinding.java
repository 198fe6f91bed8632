/*
 * Binds the activity_brand layout: a LinearLayout root whose children include an EditText, several
 * LinearLayout containers, a RecyclerView and two TextViews. The two inflate overloads both feed
 * into bind, which resolves all nine child views in a fixed order. It then either returns a fully
 * populated binding or throws NullPointerException naming the first absent view. Because the
 * constructor is private, no partially filled binding can be built.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout listBox;

  @NonNull
  public final LinearLayout relativeSearch;

  /**
   * Typed as a plain RecyclerView here, while ActivityButcherRecordBinding types the same
   * super_recycle ID as SuperRefreshRecyclerView. findViewById's result is assigned to the
   * declared type, so a view of a mismatched type fails with ClassCastException at that lookup in
   * bind.
   */
  @NonNull
  public final RecyclerView superRecycle;

  @NonNull
  public final LinearLayout textBoxs;

  @NonNull
  public final TextView textStr;

  @NonNull
  public final TextView tvNoData;

  private ActivityBrandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull EditText editSearch, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout listBox, @NonNull LinearLayout relativeSearch,
      @NonNull RecyclerView superRecycle, @NonNull LinearLayout textBoxs, @NonNull TextView textStr,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.back = back;
    this.editSearch = editSearch;
    this.linearSearch = linearSearch;
    this.listBox = listBox;
    this.relativeSearch = relativeSearch;
    this.superRecycle = superRecycle;
    this.textBoxs = textBoxs;
    this.textStr = textStr;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root itself, which keeps
    // bind working on the layout root. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "back";
      // Lookups run in alphabetical field order and stop at the first miss. So with both back and
      // tv_no_data absent, only "back" is reported.
      LinearLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "editSearch";
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missing;
      }

      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(R.id.linear_search);
      if (linearSearch == null) {
        break missing;
      }

      missingId = "listBox";
      LinearLayout listBox = rootView.findViewById(R.id.list_box);
      if (listBox == null) {
        break missing;
      }

      missingId = "relativeSearch";
      LinearLayout relativeSearch = rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missing;
      }

      missingId = "superRecycle";
      RecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missing;
      }

      missingId = "textBoxs";
      LinearLayout textBoxs = rootView.findViewById(R.id.text_boxs);
      if (textBoxs == null) {
        break missing;
      }

      missingId = "textStr";
      TextView textStr = rootView.findViewById(R.id.text_str);
      if (textStr == null) {
        break missing;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missing;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all nine lookups succeed.
      return new ActivityBrandBinding((LinearLayout) rootView, back, editSearch, linearSearch,
          listBox, relativeSearch, superRecycle, textBoxs, textStr, tvNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
