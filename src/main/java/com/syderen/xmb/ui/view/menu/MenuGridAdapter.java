/*
 * Keeps MenuAdapter's binding and selection colouring and only replaces the row layout, which must
 * also hold a titleTv.
 */
package com.syderen.xmb.ui.view.menu;

import android.content.Context;

import com.syderen.xmb.R;

/**
 * MenuPopupWindowGrid's cells: MenuAdapter's rows laid out as grid cells.
 */
public class MenuGridAdapter extends MenuAdapter {

    public MenuGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.menu_item_grid_layout;
    }
}
