/*
 * Connects Permissions4M's permission outcomes to IncomeDetailActivity's handlers: granted,
 * denied, rationale and the intent callback each reach the matching activity method.
 */
package com.syderen.xmb.ui.income;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes Permissions4M callbacks for request code 114 to the activity.
 */
public class IncomeDetailActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<IncomeDetailActivity> {
    @Override
    public void granted(IncomeDetailActivity obj, int requestCode) {
        // 114 is the code IncomeDetailActivity passes with its CALL_PHONE request; callbacks for
        // any other code do nothing.
        if (114 == requestCode) {
            obj.granted();
        }
    }

    @Override
    public void denied(IncomeDetailActivity obj, int requestCode) {
        if (114 == requestCode) {
            obj.denied();
        }
    }

    @Override
    public void rationale(IncomeDetailActivity obj, int requestCode) {
        if (114 == requestCode) {
            obj.rationale();
        }
    }

    @Override
    public void intent(IncomeDetailActivity obj, int requestCode, Intent intent) {
        if (114 == requestCode) {
            obj.nonRationale(intent);
        }
    }

    /**
     * Returns false for every request code.
     */
    @Override
    public boolean customRationale(IncomeDetailActivity obj, int requestCode) {
        return false;
    }

    @Override
    public void startSyncRequestPermissionsMethod(IncomeDetailActivity obj) {
        Permissions4M.requestPermission(obj, "null", 0);
    }
}
