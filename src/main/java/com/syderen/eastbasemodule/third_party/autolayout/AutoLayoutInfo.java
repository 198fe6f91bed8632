/*
 * The helper fills one instance per child from its XML. It then calls fillAttrs with the screen's
 * scale to overwrite the matching layout params.
 */
package com.syderen.eastbasemodule.third_party.autolayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * The sizes a child's XML gave in px, meant for the design width; fillAttrs scales them to the
 * screen (screen width / design width) into the child's layout params. -1 marks a size not given
 * in px, which stays as it is.
 */
public class AutoLayoutInfo {

    public int width = -1;
    public int height = -1;
    public int leftMargin = -1;
    public int topMargin = -1;
    public int rightMargin = -1;
    public int bottomMargin = -1;

    /**
     * Each given size is multiplied by scale and rounded: width 540 with scale 720/1080, about
     * 0.667, becomes 360.
     */
    public void fillAttrs(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // The >= 0 test lets an explicit 0px through, which stays 0, while -1 skips the field.
        if (width >= 0) {
            params.width = Math.round(width * scale);
        }
        if (height >= 0) {
            params.height = Math.round(height * scale);
        }
        // Margins need MarginLayoutParams; with plain LayoutParams only width and height change.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (leftMargin >= 0) margins.leftMargin = Math.round(leftMargin * scale);
            if (topMargin >= 0) margins.topMargin = Math.round(topMargin * scale);
            if (rightMargin >= 0) margins.rightMargin = Math.round(rightMargin * scale);
            if (bottomMargin >= 0) margins.bottomMargin = Math.round(bottomMargin * scale);
        }
    }
}
