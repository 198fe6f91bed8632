/*
 * Applies the loader's size, font, padding and margin steps, but not the max or min bounds; views
 * whose layout params are null are skipped.
 */
package com.syderen.xmb.views.screenadaptation.conversion;

import android.view.View;

import com.syderen.xmb.views.screenadaptation.AbsLoadViewHelper;

public class SimpleConversion implements IConversion {
    @Override
    public void transform(View view, AbsLoadViewHelper loader) {
        if (view.getLayoutParams() == null) {
            return;
        }
        loader.loadWidthHeightFont(view);
        loader.loadPadding(view);

        loader.loadLayoutMargin(view);
    }
}
