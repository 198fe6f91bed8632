// Stand-in for the permission library's listener wrapper (Permissions4M API as the app calls it): a
// listener told the outcome of one permission request, used instead of the generated proxy.
package com.joker.api.wrapper;

public interface ListenerWrapper {

    interface PermissionRequestListener {
        void permissionGranted(int requestCode);

        void permissionDenied(int requestCode);

        void permissionRationale(int requestCode);
    }
}
