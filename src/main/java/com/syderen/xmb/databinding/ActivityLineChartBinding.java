/*
 * Wraps the activity_line_chart layout, a LinearLayout root holding one LineChart. Either inflate
 * overload leads to bind, which fails with NullPointerException if the chart id is missing.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart is found by R.id.chart inside the root; it is non-null on any built instance.
   */
  @NonNull
  public final LineChart chart;

  private ActivityLineChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching to it is done on request, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name, used in the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        missingId = "chart";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityLineChartBinding((LinearLayout) rootView, chart);
    }
    // Message names the field, here "chart".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
