package com.syderen.xmb.utils;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Click listener that hands its six captured values, plus the clicked view, to CarUtil's static
 * handler, so the handler's state is fixed when the listener is built.
 */
public final class CarUtilClickListener implements View.OnClickListener {
    private final LinearLayout layout;
    private final LinkedList linkedList;
    private final List firstList;
    private final List secondList;
    private final List thirdList;
    private final List fourthList;

    public CarUtilClickListener(LinearLayout layout, LinkedList linkedList, List firstList, List secondList, List thirdList, List fourthList) {
        this.layout = layout;
        this.linkedList = linkedList;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }

    public final void onClick(View view) {
        // Argument order must match the handler's parameter order; the four lists are positional
        // and share one raw type.
        CarUtil.deleteCarRow(this.layout, this.linkedList, this.firstList, this.secondList, this.thirdList, this.fourthList, view);
    }
}
