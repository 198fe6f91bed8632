/*
 * A retained fragment that asks for runtime permissions through Permissions4M and reports the
 * outcome. The caller registers a PermissionResult, and when a grant is routed back, granted()
 * calls it with PERMISSION_CODE. A denial shows a toast, and the no-more-prompts path opens the
 * intent the library supplies. onRequestPermissionsResult must keep forwarding to Permissions4M,
 * or none of these callbacks run.
 */
package com.syderen.xmb.utils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.joker.api.Permissions4M;

public class PermissionFragment extends Fragment {

    public static final int PERMISSION_CODE = 114;

    public static final String PERMISSION_TAG = PermissionFragment.class.getSimpleName();

    private PermissionResult mPermissionResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps mPermissionResult across configuration changes such as
        // rotation, so a result that arrives afterwards still finds its listener.
        setRetainInstance(true);
    }

    public interface PermissionResult{
        void granted(int requestCode);
    }

    //申请权限
    public void requestPermission(int requestCode,PermissionResult permissionResult,String...permissions){
        // Only one listener is held, so a second request replaces the first one's listener.
        this.mPermissionResult = permissionResult;
        Permissions4M.get(this)
                .requestUnderM(true)
                .requestPermissions(permissions)
                .requestCodes(requestCode)
                .requestPageType(1)
                .requestPageType(0)
                .request();
    }

    public void granted() {
        if (mPermissionResult != null){
            // Always reports PERMISSION_CODE, not the requestCode the caller passed to
            // requestPermission.
            mPermissionResult.granted(PERMISSION_CODE);
        }
    }

    public void denied() {
        Toast.makeText(getActivity(),"权限被拒绝",Toast.LENGTH_SHORT).show();
    }

    public void rationale() {

    }

    //在提示框上面的回调 -> 相当于用户说NO,不再提示,手动设置Settings
    public void nonRationale(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
