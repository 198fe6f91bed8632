// Stand-in for the permission library's annotation wrapper (Permissions4M API as the app calls it):
// the shape of the generated *$$PermissionsProxy classes that route a permission outcome to the
// annotated methods of an activity or fragment.
package com.joker.api.wrapper;

import android.content.Intent;

public interface AnnotationWrapper {

    interface PermissionsProxy<T> {
        void granted(T target, int requestCode);

        void denied(T target, int requestCode);

        void rationale(T target, int requestCode);

        /** Called instead of denied once the user refused for good, with an Intent to the settings page. */
        void intent(T target, int requestCode, Intent intent);

        /** True when the target explains the request itself after rationale (then no request follows). */
        boolean customRationale(T target, int requestCode);

        void startSyncRequestPermissionsMethod(T target);
    }
}
