/*
 * The contract for a rule that adapts one view's dimensions through a given loader helper.
 */
package com.syderen.xmb.views.screenadaptation.conversion;

import android.view.View;

import com.syderen.xmb.views.screenadaptation.AbsLoadViewHelper;

public interface IConversion {
    void transform(View view, AbsLoadViewHelper loader);
}
