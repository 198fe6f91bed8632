/*
 * Supplies one shared helper that makes sure an activity holds a single PermissionFragment, found
 * by tag or added when absent, so permission requests go through that fragment.
 */
package com.syderen.xmb.ui.ocr;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class PermissionUtils{

    private static final String PERMISSION_TAG = PermissionUtils.class.getSimpleName();
    private static PermissionUtils sPermissionUtils = new PermissionUtils();

    public PermissionUtils() {

    }

    public static PermissionUtils getInstance() {
        return sPermissionUtils;
    }

    public PermissionFragment attach(AppCompatActivity object) {
        //对应AppCompatActivity 需要 getSupportFragmentManager,否则getFragmentManager
        FragmentManager manager = object.getSupportFragmentManager();
        PermissionFragment permissionFragment = (PermissionFragment) manager.findFragmentByTag(PERMISSION_TAG);
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
            // commitNow adds the fragment at once, so the caller can use the returned instance
            // straight away; the shared tag stops later calls from adding a second one.
            manager.beginTransaction().add(permissionFragment, PERMISSION_TAG).commitNow();
        }
        return permissionFragment;
    }
}
