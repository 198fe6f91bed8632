/*
 * Wraps the fragment_squaretab_mall layout in a ViewBinding with one RecyclerView field and a
 * LinearLayout root. inflate and bind both end in a single checked lookup before the private
 * constructor runs.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class FragmentSquaretabMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewSquare;

  private FragmentSquaretabMallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewSquare) {
    this.rootView = rootView;
    this.recycleViewSquare = recycleViewSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquaretabMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquaretabMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. With attachToParent true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_squaretab_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquaretabMallBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its field name.
    String missingId;
    // If recycleView_square is absent, the break skips the return and the message reads "Missing
    // required view with ID: recycleViewSquare".
    missingId: {
      missingId = "recycleViewSquare";
      RecyclerView recycleViewSquare = (RecyclerView) rootView.findViewById(R.id.recycleView_square);
      if (recycleViewSquare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another top element fails with
      // ClassCastException.
      return new FragmentSquaretabMallBinding((LinearLayout) rootView, recycleViewSquare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
