/*
 * Click callback carrying the item position and a string payload.
 */
package com.wang.interfaces;

public interface OnItemClickListener {
    public void click(int position, String data);
}
