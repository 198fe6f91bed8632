/*
 * Turns the activity_order_message_info layout into an object holding its LinearLayout root, two
 * TextViews and a TitleView. Both inflate overloads build the view tree and hand its root to bind.
 * bind is the only way to reach the private constructor, so every field of a returned instance has
 * been found and is non-null. A missing view, or a root of another type, ends binding with an
 * exception rather than a partly filled object.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.TitleView;

public final class ActivityOrderMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPlatformContent;

  @NonNull
  public final TitleView tvTitleView;

  private ActivityOrderMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPlatformContent,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPlatformContent = tvPlatformContent;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which is what bind
    // needs. A non-null parent still supplies layout params. If attachToParent is true while
    // parent is null, the next line throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMessageInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvMessageTitle";
      TextView tvMessageTitle = rootView.findViewById(R.id.tv_messageTitle);
      if (tvMessageTitle == null) {
        break missingId;
      }

      missingId = "tvPlatformContent";
      TextView tvPlatformContent = rootView.findViewById(R.id.tv_platformContent);
      if (tvPlatformContent == null) {
        break missingId;
      }

      missingId = "tvTitleView";
      TitleView tvTitleView = rootView.findViewById(R.id.tv_titleView);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityOrderMessageInfoBinding((LinearLayout) rootView, tvMessageTitle,
          tvPlatformContent, tvTitleView);
    }
    // missingId holds the name set just before the lookup that failed. For example, it is
    // "tvPlatformContent" when only R.id.tv_platformContent is absent, because the title lookup
    // before it succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
