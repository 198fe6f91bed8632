/*
 * A FrameLayout whose children can carry auto-layout info read from their XML attributes. Inflated
 * children get the nested LayoutParams, which parses that info through AutoLayoutHelper. Before
 * each measure pass the helper adjusts the children from it, then normal FrameLayout measuring
 * runs.
 */
package com.syderen.eastbasemodule.third_party.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syderen.eastbasemodule.third_party.autolayout.utils.AutoLayoutHelper;

public class AutoFrameLayout extends FrameLayout {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Overriding this makes inflated children receive the nested LayoutParams, so their XML
        // attributes are parsed into auto-layout info.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor, where the helper's adjustments are not applied.
        if (!isInEditMode()) {
            // Runs before super.onMeasure so the measure pass already sees the adjusted child
            // values.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * 继承自FrameLayout.LayoutParams,实现AutoLayoutParams接口
     */
    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {
        /**
         * Filled only by the XML constructor and by the copy from another
         * AutoFrameLayout.LayoutParams; it stays null otherwise.
         */
        private AutoLayoutInfo mAutoLayoutInfo;

        /** for xml */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            this.mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            // The cast selects the MarginLayoutParams constructor so margins are copied, which
            // does not carry gravity, hence the copy by hand next.
            super((ViewGroup.MarginLayoutParams)source);
            this.gravity = source.gravity;
        }

        public LayoutParams(AutoFrameLayout.LayoutParams  source) {
            this((FrameLayout.LayoutParams)source);
            // Shares the source's info object rather than copying it.
            this.mAutoLayoutInfo = source.mAutoLayoutInfo;
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return mAutoLayoutInfo;
        }
    }

}
