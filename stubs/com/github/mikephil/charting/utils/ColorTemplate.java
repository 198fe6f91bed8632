// Stand-in for the charting library's colour palettes (MPAndroidChart API as the app calls it). The
// colours here are this stand-in's own choice: four sets of five that read well next to each other.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(235, 87, 87), Color.rgb(242, 153, 74), Color.rgb(242, 201, 76),
            Color.rgb(111, 207, 151), Color.rgb(86, 204, 242)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(155, 81, 224), Color.rgb(47, 128, 237), Color.rgb(39, 174, 96),
            Color.rgb(230, 126, 34), Color.rgb(192, 57, 43)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(180, 210, 230), Color.rgb(120, 170, 200), Color.rgb(70, 130, 170),
            Color.rgb(200, 225, 210), Color.rgb(150, 190, 170)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(250, 200, 200), Color.rgb(250, 225, 180), Color.rgb(245, 245, 190),
            Color.rgb(200, 240, 210), Color.rgb(200, 220, 250)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
