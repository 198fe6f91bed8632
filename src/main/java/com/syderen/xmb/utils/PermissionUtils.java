/*
 * A process-wide singleton that gives each activity a single PermissionFragment. It looks the
 * fragment up by tag and adds it when absent.
 */
package com.syderen.xmb.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PermissionUtils {

    /**
     * This tag is PermissionUtils' own simple name, not PermissionFragment.PERMISSION_TAG, so the
     * lookup finds only fragments added by attach.
     */
    private static final String PERMISSION_TAG = PermissionUtils.class.getSimpleName();

    private static PermissionUtils sPermissionUtils = new PermissionUtils();

    public static PermissionUtils getInstance(){
        return sPermissionUtils;
    }

    public PermissionFragment attach(AppCompatActivity appCompatActivity){
        FragmentManager manager = appCompatActivity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(PERMISSION_TAG);
        if (null == fragment){
            fragment = new PermissionFragment();
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(fragment, PERMISSION_TAG);
            // commitNow attaches the fragment before attach returns, so an immediate second call
            // finds it instead of adding another. It must run before the activity saves its state,
            // since commitNow throws after that.
            ft.commitNow();
        }
        return fragment;
    }

}
