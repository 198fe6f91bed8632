/*
 * Routes Permissions4M outcomes for ContactUsActivity back to the activity's own handler methods.
 * Each callback forwards only when the request code is 114, the code the activity uses for its
 * phone-call request, and silently ignores every other code. The activity must therefore keep its
 * request code and this check in step.
 */
package com.syderen.xmb.ui.login;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class ContactUsActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<ContactUsActivity> {
    @Override
    public void granted(ContactUsActivity target,int requestCode) {
        if (requestCode==114){
            target.granted();
        }
    }

    @Override
    public void denied(ContactUsActivity target,int requestCode) {
        if (requestCode==114){
            target.denied();
        }
    }

    @Override
    public void rationale(ContactUsActivity target,int requestCode) {
        if (requestCode==114){
            target.rationale();
        }
    }

    @Override
    public void intent(ContactUsActivity target, int requestCode, Intent intent) {
        // The library hands over a ready-made intent here, and the activity starts it unchanged in
        // nonRationale.
        if (requestCode==114){
            target.nonRationale(intent);
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(ContactUsActivity target) {
         Permissions4M.requestPermission(target,"null",0);
    }

    /**
     * Always answers false, whatever the request code.
     */
    @Override
    public boolean customRationale(ContactUsActivity target,final int requestCode) {
        return false;
    }
}
