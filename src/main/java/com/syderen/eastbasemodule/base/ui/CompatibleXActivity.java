/*
 * Subclasses put their work in doFunction, which runs once each time the activity is created,
 * after everything super.onCreate does.
 */
package com.syderen.eastbasemodule.base.ui;

import android.os.Bundle;

/**
 * An XActivity for screens written with one hook more: doFunction runs after initDatas.
 */
public abstract class CompatibleXActivity extends XActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doFunction();
    }

    protected abstract void doFunction();
}
