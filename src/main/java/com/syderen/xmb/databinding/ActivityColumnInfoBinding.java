/*
 * Binds the activity_column_info layout: a LinearLayout, two RecyclerViews, six TextViews and a
 * TitleView are located by ID and kept as final public fields next to the LinearLayout root. bind
 * performs ten lookups in a fixed order and returns only when all of them succeed; otherwise it
 * throws, naming the first failure. The two inflate overloads build the view tree first and then
 * delegate to bind, so both paths share the same checks.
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

/**
 * 栏舍信息
 */
public final class ActivityColumnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHt;

  @NonNull
  public final RecyclerView rvField;

  @NonNull
  public final RecyclerView rvHt;

  @NonNull
  public final TextView tvFieldAddress;

  @NonNull
  public final TextView tvFieldDes;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvFieldOwnership;

  @NonNull
  public final TextView tvFieldStorage;

  @NonNull
  public final TextView tvIsMonitoring;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * The parameter order mirrors the field declarations, and bind must pass arguments in exactly
   * this order. Since six of them are TextViews, a swap would compile silently.
   */
  private ActivityColumnInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHt,
      @NonNull RecyclerView rvField, @NonNull RecyclerView rvHt,
      @NonNull TextView tvFieldAddress, @NonNull TextView tvFieldDes,
      @NonNull TextView tvFieldName, @NonNull TextView tvFieldOwnership,
      @NonNull TextView tvFieldStorage, @NonNull TextView tvIsMonitoring,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.llHt = llHt;
    this.rvField = rvField;
    this.rvHt = rvHt;
    this.tvFieldAddress = tvFieldAddress;
    this.tvFieldDes = tvFieldDes;
    this.tvFieldName = tvFieldName;
    this.tvFieldOwnership = tvFieldOwnership;
    this.tvFieldStorage = tvFieldStorage;
    this.tvIsMonitoring = tvIsMonitoring;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the same object that inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityColumnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, handing it to the inflater lets the root's layout_ attributes
    // become layout params for that parent type, even though nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_column_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report the first missing view.
    String missingId;
    // Each break follows an assignment, so missingId always holds a field name when the throw
    // runs.
    missingId: {
      missingId = "llHt";
      LinearLayout llHt = rootView.findViewById(R.id.ll_ht);
      if (llHt == null) {
        break missingId;
      }

      missingId = "rvField";
      RecyclerView rvField = rootView.findViewById(R.id.rv_field);
      if (rvField == null) {
        break missingId;
      }

      missingId = "rvHt";
      // rv_ht and rv_field are both RecyclerViews, so if their IDs were swapped in the layout,
      // binding would still succeed, with each field pointing at the other list.
      RecyclerView rvHt = rootView.findViewById(R.id.rv_ht);
      if (rvHt == null) {
        break missingId;
      }

      missingId = "tvFieldAddress";
      TextView tvFieldAddress = rootView.findViewById(R.id.tv_fieldAddress);
      if (tvFieldAddress == null) {
        break missingId;
      }

      missingId = "tvFieldDes";
      TextView tvFieldDes = rootView.findViewById(R.id.tv_fieldDes);
      if (tvFieldDes == null) {
        break missingId;
      }

      missingId = "tvFieldName";
      TextView tvFieldName = rootView.findViewById(R.id.tv_fieldName);
      if (tvFieldName == null) {
        break missingId;
      }

      missingId = "tvFieldOwnership";
      TextView tvFieldOwnership = rootView.findViewById(R.id.tv_fieldOwnership);
      if (tvFieldOwnership == null) {
        break missingId;
      }

      missingId = "tvFieldStorage";
      TextView tvFieldStorage = rootView.findViewById(R.id.tv_fieldStorage);
      if (tvFieldStorage == null) {
        break missingId;
      }

      missingId = "tvIsMonitoring";
      TextView tvIsMonitoring = rootView.findViewById(R.id.tv_isMonitoring);
      if (tvIsMonitoring == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      // Example: for a layout whose root is a FrameLayout, all ten lookups can succeed and this
      // cast still throws ClassCastException.
      return new ActivityColumnInfoBinding((LinearLayout) rootView, llHt, rvField, rvHt,
          tvFieldAddress, tvFieldDes, tvFieldName, tvFieldOwnership, tvFieldStorage,
          tvIsMonitoring, tvTitleView);
    }
    // If tv_fieldDes is absent, the message is "Missing required view with ID: tvFieldDes" and the
    // five later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
