/*
 * Holds references to the title text, the section container, a RecyclerView and a divider view of
 * one item_order_stage_list row. inflate produces the view tree and bind checks that all four
 * children exist before returning the holder. Any absent child stops the build with a
 * NullPointerException that names it.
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

public final class ItemOrderStageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endLine;

  @NonNull
  public final LinearLayout llSection;

  /**
   * The RecyclerView is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView stageRc;

  @NonNull
  public final TextView tvFirstTitle;

  private ItemOrderStageListBinding(@NonNull LinearLayout rootView, @NonNull View endLine,
      @NonNull LinearLayout llSection, @NonNull RecyclerView stageRc,
      @NonNull TextView tvFirstTitle) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.llSection = llSection;
    this.stageRc = stageRc;
    this.tvFirstTitle = tvFirstTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters, and attaching happens through addView, so the
    // value passed to bind is always the row root.
    View root = inflater.inflate(R.layout.item_order_stage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStageListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The order is endLine, llSection, stageRc, tvFirstTitle. If stage_Rc is missing, the message
    // reads "Missing required view with ID: stageRc", giving the field name rather than the
    // resource name stage_Rc.
    missingId: {
      missingId = "endLine";
      View endLine = rootView.findViewById(R.id.end_line);
      if (endLine == null) {
        break missingId;
      }

      missingId = "llSection";
      LinearLayout llSection = rootView.findViewById(R.id.ll_Section);
      if (llSection == null) {
        break missingId;
      }

      missingId = "stageRc";
      RecyclerView stageRc = rootView.findViewById(R.id.stage_Rc);
      if (stageRc == null) {
        break missingId;
      }

      missingId = "tvFirstTitle";
      TextView tvFirstTitle = rootView.findViewById(R.id.tv_firstTitle);
      if (tvFirstTitle == null) {
        break missingId;
      }

      return new ItemOrderStageListBinding((LinearLayout) rootView, endLine, llSection, stageRc,
          tvFirstTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
