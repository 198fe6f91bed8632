/*
 * Package-private contract for RiseNumberTextView: the number, range and duration setters return
 * that view so calls can chain, while setOnEnd and start return nothing.
 */
package com.syderen.xmb.views;

interface RiseNumberBase {
    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView withNumber(float number, boolean hasInt);

    RiseNumberTextView withNumber(int start, int end);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.EndListener callback);

    void start();


}
