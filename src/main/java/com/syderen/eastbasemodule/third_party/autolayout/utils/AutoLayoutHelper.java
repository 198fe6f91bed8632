/*
 * getAutoLayoutInfo reads px sizes from a child's XML attributes into an AutoLayoutInfo. The
 * host's layout params keep it through AutoLayoutParams, and adjustChildren later applies one
 * scale to every child that carries one.
 */
package com.syderen.eastbasemodule.third_party.autolayout.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syderen.eastbasemodule.third_party.autolayout.AutoLayoutInfo;
import com.syderen.eastbasemodule.utils.MetaDataTool;

/**
 * Scales the px sizes of an auto layout's children from the design width (the "design_width"
 * meta-data, 1080 by default) to the screen's width.
 */
public class AutoLayoutHelper {

    /**
     * Attributes are looked up by the android namespace, so only android:layout_* values count.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    public void adjustChildren() {
        Context context = mHost.getContext();
        // A 720-pixel-wide screen with the default design width of 1080 gives a scale of about
        // 0.667.
        float scale = context.getResources().getDisplayMetrics().widthPixels
                / (float) MetaDataTool.getAppMetaDataInt(context, "design_width", 1080);
        // Only direct children are scaled; nested groups need their own helper.
        for (int i = 0; i < mHost.getChildCount(); i++) {
            View child = mHost.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) params).getAutoLayoutInfo();
                if (info != null) {
                    info.fillAttrs(child, scale);
                }
            }
        }
    }

    /**
     * Reads which of layout_width, layout_height and the layout margins the XML gives in px.
     */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        info.width = px(attrs, "layout_width");
        info.height = px(attrs, "layout_height");
        // layout_margin, when given in px, wins over the four side margins: margin "20px" with
        // marginLeft "5px" gives a left margin of 20.
        int margin = px(attrs, "layout_margin");
        info.leftMargin = margin >= 0 ? margin : px(attrs, "layout_marginLeft");
        info.topMargin = margin >= 0 ? margin : px(attrs, "layout_marginTop");
        info.rightMargin = margin >= 0 ? margin : px(attrs, "layout_marginRight");
        info.bottomMargin = margin >= 0 ? margin : px(attrs, "layout_marginBottom");
        return info;
    }

    private static int px(AttributeSet attrs, String name) {
        String value = attrs.getAttributeValue(ANDROID, name);
        // Anything not ending in px, such as "16dp" or a missing attribute, becomes -1 and is left
        // alone.
        if (value == null || !value.endsWith("px")) {
            return -1;
        }
        try {
            // Drops the "px" suffix and rounds: "12.6px" gives 13, while "abcpx" fails to parse
            // and gives -1.
            return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Layout params that carry the AutoLayoutInfo read from their XML.
     */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }
}
