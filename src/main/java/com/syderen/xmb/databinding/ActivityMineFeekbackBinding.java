/*
 * Binds the feedback layout's text input, confirm text view and title bar to typed fields under a
 * LinearLayout root. Both inflate overloads build the tree and hand it to bind. bind looks up the
 * three views in field order and throws on the first one that is absent. Otherwise bind builds the
 * instance through the private constructor, and getRoot returns the cast root.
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
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityMineFeekbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only editable view bound here. Reading its text and checking it are left to
   * whatever code holds the binding.
   */
  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityMineFeekbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesContent, @NonNull TextView tvConfirmRelease,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etDesContent = etDesContent;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFeekbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFeekbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a non-null parent only supplies layout parameters. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine_feekback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFeekbackBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaves the block with the field name of the first view that is not found.
    missingId: {
      id = R.id.et_desContent;
      EditText etDesContent = rootView.findViewById(id);
      if (etDesContent == null) {
        missingId = "etDesContent";
        break missingId;
      }

      id = R.id.tv_confirmRelease;
      TextView tvConfirmRelease = rootView.findViewById(id);
      if (tvConfirmRelease == null) {
        missingId = "tvConfirmRelease";
        break missingId;
      }

      id = R.id.tv_titleView;
      TitleView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        missingId = "tvTitleView";
        break missingId;
      }

      // The cast requires a LinearLayout root. If the views are found but the root has another
      // type, this fails with a ClassCastException.
      return new ActivityMineFeekbackBinding((LinearLayout) rootView, etDesContent,
          tvConfirmRelease, tvTitleView);
    }
    // Reached only through a break. The message carries the field name, such as etDesContent, not
    // the resource name et_desContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
