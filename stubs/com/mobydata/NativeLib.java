package com.mobydata;

import android.content.Context;

/**
 * Stand-in for the MobyData scanner's native helper (hands the imager's low-level resources to
 * the EVL layer, switches the scan engine on and off). No imager is here: every call answers
 * -1 (only 1 means success).
 */
public class NativeLib {

    public int SetLowLevelResourcesToEVL(Context context, String path1, String path2) {
        return -1;
    }

    public int scanEnable() {
        return -1;
    }

    public int scanDisable() {
        return -1;
    }
}
