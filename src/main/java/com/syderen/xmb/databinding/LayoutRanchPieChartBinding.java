/*
 * Binds the layout_ranch_pie_chart layout: a PieChart from the MPAndroidChart library and a
 * TextView under a LinearLayout root. inflate builds the tree and bind resolves both views by ID.
 * The result exposes the chart and text view as final fields, or bind throws naming the first one
 * missing.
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
import com.github.mikephil.charting.charts.PieChart;

public final class LayoutRanchPieChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView tvType;

  private LayoutRanchPieChartBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRanchPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRanchPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.layout_ranch_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRanchPieChartBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "chart";
      // A view under the chart ID that is not a PieChart fails with ClassCastException on
      // assignment rather than at the null check.
      PieChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRanchPieChartBinding((LinearLayout) rootView, chart, tvType);
    }
    // For example, a layout with the chart but no tv_type reports "tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
