/*
 * Routes Permissions4M callbacks for request code 119 to the matching CarAppointActivity methods:
 * a grant to granted(), a denial to denied(), a rationale prompt to rationale(), and the
 * settings-page intent to nonRationale(). Calls with any other request code do nothing, and
 * customRationale always reports false.
 */
package com.syderen.xmb.ui.herdsman;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class CarAppointActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<CarAppointActivity> {
    @Override
    public void granted(CarAppointActivity target, int requestCode) {
        if (requestCode == 119) {
            target.granted();
        }
    }

    @Override
    public void denied(CarAppointActivity target, int requestCode) {
        if (requestCode == 119) {
            target.denied();
        }
    }

    @Override
    public void rationale(CarAppointActivity target, int requestCode) {
        if (requestCode == 119) {
            target.rationale();
        }
    }

    @Override
    public void intent(CarAppointActivity target, int requestCode, Intent intent) {
        if (requestCode == 119) {
            target.nonRationale(intent);
        }
    }

    @Override
    public boolean customRationale(CarAppointActivity target, int requestCode) {
        return false;
    }

    @Override
    public void startSyncRequestPermissionsMethod(CarAppointActivity target) {
        Permissions4M.requestPermission(target, "null", 0);
    }
}
