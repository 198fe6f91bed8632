/*
 * Binds the fragment_my_ranch_list layout to typed fields under a LinearLayout root: an EditText,
 * a Button, three TextViews and a SuperRefreshRecyclerView. The inflate overloads create the
 * layout and call bind. bind resolves the six IDs in declaration order and throws on the first
 * absent one, so a returned binding always holds every view.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public final class FragmentMyRanchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView screenNew;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SuperRefreshRecyclerView superRecycle;

  private FragmentMyRanchListBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull Button clear, @NonNull TextView screen, @NonNull TextView screenNew,
      @NonNull EditText searchEt, @NonNull SuperRefreshRecyclerView superRecycle) {
    this.rootView = rootView;
    this.age = age;
    this.clear = clear;
    this.screen = screen;
    this.screenNew = screenNew;
    this.searchEt = searchEt;
    this.superRecycle = superRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRanchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRanchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_ranch_list, parent, false);
    // Attachment is done here after inflation, so bind still receives the layout root; parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRanchListBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "age";
      // The assignment casts the found view to TextView; a different view class under R.id.age
      // throws ClassCastException instead of reaching the null check.
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "clear";
      Button clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      missingId = "screen";
      TextView screen = rootView.findViewById(R.id.screen);
      if (screen == null) {
        break missingId;
      }

      missingId = "screenNew";
      TextView screenNew = rootView.findViewById(R.id.screen_new);
      if (screenNew == null) {
        break missingId;
      }

      missingId = "searchEt";
      EditText searchEt = rootView.findViewById(R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      missingId = "superRecycle";
      SuperRefreshRecyclerView superRecycle = rootView.findViewById(R.id.super_recycle);
      if (superRecycle == null) {
        break missingId;
      }

      // The rootView cast requires the layout's outermost element to be a LinearLayout. The six
      // views must be passed in constructor order, which the compiler checks only by type.
      return new FragmentMyRanchListBinding((LinearLayout) rootView, age, clear, screen, screenNew,
          searchEt, superRecycle);
    }
    // Example: if search_et is absent, age, clear, screen and screenNew succeed, the fifth check
    // breaks, and the message ends in searchEt; superRecycle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
