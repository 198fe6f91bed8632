/*
 * Routes Permissions4M permission results to PermissionFragment's own handler methods. Each
 * callback acts only for request code 114 and ignores every other code. Granted, denied, rationale
 * and the settings intent each map to one fragment method.
 */
package com.syderen.xmb.ui.ocr;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class PermissionFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<PermissionFragment> {

    public void granted(final PermissionFragment proxy, int requestCode) {
        if (requestCode == 114) {
            proxy.granted();
        }
    }

    public void denied(final PermissionFragment proxy, int requestCode) {
        if (requestCode == 114) {
            proxy.denied();
        }
    }

    public void rationale(final PermissionFragment proxy, int requestCode) {
        if (requestCode == 114) {
            proxy.rationale();
        }
    }

    public void intent(final PermissionFragment proxy, int requestCode, Intent intent) {
        if (requestCode == 114) {
            // The intent is passed on unchanged to nonRationale.
            proxy.nonRationale(intent);
        }
    }

    public void startSyncRequestPermissionsMethod(final PermissionFragment proxy) {
        Permissions4M.requestPermission(proxy, "null", 0);
    }

    public boolean customRationale(final PermissionFragment proxy, int requestCode) {
        // Returns false for every request code.
        return false;
    }
}
