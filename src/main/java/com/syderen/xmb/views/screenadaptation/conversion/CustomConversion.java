/*
 * A view adaptation rule that, through the loader, applies size and font, then padding, margins,
 * and maximum and minimum dimensions; views without layout params are left untouched.
 */
package com.syderen.xmb.views.screenadaptation.conversion;

import android.view.View;

import com.syderen.xmb.views.screenadaptation.AbsLoadViewHelper;

/**
 * 用户自定义的转化规则
 */

public class CustomConversion implements IConversion {

    @Override
    public void transform(View view, AbsLoadViewHelper loader) {
        if (view.getLayoutParams() == null) {
            return;
        }
        loader.loadWidthHeightFont(view);
        loader.loadPadding(view);

        loader.loadLayoutMargin(view);
        loader.loadMaxWidthAndHeight(view);
        loader.loadMinWidthAndHeight(view);

    }
}
