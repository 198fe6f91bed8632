/*
 * Binds the item_header_city layout under a RelativeLayout root: bind looks up an inner
 * RelativeLayout, an image, a RecyclerView and two text views by id and stores them with the root,
 * and inflate only creates the tree before calling bind. A missing id aborts binding with a
 * NullPointerException naming the field.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemHeaderCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with the widget type RelativeLayout, as do its resource id and the
   * local variable in bind; it is a child found by id, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvLocationAll;

  @NonNull
  public final TextView tvLocationCity;

  private ItemHeaderCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout, @NonNull ImageView ivLocation,
      @NonNull RecyclerView rvLocation, @NonNull TextView tvLocationAll,
      @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.ivLocation = ivLocation;
    this.rvLocation = rvLocation;
    this.tvLocationAll = tvLocationAll;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static ItemHeaderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.RelativeLayout;
      missingId = "RelativeLayout";
      RelativeLayout RelativeLayout = rootView.findViewById(id);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.iv_location;
      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // Only the RecyclerView object is bound here; this class sets neither its adapter nor its
      // layout manager.
      id = R.id.rv_location;
      missingId = "rvLocation";
      RecyclerView rvLocation = rootView.findViewById(id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_locationAll;
      missingId = "tvLocationAll";
      TextView tvLocationAll = rootView.findViewById(id);
      if (tvLocationAll == null) {
        break missingId;
      }

      id = R.id.tv_locationCity;
      missingId = "tvLocationCity";
      TextView tvLocationCity = rootView.findViewById(id);
      if (tvLocationCity == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; the child found above under the same
      // simple name is passed separately as the second argument.
      return new ItemHeaderCityBinding((RelativeLayout) rootView, RelativeLayout, ivLocation,
          rvLocation, tvLocationAll, tvLocationCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
