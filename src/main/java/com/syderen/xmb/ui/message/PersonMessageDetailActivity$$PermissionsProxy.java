/*
 * Routes permission results for request code 114 to the matching public methods of
 * PersonMessageDetailActivity: granted, denied, rationale, and nonRationale with its intent.
 * Results carrying any other code are ignored, and customRationale returns false for every code.
 */
package com.syderen.xmb.ui.message;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class PersonMessageDetailActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<PersonMessageDetailActivity> {
    @Override
    public void granted(PersonMessageDetailActivity host, int requestCode) {
        // 114 is the code the activity passes to requestCodes when it asks for the call
        // permission, so the two values must stay equal.
        if (requestCode == 114) {
            host.granted();
        }
    }

    @Override
    public void denied(PersonMessageDetailActivity host, int requestCode) {
        if (requestCode == 114) {
            host.denied();
        }
    }

    @Override
    public void rationale(PersonMessageDetailActivity host, int requestCode) {
        if (requestCode == 114) {
            host.rationale();
        }
    }

    @Override
    public void intent(PersonMessageDetailActivity host, int requestCode, Intent intent) {
        if (requestCode == 114) {
            host.nonRationale(intent);
        }
    }

    @Override
    public boolean customRationale(PersonMessageDetailActivity host, int requestCode) {
        return false;
    }

    @Override
    public void startSyncRequestPermissionsMethod(PersonMessageDetailActivity host) {
        Permissions4M.requestPermission(host, "null", 0);
    }
}
