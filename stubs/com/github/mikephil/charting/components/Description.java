// Stand-in for the charting library's chart description (MPAndroidChart API as the app calls it):
// a short text drawn in the bottom right corner of a chart while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Empty by default, while MPAndroidChart shows "Description Label".
     */
    private String mText = "";

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }
}
