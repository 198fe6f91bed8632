/*
 * Forwards Permissions4M results to MainActivity. The library calls granted, denied, rationale or
 * intent with a request code, and each method passes it on only for codes 114, 115 and 119. Every
 * other code falls into an empty default and is dropped. A new request code used by MainActivity
 * therefore has to be added to each switch here before its outcome reaches the activity.
 */
package com.syderen.xmb.ui.home;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class MainActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<MainActivity> {
    @Override
    public void startSyncRequestPermissionsMethod(final MainActivity target) {
        Permissions4M.requestPermission(target, "null", 0);
    }

    /**
     * 权限被授予时回调
     *
     * @param target      被代理对象
     * @param requestCode 权限请求码
     */
    @Override
    public void granted(final MainActivity target, final int requestCode) {
                // Each case passes its own constant. MainActivity.granted acts only on 114 and
                // 119, so a grant for 115 reaches it and does nothing.
                switch (requestCode) {
            case 119:
                target.granted(119);
                break;
            case 114:
                target.granted(114);
                break;
            case 115:
                target.granted(115);
                break;
            default:
                break;
        }
    }

    /**
     * 权限被拒绝时回调
     *
     * @param target      被代理对象
     * @param requestCode 权限请求码
     */
    @Override
    public void denied(final MainActivity target, final int requestCode) {
                // For 119, MainActivity.denied opens the GPS prompt or CooperativeActivity. The
                // codes 114 and 115 end in the permission-denied toast.
                switch (requestCode) {
            case 119:
                target.denied(119);
                break;
            case 114:
                target.denied(114);
                break;
            case 115:
                target.denied(115);
                break;
            default:
                break;
        }
    }

    /**
     * 权限说明回调
     *
     * @param target      被代理对象
     * @param requestCode 权限请求码
     */
    @Override
    public void rationale(final MainActivity target, final int requestCode) {
                switch (requestCode) {
            case 119:
                target.rationale(119);
                break;
            case 114:
                target.rationale(114);
                break;
            case 115:
                target.rationale(115);
                break;
            default:
                break;
        }
    }

    /**
     * 是否进行自定义的权限说明回调(这里为假)
     *
     * @param target      被代理对象
     * @param requestCode 权限请求码
     * @return 始终为假
     */
    @Override
    public boolean customRationale(final MainActivity target, final int requestCode) {
        return false;
    }

    /**
     * 去系统设置
     *
     * @param target      被代理对象
     * @param requestCode 请求码
     * @param intent      Intent
     */
    @Override
    public void intent(final MainActivity target, final int requestCode, Intent intent) {
                // The three codes share one branch and forward the original code together with the
                // library's settings intent.
                switch (requestCode) {
            case 114:
            case 115:
            case 119:
                target.nonRationale(requestCode, intent);
                break;
            default:
                break;
        }
    }
}
