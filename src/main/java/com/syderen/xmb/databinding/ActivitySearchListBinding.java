/*
 * Gives typed, final references to six views of the activity_search_list layout and to its
 * LinearLayout root. inflate builds that layout and hands the root to bind. bind fetches each view
 * by ID, one after another, and constructs the binding only once all six exist, so every public
 * field is non-null for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class ActivitySearchListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind guarantees it is the same view all six fields were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView search;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private ActivitySearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView image, @NonNull ImageView imageBack, @NonNull TextView line,
      @NonNull TextView search, @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.image = image;
    this.imageBack = imageBack;
    this.line = line;
    this.search = search;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, when asked, happens below so the inflater returns
    // the layout root for bind rather than parent.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // findViewById matches rootView itself as well as its descendants, so if an ID appears more
      // than once, the first match found is bound.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        missingId = "editSearch";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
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

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        missingId = "search";
        break missingId;
      }

      id = R.id.super_recycle;
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(id);
      if (superRecycle == null) {
        missingId = "superRecycle";
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySearchListBinding((LinearLayout) rootView, editSearch, image, imageBack,
          line, search, superRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
