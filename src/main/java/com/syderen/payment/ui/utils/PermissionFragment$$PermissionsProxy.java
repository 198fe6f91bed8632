/*
 * Routes Permissions4M permission outcomes to a PermissionFragment. Each callback acts only for
 * request code 114, the value of PermissionFragment.PERMISSION_CODE, and ignores other codes.
 * Granted, denied, rationale and the intent case map to the fragment's granted, denied, rationale
 * and nonRationale. customRationale returns false.
 */
package com.syderen.payment.ui.utils;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class PermissionFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<PermissionFragment> {
	@Override
	public void granted(PermissionFragment permissionFragment, int requestCode) {
        if (requestCode == 114) {
            permissionFragment.granted();
        }
	}

	@Override
	public void denied(PermissionFragment permissionFragment, int requestCode) {
        if (requestCode == 114) {
            permissionFragment.denied();
        }
	}

	@Override
	public void rationale(PermissionFragment permissionFragment, int requestCode) {
        if (requestCode == 114) {
            permissionFragment.rationale();
        }
	}

	@Override
	public void intent(PermissionFragment permissionFragment, int requestCode, Intent intent) {
        if (requestCode == 114) {
            permissionFragment.nonRationale(intent);
        }
	}

	@Override
	public boolean customRationale(PermissionFragment permissionFragment, int requestCode) {
		return false;
	}

	@Override
	public void startSyncRequestPermissionsMethod(PermissionFragment permissionFragment) {
		Permissions4M.requestPermission(permissionFragment, "null", 0);
	}
}
