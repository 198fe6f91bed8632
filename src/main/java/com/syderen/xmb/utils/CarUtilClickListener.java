/*
 * Forwards a click on a car row's view to CarUtil.deleteCarRow, along with the row container, the
 * listDel list and the four per-field view lists it was built with. The lists are stored as given,
 * not copied, so deleteCarRow receives the caller's own list objects.
 */
package com.syderen.xmb.utils;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public final class CarUtilClickListener implements View.OnClickListener {
    private final LinearLayout container;
    private final LinkedList listDel;
    private final List carNoViewList;
    private final List startDateViewList;
    private final List endDateViewList;
    private final List transportcardViewList;

    public CarUtilClickListener(LinearLayout container, LinkedList listDel, List carNoViewList, List startDateViewList, List endDateViewList, List transportcardViewList) {
        this.container = container;
        this.listDel = listDel;
        this.carNoViewList = carNoViewList;
        this.startDateViewList = startDateViewList;
        this.endDateViewList = endDateViewList;
        this.transportcardViewList = transportcardViewList;
    }

    /**
     * The clicked view is handed on as the last argument, and nothing else happens here.
     */
    public final void onClick(View view) {
        CarUtil.deleteCarRow(this.container, this.listDel, this.carNoViewList, this.startDateViewList, this.endDateViewList, this.transportcardViewList, view);
    }
}
