/*
 * Callback reporting a picked row as root type id, item id and name.
 */
package com.syderen.xmb.views;

public interface OnItemNewClick{
    void onClick(int rootTypeId, int id, String ss);
}
