/*
 * Binds R.layout.activity_check_in, a screen with a search field, images, sort controls, title
 * texts and a SuperRefreshRecyclerView, to final fields. inflate creates the tree, and bind
 * resolves every view by ID before the private constructor stores them. A lookup that finds
 * nothing stops bind with an exception naming the field, so a returned binding holds all twelve
 * views.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Holds the view with ID image_, while image1 below holds the view with ID image; the field
   * names and resource IDs are offset by one.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linearSort;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TextView search;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positional: bind passes image_ then image, so the image parameter receives the image_ view and
   * image1 receives the image view.
   */
  private ActivityCheckInBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView imageBack,
      @NonNull TextView line, @NonNull LinearLayout linearSort,
      @NonNull RelativeLayout relativeSearch, @NonNull TextView search,
      @NonNull SuperRefreshRecyclerView superRecycle, @NonNull TextView tvRight,
      @NonNull TextView tvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.image = image;
    this.image1 = image1;
    this.imageBack = imageBack;
    this.line = line;
    this.linearSort = linearSort;
    this.relativeSearch = relativeSearch;
    this.search = search;
    this.superRecycle = superRecycle;
    this.tvRight = tvRight;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the view is added exactly once,
    // by the addView call below.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Each missing view records its field name for the exception message.
    String missingId;
    int id;
    // A break from any check skips the return at the end of this block and lands on the throw.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        missingId = "editSearch";
        break missingId;
      }

      id = R.id.image_;
      // The local is named after the ID rather than the field; a missing image_ is reported as
      // "image", the field it fills.
      ImageView image_ = rootView.findViewById(id);
      if (image_ == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.image;
      // A missing view with ID image is reported as "image1", matching the field that receives it.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image1";
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        missingId = "imageBack";
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.linear_sort;
      LinearLayout linearSort = rootView.findViewById(id);
      if (linearSort == null) {
        missingId = "linearSort";
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        missingId = "relativeSearch";
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        missingId = "search";
        break missingId;
      }

      id = R.id.super_recycle;
      // As with the other lookups, a view with this ID that is not a SuperRefreshRecyclerView
      // fails with ClassCastException instead of yielding null.
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        missingId = "tvSort";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; image_ and image are passed in
      // the order the constructor expects for image and image1.
      return new ActivityCheckInBinding((LinearLayout) rootView, editSearch, image_, image,
          imageBack, line, linearSort, relativeSearch, search, superRecycle, tvRight, tvSort,
          tvTitle);
    }
    // missingId is assigned on every path to this line; for example, a missing tv_title gives
    // "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
