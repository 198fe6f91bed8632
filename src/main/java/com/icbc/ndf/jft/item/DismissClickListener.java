/*
 * Handles the dialog close button by dismissing the adapter's shared dialog. The null check
 * matters because initDialog creates the dialog lazily.
 */
package com.icbc.ndf.jft.item;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MyAdapter adapter;

    DismissClickListener(MyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.dialog != null)
            adapter.dialog.dismiss();
    }
}
