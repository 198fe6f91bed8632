/*
 * Cycles single-line TextViews, one per item, through ViewFlipper's timed flipping with a fade.
 * startWithList rebuilds the children from scratch on each call. Each child's click handler
 * reports its index and view to whichever listener is set at the moment of the click.
 */
package com.syderen.xmb.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A vertical news ticker: one line per item (the items may carry HTML markup), shown in turn
 * every few seconds; a tap on the line reports its position.
 */
public class CustomMarqueeView extends ViewFlipper {
    /**
     * Milliseconds between flips.
     */
    private static final int INTERVAL = 3000;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public CustomMarqueeView(Context context) {
        this(context, null);
    }

    public CustomMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startWithList(List<String> items) {
        // Stopping and clearing first lets the method be called again with a new list without old
        // and new lines mixing.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so that each lambda keeps its own index.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(Html.fromHtml(items.get(i)));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                // Read at click time, so a listener set after startWithList still receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
        // A single item is shown still and an empty list shows nothing; flipping starts only with
        // two or more items.
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
