/*
 * Binds the item_staydelivery_order layout, a LinearLayout root that holds two lists, each with
 * its own container and label, plus column text views. inflate creates the layout and passes its
 * root to bind. bind looks up the nine child views by ID in a fixed order and builds an instance
 * only when all are present. Otherwise it throws, naming the first field it could not find. The
 * RecyclerViews are only found here. Their adapters and layout managers are left for the caller to
 * set.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

public final class ItemStaydeliveryOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also tests the root view itself, so if the root has ll_rootView this is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout noqualitifyRe;

  @NonNull
  public final RelativeLayout qualitifyRe;

  /**
   * Only the reference is stored. No adapter or layout manager is attached in this class, so the
   * list shows nothing until the caller sets them.
   */
  @NonNull
  public final RecyclerView recycleViewNoQualified;

  @NonNull
  public final RecyclerView recycleViewQualified;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvColumnNum;

  @NonNull
  public final TextView tvNoQualified;

  @NonNull
  public final TextView tvQualified;

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private ItemStaydeliveryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull RelativeLayout noqualitifyRe,
      @NonNull RelativeLayout qualitifyRe, @NonNull RecyclerView recycleViewNoQualified,
      @NonNull RecyclerView recycleViewQualified, @NonNull TextView tvColumnName,
      @NonNull TextView tvColumnNum, @NonNull TextView tvNoQualified,
      @NonNull TextView tvQualified) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.noqualitifyRe = noqualitifyRe;
    this.qualitifyRe = qualitifyRe;
    this.recycleViewNoQualified = recycleViewNoQualified;
    this.recycleViewQualified = recycleViewQualified;
    this.tvColumnName = tvColumnName;
    this.tvColumnNum = tvColumnNum;
    this.tvNoQualified = tvNoQualified;
    this.tvQualified = tvQualified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaydeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaydeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while leaving
    // the attach step to the lines below.
    View root = inflater.inflate(R.layout.item_staydelivery_order, parent, false);
    // parent.addView is only reached when attachToParent is true, and parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaydeliveryOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_rootView);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "noqualitifyRe";
      RelativeLayout noqualitifyRe = rootView.findViewById(R.id.noqualitifyRe);
      if (noqualitifyRe == null) {
        break missingId;
      }

      missingId = "qualitifyRe";
      RelativeLayout qualitifyRe = rootView.findViewById(R.id.qualitifyRe);
      if (qualitifyRe == null) {
        break missingId;
      }

      missingId = "recycleViewNoQualified";
      // The resource ID spelling differs from the field name. The string set above is what appears
      // in any error, not this ID.
      RecyclerView recycleViewNoQualified = rootView.findViewById(R.id.recycleView_NoQualified);
      if (recycleViewNoQualified == null) {
        break missingId;
      }

      missingId = "recycleViewQualified";
      RecyclerView recycleViewQualified = rootView.findViewById(R.id.recycleView_Qualified);
      if (recycleViewQualified == null) {
        break missingId;
      }

      missingId = "tvColumnName";
      TextView tvColumnName = rootView.findViewById(R.id.tv_columnName);
      if (tvColumnName == null) {
        break missingId;
      }

      missingId = "tvColumnNum";
      TextView tvColumnNum = rootView.findViewById(R.id.tv_columnNum);
      if (tvColumnNum == null) {
        break missingId;
      }

      missingId = "tvNoQualified";
      TextView tvNoQualified = rootView.findViewById(R.id.tv_NoQualified);
      if (tvNoQualified == null) {
        break missingId;
      }

      missingId = "tvQualified";
      TextView tvQualified = rootView.findViewById(R.id.tv_qualified);
      if (tvQualified == null) {
        break missingId;
      }

      // Reached only if all nine views were found. Returning here bypasses the throw.
      return new ItemStaydeliveryOrderBinding((LinearLayout) rootView, llRootView, noqualitifyRe,
          qualitifyRe, recycleViewNoQualified, recycleViewQualified, tvColumnName, tvColumnNum,
          tvNoQualified, tvQualified);
    }
    // For example, if recycleView_Qualified is absent, the lookups stop there and the message ends
    // in "recycleViewQualified". The three views after it are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
