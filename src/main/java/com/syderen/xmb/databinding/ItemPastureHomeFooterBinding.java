/*
 * Wraps one item_pasture_home_footer layout. It holds the llFooterAdd and llShow containers, a tip
 * text, a divider view, and the same remove, feed and grass IDs that item_pasture_add_feed uses.
 * Both inflate overloads route to bind, which resolves nine children in declaration order and
 * throws a NullPointerException naming the first one absent. The resulting holder is immutable.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemPastureHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  /**
   * llFooterAdd and llShow are two separate child containers; this class only references them and
   * changes none of their properties.
   */
  @NonNull
  public final LinearLayout llFooterAdd;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvFeedValue;

  @NonNull
  public final TextView tvGrassType;

  @NonNull
  public final TextView tvGrassValue;

  @NonNull
  public final TextView tvShowTip;

  @NonNull
  public final View viewLine;

  private ItemPastureHomeFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llFooterAdd, @NonNull LinearLayout llShow,
      @NonNull TextView tvFeedType, @NonNull TextView tvFeedValue, @NonNull TextView tvGrassType,
      @NonNull TextView tvGrassValue, @NonNull TextView tvShowTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.llFooterAdd = llFooterAdd;
    this.llShow = llShow;
    this.tvFeedType = tvFeedType;
    this.tvFeedValue = tvFeedValue;
    this.tvGrassType = tvGrassType;
    this.tvGrassValue = tvGrassValue;
    this.tvShowTip = tvShowTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastureHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastureHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true the inflater would return parent and bind would
    // search and cast it instead of the footer.
    View root = inflater.inflate(R.layout.item_pasture_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastureHomeFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Nine checks run in sequence. For example, if only view_line is absent, eight views are
    // found, missingId ends as "viewLine", and the message reads "Missing required view with ID:
    // viewLine".
    missingId: {
      missingId = "ivRemove";
      // findViewById returns one match from the root and its descendants, so if the layout repeats
      // an ID only that one view is bound.
      ImageView ivRemove = rootView.findViewById(R.id.iv_remove);
      if (ivRemove == null) {
        break missingId;
      }

      missingId = "llFooterAdd";
      LinearLayout llFooterAdd = rootView.findViewById(R.id.ll_footerAdd);
      if (llFooterAdd == null) {
        break missingId;
      }

      missingId = "llShow";
      LinearLayout llShow = rootView.findViewById(R.id.ll_show);
      if (llShow == null) {
        break missingId;
      }

      missingId = "tvFeedType";
      TextView tvFeedType = rootView.findViewById(R.id.tv_feedType);
      if (tvFeedType == null) {
        break missingId;
      }

      missingId = "tvFeedValue";
      TextView tvFeedValue = rootView.findViewById(R.id.tv_feedValue);
      if (tvFeedValue == null) {
        break missingId;
      }

      missingId = "tvGrassType";
      TextView tvGrassType = rootView.findViewById(R.id.tv_grassType);
      if (tvGrassType == null) {
        break missingId;
      }

      missingId = "tvGrassValue";
      TextView tvGrassValue = rootView.findViewById(R.id.tv_grassValue);
      if (tvGrassValue == null) {
        break missingId;
      }

      missingId = "tvShowTip";
      TextView tvShowTip = rootView.findViewById(R.id.tv_showTip);
      if (tvShowTip == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all nine lookups succeed.
      return new ItemPastureHomeFooterBinding((LinearLayout) rootView, ivRemove, llFooterAdd,
          llShow, tvFeedType, tvFeedValue, tvGrassType, tvGrassValue, tvShowTip, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
