/*
 * Lets callers switch the main screen to a tab, passing a type id.
 */
package com.syderen.xmb.ui;

public interface OnFragmentShowListener {
    void showFragment(int position, String typeId);
}
