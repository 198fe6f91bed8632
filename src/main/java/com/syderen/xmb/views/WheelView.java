/*
 * Builds one centered TextView row per entry of items inside a vertical LinearLayout, with offset
 * blank rows at each end so the first and last real items can reach the middle row. selectedIndex
 * counts real items only and is taken from the scroll position; refresh colors the row at
 * selectedIndex + offset.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of text items: offset empty rows above and below, the middle row is the
 * selection, which snaps into place and is reported to the listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // Row height in pixels is 40 dp at the screen's density, so 80 px at density 2.0.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        // With offset 1 and list [a, b], items becomes ["", a, b, ""], so real item i is at row i
        // + offset.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            views.addView(tv);
        }
        getLayoutParams();
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        refresh();
    }

    /**
     * Selects the item at position (of the list given to setItems).
     */
    public void setSeletion(int position) {
        // Clamped to real items. With 5 items and offset 1 there are 7 rows, and the top index is
        // 7 - 2 - 1 = 4.
        selectedIndex = Math.max(0, Math.min(position, items.size() - offset * 2 - 1));
        // Scrolling down selectedIndex rows puts that item in the middle row, below the offset
        // blank rows. The scroll is posted, so it runs on a later UI-thread turn.
        post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
        refresh();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex + offset);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel is always exactly 2 × offset + 1 rows tall, whatever height the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Picks the row nearest the scroll offset: with 80 px rows, t = 130 gives round(1.625) =
        // 2.
        int index = Math.round(t / (float) itemHeight);
        index = Math.max(0, Math.min(index, items.size() - offset * 2 - 1));
        // The listener fires only when the rounded row changes, so one drag can report several
        // selections.
        if (index != selectedIndex) {
            selectedIndex = index;
            refresh();
            if (listener != null) {
                listener.onSelected(selectedIndex, getSeletedItem());
            }
        }
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == android.view.MotionEvent.ACTION_UP) {
            // After the finger lifts, the wheel snaps so the selected row sits exactly in the
            // middle.
            post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
        }
        return handled;
    }

    private void refresh() {
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            // Only the row at selectedIndex + offset gets the highlight color. All other rows,
            // including the blank padding rows, get the other color.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selectedIndex + offset ? Color.parseColor("#08BA7E") : Color.parseColor("#BBBBBB"));
            }
        }
    }
}
