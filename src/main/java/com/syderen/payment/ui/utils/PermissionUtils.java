/*
 * Gives one shared entry point that finds or attaches the permission fragment on an activity.
 */
package com.syderen.payment.ui.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class PermissionUtils {

    private static PermissionUtils sPermissionUtils = new PermissionUtils();
    private static final String PERMISSION_TAG = PermissionUtils.class.getSimpleName();

    public static PermissionUtils getInstance() {
        return sPermissionUtils;
    }

    public PermissionFragment attach(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment f = fragmentManager.findFragmentByTag(PERMISSION_TAG);
        if (f == null) {
            f = new PermissionFragment();
            // commitNow attaches the fragment synchronously, so callers can request permissions on
            // it right away; later calls find it by tag and reuse it. The tag is this class's
            // simple name, not PermissionFragment.PERMISSION_TAG.
            fragmentManager.beginTransaction().add(f, PERMISSION_TAG).commitNow();
        }
        return (PermissionFragment) f;
    }
}
