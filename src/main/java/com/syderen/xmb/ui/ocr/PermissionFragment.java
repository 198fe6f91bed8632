/*
 * Wraps permission requests in a headless fragment that passes them through the Permissions4M
 * library and keeps the caller's PermissionResult listener. A caller gets an attached instance and
 * calls requestPermission. The system's answer arrives in onRequestPermissionsResult, which hands
 * it back to the library.
 */
package com.syderen.xmb.ui.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.joker.api.Permissions4M;

public class PermissionFragment extends Fragment {

    public static final String PERMISSION_TAG = PermissionFragment.class.getSimpleName();
    public static final int PERMISSION_CODE = 114;

    private PermissionResult mPermissionResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mPermissionResult across configuration changes, so a
        // listener stored before a rotation is still there when the answer comes in.
        setRetainInstance(true);
    }

    public void requestPermission(int code, PermissionResult permissionResult, String... permissions) {
        mPermissionResult = permissionResult;

        Permissions4M.get(this)
                .requestUnderM(true)
                .requestPermissions(permissions)
                .requestCodes(code)
                .requestPageType(1)
                .requestPageType(0)
                .request();
    }

    public void granted() {
        if (mPermissionResult != null) {
            // Reports the fixed PERMISSION_CODE rather than the code that was passed to
            // requestPermission.
            mPermissionResult.granted(PERMISSION_CODE);
        }
    }

    public void denied() {
        Toast.makeText(getActivity(), "权限被拒绝", Toast.LENGTH_SHORT).show();
    }

    public void rationale() {

    }

    public void nonRationale(Intent appDetailIntent) {
            startActivity(appDetailIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);//权限请求结果
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public interface PermissionResult {

        void granted(int requestCode);
    }
}
