/*
 * Declares one hook for each group of sizes a subclass converts: width, height and text size;
 * padding; margins; and the maximum and minimum dimensions.
 */
package com.syderen.xmb.views.screenadaptation;

import android.view.View;

/**
 * Scales a view's sizes for the screen; a conversion picks which of these it applies.
 */
public abstract class AbsLoadViewHelper {

    public abstract void loadWidthHeightFont(View view);

    public abstract void loadPadding(View view);

    public abstract void loadLayoutMargin(View view);

    public abstract void loadMaxWidthAndHeight(View view);

    public abstract void loadMinWidthAndHeight(View view);
}
