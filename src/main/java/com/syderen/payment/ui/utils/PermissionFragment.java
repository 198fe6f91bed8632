/*
 * Hosts runtime permission requests in a retained fragment using Permissions4M. requestPermission
 * stores the caller's PermissionResult and starts the request. Permissions4M reports back through
 * onRequestPermissionsResult and the PermissionsProxy, which call granted or denied here. Only a
 * grant reaches the caller; a denial shows a toast.
 */
package com.syderen.payment.ui.utils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.joker.api.Permissions4M;

public class PermissionFragment extends Fragment {

    public static final int PERMISSION_CODE = 114;
    public static final String PERMISSION_TAG = PermissionFragment.class.getSimpleName();

    /**
     * Holds only the latest request's callback; a new requestPermission call replaces it.
     */
    private PermissionResult mPermissionResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so that the fragment and its stored callback survive configuration changes.
        setRetainInstance(true);
    }

    public void requestPermission(int requestCode, PermissionResult result, String... permissions) {
        mPermissionResult = result;
        Permissions4M.get(this)
                .requestUnderM(true)
                .requestPermissions(permissions)
                .requestCodes(requestCode)
                .requestPageType(1)
                .requestPageType(0)
                .request();
    }

    public void granted() {
        if (mPermissionResult != null) {
            // Always reports PERMISSION_CODE, whatever code the request used.
            mPermissionResult.granted(PERMISSION_CODE);
        }
    }

    public void denied() {
        Toast.makeText(getActivity(), "权限被拒绝", Toast.LENGTH_SHORT).show();
    }

    public void rationale() {

    }

    public void nonRationale(Intent intent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to Permissions4M is what lets the proxy's callbacks fire for this
        // fragment.
        Permissions4M.onRequestPermissionsResult(PermissionFragment.this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public interface PermissionResult {
        void granted(int requestCode);
    }
}
