/*
 * Keeps at most one error overlay and one loading overlay over a content container. Each show call
 * first removes both current overlays, then builds a white, clickable, full-size layer with its
 * view centred and inserts it into the container. showData on its own removes the overlays and so
 * uncovers the content.
 */
package com.yang.library.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The loading and network-error overlays of BaseActivity and BaseFragment over a content area;
 * one of each at a time, the newest replacing the last.
 */
class NetStateViews {

    private final Context context;
    /**
     * Both fields still refer to the last overlay after it is removed. Removing a view that is no
     * longer a child does nothing, so repeated showData calls have no effect.
     */
    private View errorView;
    private View progressView;

    NetStateViews(Context context) {
        this.context = context;
    }

    /**
     * A tap on the error overlay runs listener (a retry).
     */
    void showNetError(ViewGroup container, View.OnClickListener listener) {
        // Clears any overlay already shown, so a new error never stacks on an old one.
        showData(container);
        TextView text = new TextView(context);
        text.setText("网络错误，点击重试");
        text.setGravity(Gravity.CENTER);
        errorView = overlay(text);
        // Without a listener the overlay still takes taps, because it is clickable, but does
        // nothing with them.
        if (listener != null) {
            errorView.setOnClickListener(listener);
        }
        add(container, errorView);
    }

    void showNetProgress(ViewGroup container) {
        showData(container);
        progressView = overlay(new ProgressBar(context));
        add(container, progressView);
    }

    void showData(ViewGroup container) {
        if (errorView != null) {
            container.removeView(errorView);
        }
        if (progressView != null) {
            container.removeView(progressView);
        }
    }

    private View overlay(View center) {
        RelativeLayout layout = new RelativeLayout(context);
        // Opaque white hides the content under the overlay.
        layout.setBackgroundColor(0xFFFFFFFF);
        // The layer is clickable so that taps stop here and do not reach the content beneath.
        layout.setClickable(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(center, params);
        return layout;
    }

    /**
     * Over the content: last in a RelativeLayout, else right after its first child.
     */
    private void add(ViewGroup container, View view) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: a LinearLayout holding [toolbar, list] becomes [toolbar, overlay, list]. An
        // empty container or a RelativeLayout simply gets the overlay appended, where it fills the
        // parent over earlier children.
        if (container instanceof RelativeLayout || container.getChildCount() == 0) {
            container.addView(view, params);
        } else {
            container.addView(view, 1, params);
        }
    }
}
