/*
 * Binds the views of R.layout.activity_select_city, including a RecyclerView, an EditText and a
 * FastIndexView, to eight public final fields. The LinearLayout root is kept for getRoot. Both
 * inflate overloads end in bind, which resolves the fields in declaration order. bind either
 * returns a binding with every field set or throws naming the first absent view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.FastIndexView;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FastIndexView fastIndexView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so every instance is built by bind after all eight lookups have succeeded.
   */
  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull EditText etSearch,
      @NonNull FastIndexView fastIndexView, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout relativeSearch, @NonNull RecyclerView rvCity, @NonNull ImageView tvClose,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etSearch = etSearch;
    this.fastIndexView = fastIndexView;
    this.linearSearch = linearSearch;
    this.relativeSearch = relativeSearch;
    this.rvCity = rvCity;
    this.tvClose = tvClose;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already inside parent if a lookup later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // findViewById also matches rootView itself, so this ID may belong to the root or to any
      // descendant.
      id = R.id.activity_main;
      missingId = "activityMain";
      LinearLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fastIndexView;
      missingId = "fastIndexView";
      FastIndexView fastIndexView = rootView.findViewById(id);
      if (fastIndexView == null) {
        break missingId;
      }

      id = R.id.linear_search;
      missingId = "linearSearch";
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.relative_search;
      missingId = "relativeSearch";
      // The field type, not the ID name, decides the cast. A view under relative_search must be a
      // LinearLayout or this assignment throws ClassCastException.
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.rv_city;
      missingId = "rvCity";
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tv_close;
      missingId = "tvClose";
      // tv_close must resolve to an ImageView, since that is the type this assignment casts to.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_show;
      missingId = "tvShow";
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // Three parameters are LinearLayouts: activityMain, linearSearch and relativeSearch.
      // Swapping their order here compiles but binds the views to the wrong fields.
      return new ActivitySelectCityBinding((LinearLayout) rootView, activityMain, etSearch,
          fastIndexView, linearSearch, relativeSearch, rvCity, tvClose, tvShow);
    }
    // Reached only by a break. For example, if everything up to rv_city resolves but tv_close does
    // not, the message ends in "tvClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
